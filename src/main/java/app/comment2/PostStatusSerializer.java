/*
 * Supplies a serializer by returning the single shared StampSerializer instance.
 */
package app.comment2;

public final class PostStatusSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return StampSerializer.INSTANCE;
    }
}
