/*
 * Zero-argument callback that tells the comic adapter to retry a failed load and then returns
 * Unit.
 */
package ranking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryCallback implements Function0 {
    public final int variant;
    public final ComicAdapter adapter;

    public RetryCallback(ComicAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value call retry the same way, so the variant does not change
        // the outcome.
        switch (variant) {
            case 0:
                adapter.retry();
                return Unit.INSTANCE;
            default:
                adapter.retry();
                return Unit.INSTANCE;
        }
    }
}
