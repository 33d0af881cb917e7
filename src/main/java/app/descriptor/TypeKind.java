/*
 * Declares nine TypeKind constants with no fields of their own, so code tells them apart only by
 * reference, for instance when matching the CommentUi that TypeDescriptor.getKind returns.
 */
package app.descriptor;

public final class TypeKind extends ReferenceKind {
    public static final TypeKind FIRST = new TypeKind();
    public static final TypeKind SECOND = new TypeKind();
    public static final TypeKind THIRD = new TypeKind();
    public static final TypeKind FOURTH = new TypeKind();
    public static final TypeKind FIFTH = new TypeKind();
    public static final TypeKind SIXTH = new TypeKind();
    public static final TypeKind SEVENTH = new TypeKind();
    public static final TypeKind EIGHTH = new TypeKind();
    public static final TypeKind NINTH = new TypeKind();
}
