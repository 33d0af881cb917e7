package app.comment2;

public final class ReplyCommentModelSerializer {

    public final fh.c_2 serializer() {
        // Always returns the single shared CommentSerializer.INSTANCE object.
        return CommentSerializer.INSTANCE;
    }
}
