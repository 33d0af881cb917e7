/*
 * Two PrimitiveKind constants without fields, distinguishable only by reference.
 */
package app.descriptor;

public final class PrimitiveKind extends ScalarKind {
    public static final PrimitiveKind FIRST = new PrimitiveKind();
    public static final PrimitiveKind SECOND = new PrimitiveKind();
}
