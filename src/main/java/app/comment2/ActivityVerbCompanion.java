/*
 * Returns the shared ActivityVerb serializer, building it on the first call through the enum's
 * lazy delegate.
 */
package app.comment2;

public final class ActivityVerbCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ActivityVerb.cachedSerializer().getValue();
    }
}
