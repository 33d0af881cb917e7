/*
 * Declares four CollectionKind constants that carry no fields of their own, so code can tell them
 * apart only by reference.
 */
package app.descriptor;

public final class CollectionKind extends StructuredKind {
    public static final CollectionKind FIRST = new CollectionKind();
    public static final CollectionKind SECOND = new CollectionKind();
    public static final CollectionKind THIRD = new CollectionKind();
    public static final CollectionKind FOURTH = new CollectionKind();
}
