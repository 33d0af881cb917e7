/*
 * Base that keeps one boolean, fixed at construction.
 */
package app.validation;

public abstract class Flagged {

    public final boolean flag;

    public Flagged(boolean createSpecification) {
        this.flag = createSpecification;
    }
}
