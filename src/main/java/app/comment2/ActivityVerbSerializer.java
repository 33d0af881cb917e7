package app.comment2;

public final class ActivityVerbSerializer {

    public final fh.c_2 serializer() {
        // Always returns the single shared CommentModelSerializer.INSTANCE object.
        return CommentModelSerializer.INSTANCE;
    }
}
