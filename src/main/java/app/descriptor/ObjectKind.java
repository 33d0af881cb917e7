/*
 * Two ObjectKind constants without fields, distinguishable only by reference.
 */
package app.descriptor;

import app.comment2.CommentUi;

public final class ObjectKind extends CommentUi {
    public static final ObjectKind FIRST = new ObjectKind();
    public static final ObjectKind SECOND = new ObjectKind();
}
