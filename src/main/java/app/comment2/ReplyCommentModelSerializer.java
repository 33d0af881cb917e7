/*
 * Supplies a serializer by returning the single shared CommentSerializer instance.
 */
package app.comment2;

public final class ReplyCommentModelSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return CommentSerializer.INSTANCE;
    }
}
