package app.artist.detail;

import app.artists.ArtistPagingAdapter;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

/**
 * Callback with no arguments. Each invoke calls retry on the same adapter and returns Unit.INSTANCE,
 * whatever the variant.
 */
public final class RetryAction implements NoArgFunction {
    public final int variant;
    public final ArtistPagingAdapter $adapter;

    public RetryAction(ArtistPagingAdapter artistPagingAdapter, int variant) {
        this.variant = variant;
        this.$adapter = artistPagingAdapter;
    }

    // Every variant retries the adapter
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.$adapter.retry();
                return Unit.INSTANCE;
            default:
                this.$adapter.retry();
                return Unit.INSTANCE;
        }
    }
}
