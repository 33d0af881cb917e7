/*
 * Memberless abstract CommentUi subclass that TypeKind extends for its constants.
 */
package app.descriptor;

import app.comment2.CommentUi;

public abstract class ReferenceKind extends CommentUi {
}
