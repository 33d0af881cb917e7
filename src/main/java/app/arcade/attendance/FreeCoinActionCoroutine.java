/*
 * Sidebar click body. It records the click through HomeFragment.trackSidebar with a fixed label.
 * Then, when the fragment's host is a MainActivity, it posts a MainNavigationAction with code 0,
 * which opens a free-coin screen chosen by locale. invoke builds a fresh instance via create and
 * runs the body straight away. There is no suspension point, so it returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

public final class FreeCoinActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public FreeCoinActionCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new FreeCoinActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so a caller must pass Unit or null here.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FreeCoinActionCoroutine coroutine = (FreeCoinActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Tracking comes before the activity lookup, so the click is logged even when nothing is
        // posted afterwards.
        fragment.trackSidebar("무료코인전환");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        // A detached fragment yields a null activity, which fails instanceof just like a
        // non-MainActivity host, and the navigation is skipped.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            // Code 0 selects the free-coin branch of MainNavigationAction. The fragment is passed
            // so that branch can read its locale and use its result launcher.
            mainActivity.postAction(new MainNavigationAction(fragment, mainActivity, 0));
        }
        return unit;
    }
}
