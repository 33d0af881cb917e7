/*
 * Kotlin Function1 that takes a Boolean and passes it, with the stored IntRange, to the owner's
 * onImageLoaded, returning Unit.
 */
package app.episode.page;

public final class BooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PageViewHolder owner;
    public final kotlin.ranges.IntRange callback;

    public BooleanCallback(PageViewHolder owner, kotlin.ranges.IntRange callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p) {
        // Every kind value, known or not, takes the same branch.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                // p must be a Boolean; null or another type throws at the cast or unboxing.
                this.owner.onImageLoaded(this.callback, ((Boolean) p).booleanValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
