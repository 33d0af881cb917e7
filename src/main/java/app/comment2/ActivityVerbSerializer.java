/*
 * Supplies a serializer by returning the single shared CommentModelSerializer instance.
 */
package app.comment2;

public final class ActivityVerbSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return CommentModelSerializer.INSTANCE;
    }
}
