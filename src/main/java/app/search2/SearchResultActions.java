/*
 * Bundles three actions of the search result screen behind one Function0, chosen by mode. Mode 0
 * builds the tab listener, mode 1 performs a back press through the activity's dispatcher, and any
 * other mode scrolls the current tab content to the top. Mode 0 wires a mode-2 instance in as the
 * reselect action, so the modes call into each other.
 */
package app.search2;

import kotlin.ResultKt;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;


import app.collections3.CommonExtensionsKt;

import kotlin.collections.CollectionsKt;


import com.lorvarix.comics.R;
import com.lorvarix.comics.view.search.result.SearchResultFragment;

import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class SearchResultActions implements Function0 {

    public final int mode;
    public final SearchResultFragment fragment;

    public SearchResultActions(SearchResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The method reference defers the lookup of the inner nav controller until a tab
                // is actually selected.
                return new NavTabSelectionListener(fragment::innerNavController, new SearchResultActions(fragment, 2));
            case 1:
                ComponentActivity activity = fragment.getActivity();
                // Without an activity, for example once the fragment is detached, the back press
                // is skipped and Unit is still returned.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        CommonExtensionsKt.safeOnBackPressed(onBackPressedDispatcher);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Forward the reselect to the fragment currently shown in the main nav host
                Fragment host = (Fragment) fragment;
                Object obj;
                try {
                    FragmentActivity activity2 = host.getActivity();
                    FragmentManager fragmentManager;
                    Fragment navHostFragment = null;
                    if (activity2 != null && (fragmentManager = activity2.getSupportFragmentManager()) != null) {
                        navHostFragment = fragmentManager.findFragmentById(R.id.mainActivity_navHost);
                    }
                    // A fragment with that id that is not a NavHostFragment is treated the same as
                    // a missing one.
                    NavHostFragment navHost = (navHostFragment instanceof NavHostFragment) ? (NavHostFragment) navHostFragment : null;
                    FragmentManager childFragmentManager;
                    List<Fragment> fragments;
                    if (navHost != null && (childFragmentManager = navHost.getChildFragmentManager()) != null &&
                            (fragments = childFragmentManager.getFragments()) != null) {
                        // The last entry of the child fragment list is taken as the visible one.
                        // An empty list makes last throw; the catch turns that into a Failure and
                        // then into null, so nothing scrolls.
                        obj = CollectionsKt.last(fragments);
                    } else {
                        obj = null;
                    }
                    // Only a fragment that is a BaseTabFragment receives the reselect.
                    // Anything else becomes null.
                    obj = (obj instanceof BaseTabFragment) ? (BaseTabFragment) obj : null;
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // A Failure from the catch is cleared to null, so the cast below cannot fail and
                // no scroll happens.
                if (obj instanceof Failure) {
                    obj = null;
                }
                BaseTabFragment callback = (BaseTabFragment) obj;
                if (callback != null) {
                    callback.scrollToTop();
                }
                return Unit.INSTANCE;
        }
    }
}
