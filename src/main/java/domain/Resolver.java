/*
 * Reports validity and maps a ValueKey to its Statement.
 */
package domain;

public interface Resolver {
    boolean isValid();
    Statement resolve(ValueKey key);
}
