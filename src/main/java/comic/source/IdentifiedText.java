/*
 * Immutable pairing of an int code with a string label, both fixed at construction.
 */
package comic.source;

public final class IdentifiedText {
    public final int code;
    public final String label;

    public IdentifiedText(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
