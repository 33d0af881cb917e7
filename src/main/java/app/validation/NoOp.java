package app.validation;

/**
 * Stateless singleton that has no members.
 */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();
}
