/*
 * Returns the shared SortType serializer, creating it on the first call.
 */
package app.comment2;

public final class SortTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SortType.cachedSerializer().getValue();
    }
}
