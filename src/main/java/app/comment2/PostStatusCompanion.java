/*
 * Returns the shared PostStatus serializer, creating it lazily on the first call.
 */
package app.comment2;

public final class PostStatusCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) PostStatus.cachedSerializer().getValue();
    }
}
