/*
 * Runs one of several RecentsFragment actions chosen by an integer fixed at construction, so one
 * Function0 class serves several callbacks. invoke switches on that integer and either returns an
 * object for the caller to use or performs a side effect and returns Unit.
 */
package app.fragment3;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.signin.SignInIntents;

public final class FragmentActionLambda implements Function0 {
    public final int type;
    public final RecentsFragment fragment;

    // Each type stands for one of the fragment's actions.
    @Override
    public final Object invoke() {
        // This stays null unless the host activity is a MainActivity, so case 3 returns null in
        // every other case.
        MainActivity mainActivity = null;
        Unit unitValue = Unit.INSTANCE;
        RecentsFragment recentsFragment = fragment;
        switch (type) {
            case 0:
                // This case returns a new observer rather than Unit, so callers must cast the
                // Object result.
                return new ItemInsertObserver(recentsFragment);
            case 1:
                Context context = recentsFragment.getContext();
                // A fragment with no context does not start the sign-in screen.
                if (context == null) {
                    return unitValue;
                }
                recentsFragment.startActivity(SignInIntents.createIntent(context, null));
                return unitValue;
            case 2:
                CoroutineState.Error error = (CoroutineState.Error) recentsFragment.getViewModel().getLoadError().getValue();
                // The load error is retried first and then, on its own, the paging error. If both
                // are set, both retries run. A missing error or retry skips only that step.
                if (!(error == null)) {
                    Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                CoroutineState.Error error2 = (CoroutineState.Error) recentsFragment.getViewModel().getPagingError().getValue();
                if (error2 == null) {
                    return unitValue;
                }
                Function0 retry2 = error2.getRetry();
                if (retry2 == null) {
                    return unitValue;
                }
                retry2.invoke();
                return unitValue;
            case 3:
                FragmentActivity activity = recentsFragment.getActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                return mainActivity;
            // Any type outside 0 to 3, such as 4 or -1, opens the ranking screen, and only when a
            // context exists.
            default:
                Context context2 = recentsFragment.getContext();
                if (context2 == null) {
                    return unitValue;
                }
                recentsFragment.startActivity(new Intent(context2, RankingActivity.class));
                return unitValue;
        }
    }

    public FragmentActionLambda(RecentsFragment recentsFragment, int i) {
        this.type = i;
        this.fragment = recentsFragment;
    }
}
