package app.sdk.dispatch;


import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comics.feed.ComicsFragment;
import app.original.OriginalFilter;

import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity;
import com.lorvarix.ui.webview.FreeCoinActivity;

public final class RankingRefreshListener implements OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>,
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

    @Override
    public void onActivityResult(ActivityResult result) {
        // Sign-in results of the free coin screens: RESULT_OK loads the content that needed the
        // sign-in, any other result leaves the screen.
        boolean signedIn = result.getResultCode() == Activity.RESULT_OK;
        switch (kind) {
            case 10: {
                FreeCoinActivity activity = (FreeCoinActivity) target;
                if (signedIn) activity.loadUrlWithToken(activity.getFreeCoinUrl());
                else activity.finish();
                return;
            }
            case 24: {
                EltetecKrFreeCoinZoneActivity activity = (EltetecKrFreeCoinZoneActivity) target;
                if (signedIn) activity.initOfferwall();
                else activity.finish();
                return;
            }
            case 25: {
                TapjoyKrFreeCoinZoneActivity activity = (TapjoyKrFreeCoinZoneActivity) target;
                if (signedIn) activity.connectTapjoy();
                else activity.goBack();
                return;
            }
            default:
                throw new IllegalStateException("No result handler for kind " + kind);
        }
    }
}
