/*
 * Memberless abstract CommentUi subclass that PrimitiveKind extends for its constants.
 */
package app.descriptor;

import app.comment2.CommentUi;

public abstract class ScalarKind extends CommentUi {
}
