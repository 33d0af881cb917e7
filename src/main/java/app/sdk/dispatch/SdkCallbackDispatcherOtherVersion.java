package app.sdk.dispatch;

import app.comic.detail.HomeFragment;

import app.util7.MiscUtilsKt;

import explore.detail.LoadState2;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Case 2 of SdkCallbackDispatcher, moved here verbatim: only app.comic.detail.ScreenInitializer constructs it,
 * and it casts to app.comic.detail.HomeFragment, another version that nothing opens. Left out of the build.
 */
final class SdkCallbackDispatcherOtherVersion {

    static void onRefresh(Object target, Object argument) {
        switch (2) {
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                Context context = homeFragment.getContext();
                if (context != null && !MiscUtilsKt.isOnline(context)) {
                    ((SwipeRefreshLayout) argument).setRefreshing(false);
                    homeFragment.getContentViewModel().setLoadState(LoadState2.Error);
                } else {
                    homeFragment.getContentViewModel().setRefreshing(true);
                }
                break;
        }
    }
}
