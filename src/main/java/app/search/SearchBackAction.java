/*
 * Kotlin no-argument function whose result depends on the int it was built with: action 0 handles
 * back navigation for the SearchFragment and returns Unit, and any other value returns a new
 * AdultAuthCallback for the fragment.
 */
package app.search;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.collections3.CommonExtensionsKt;

import com.lorvarix.comics.view.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBackAction implements Function0 {
    public final int action;
    public final SearchFragment fragment;

    public SearchBackAction(SearchFragment searchFragment, int i) {
        this.action = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Fragment fragment = this.fragment;
                fragment.getClass();
                // If the nav controller pops a destination, that is the whole back step; otherwise
                // the press goes to the host activity's back dispatcher.
                if (NavHostFragment.Companion.findNavController(fragment).navigateUp()) {
                    return Unit.INSTANCE;
                }
                ComponentActivity activity = fragment.getActivity();
                // A fragment with no activity ends here without further action.
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    CommonExtensionsKt.safeOnBackPressed(onBackPressedDispatcher);
                }
                return Unit.INSTANCE;
            default:
                return new AdultAuthCallback(this.fragment);
        }
    }
}
