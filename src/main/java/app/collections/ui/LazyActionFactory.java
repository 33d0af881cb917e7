/*
 * Bundles several deferred actions of CollectionsFragment2 into one function object, chosen by the
 * index fixed at construction. Each call to invoke runs the chosen action against the fragment's
 * current state, so the context, activity and presenter states are read at call time, not when the
 * object is built.
 */
package app.collections.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.coroutine.NoArgFunction;
import app.signin.SignInIntents;
import kotlin.Unit;

import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.main.MainActivity;

/**
 * Deferred actions for CollectionsFragment2. 0 builds the adapter observer, 1 and 2 open screens, 3 retries
 * failed loads, and any other index returns the host MainActivity or null.
 */
public final class LazyActionFactory implements NoArgFunction {
    public final int index;
    public final CollectionsFragment2 fragment;

    public LazyActionFactory(CollectionsFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This stays null, so the default case yields null when the host activity is not a
        // MainActivity or the fragment is detached.
        MainActivity mainActivity = null;
        Unit unitValue = Unit.INSTANCE;
        CollectionsFragment2 obj = this.fragment;
        switch (this.index) {
            case 0:
                // Returns a new observer on every call rather than caching one.
                return new ItemInsertObserver(obj);
            case 1:
                {
                    // Without an attached context no screen is started; Unit is still returned.
                    Context context = obj.getContext();
                    if (context != null) {
                        obj.startActivity(SignInIntents.createIntent(context, null));
                    }
                    return unitValue;
                }
            case 2:
                {
                    Context context = obj.getContext();
                    if (context != null) {
                        int d = RankingActivity.defaultIndex;
                        obj.startActivity(new Intent(context, RankingActivity.class));
                    }
                    return unitValue;
                }
            case 3:
                {
                    // Retries both the refresh and the search load, each only if it holds an error
                    // with a retry function right now, so either can run without the other.
                    CoroutineState.Error coroutineState = obj.getPresenter().getRefreshState().getValue();
                    if (coroutineState != null) {
                        kotlin.jvm.functions.Function0<?> f = coroutineState.getRetry();
                        if (f != null) {
                            f.invoke();
                        }
                    }
                    CoroutineState.Error coroutineState2 = obj.getPresenter().getSearchState().getValue();
                    if (coroutineState2 != null) {
                        kotlin.jvm.functions.Function0<?> f2 = coroutineState2.getRetry();
                        if (f2 != null) {
                            f2.invoke();
                        }
                    }
                    return unitValue;
                }
            default:
                {
                    // getActivity is null when detached, and null fails instanceof, which gives
                    // null.
                    FragmentActivity activity = obj.getActivity();
                    return activity instanceof MainActivity
                            ? (MainActivity) activity
                            : mainActivity;
                }
        }
    }
}
