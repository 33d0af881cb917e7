/*
 * Memberless abstract CommentUi subclass that CollectionKind extends for its constants.
 */
package app.descriptor;

import app.comment2.CommentUi;

public abstract class StructuredKind extends CommentUi {}
