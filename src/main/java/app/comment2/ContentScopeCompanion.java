/*
 * Returns the shared ContentScope serializer, forcing its lazy creation on the first call.
 */
package app.comment2;

public final class ContentScopeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ContentScope.cachedSerializer().getValue();
    }
}
