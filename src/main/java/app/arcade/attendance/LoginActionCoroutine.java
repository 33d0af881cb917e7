/*
 * Sidebar click body. It logs the click through HomeFragment.trackSidebar with a fixed label and,
 * when the fragment's host is a MainActivity, posts a MainActivityAction with code 10 to that
 * activity. invoke creates a fresh instance via create and runs the body immediately. No
 * suspension point exists, so the call returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class LoginActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Copied into every instance made by create, so repeated runs act on the same fragment.
     */
    public final HomeFragment fragment;
    public LoginActionCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new LoginActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so passing anything else throws ClassCastException.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActionCoroutine coroutine = (LoginActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result handed in as the resume value; with Unit it does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        // The click is recorded before the activity lookup, so it is logged even if nothing gets
        // posted.
        fragment.trackSidebar("로그인/회원가입");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        // A detached fragment gives a null activity, which fails instanceof, so no action is
        // posted for it or for a non-MainActivity host.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainActivityAction(mainActivity, 10));
        }
        return unit;
    }
}
