/*
 * Sidebar click body. It logs the click through HomeFragment.trackSidebar under a fixed label,
 * then posts a MainActivityAction with code 9 to the host when that host is a MainActivity. invoke
 * constructs a fresh instance through create and drives the body right away. The body never
 * suspends, so the result is always Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class OpenSupportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every instance made by create receives this same fragment.
     */
    public final HomeFragment fragment;
    public OpenSupportCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new OpenSupportCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so any other type throws ClassCastException.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OpenSupportCoroutine coroutine = (OpenSupportCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; a normal Unit resume passes through.
        kotlin.ResultKt.throwOnFailure(obj);
        // The tracking call comes before the host lookup, so the click is counted even when
        // nothing is posted.
        fragment.trackSidebar("고객지원");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        // A null activity (detached fragment) fails instanceof, as does any non-MainActivity host,
        // and no action is posted.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainActivityAction(mainActivity, 9));
        }
        return unit;
    }
}
