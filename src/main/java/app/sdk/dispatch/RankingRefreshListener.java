package app.sdk.dispatch;


import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comics.feed.ComicsFragment;
import app.original.OriginalFilter;

public final class RankingRefreshListener implements OnApplyWindowInsetsListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * target is cast in each method according to kind, so a mismatched pair fails with
     * ClassCastException when the callback fires, not when the object is built.
     */
    public final Object target;
    public final int kind;

    public RankingRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // No kind has an insets handler here (BaseAdView's kind 1 is written in place in its view).
        switch (kind) {
            default:
                throw new IllegalStateException("No insets handler for kind " + kind);
        }
    }

    @Override
    public void onRefresh() {
        // Kind 4: a pull on the originals list requests the selected filter again; true makes
        // refreshTrigger the load state, which the refresh layout shows.
        switch (kind) {
            case 4: {
                ComicsFragment fragment = (ComicsFragment) target;
                OriginalFilter filter = fragment.getViewModel().getTodayGenre();
                if (filter != null) {
                    fragment.getViewModel().requestOriginals(
                            LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), filter.getPreference(), true);
                }
                return;
            }
            default:
                throw new IllegalStateException("No refresh handler for kind " + kind);
        }
    }
}
