package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;

/**
 * Two-argument suspend body bound to one HomeFragment. Each run records a sidebar event, then
 * hands the hosting MainActivity a MainNavigationAction of kind 2 (its default branch: the logout).
 */
public final class LogoutHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public LogoutHandler(HomeFragment fragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new LogoutHandler(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The first argument must be an kotlin.Unit or the cast throws. Its value is otherwise
        // ignored.
        return ((LogoutHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        homeFragment.trackSidebar("\ub85c\uadf8\uc544\uc6c3");
        FragmentActivity activity = homeFragment.getActivity();
        // Without a MainActivity host, no action runs, but the event is already tracked.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.runAction(new MainNavigationAction(homeFragment, mainActivity, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
