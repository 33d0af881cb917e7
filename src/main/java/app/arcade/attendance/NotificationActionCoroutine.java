/*
 * Holds a HomeFragment and uses it for both the click label and the activity lookup. invoke makes
 * a new instance through create, runs the body immediately and returns Unit. Unlike
 * FreeCoinActionCoroutine, LoginActionCoroutine and OpenSupportCoroutine, it hands its navigation
 * to MainActivity.runAction rather than postAction. When the host is not a MainActivity, or the
 * fragment is detached, only the click is logged.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

/**
 * Sidebar click handler. It logs the click and runs MainNavigationAction code 1 as the drawer starts closing, which launches
 * NotificationsActivity for a result. The body never suspends.
 */
public final class NotificationActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Shared by every instance made through create, so each run targets the same fragment.
     */
    public final HomeFragment fragment;
    public NotificationActionCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new NotificationActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException unless the first argument is a Unit or null.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NotificationActionCoroutine coroutine = (NotificationActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown here, before the tracking call.
        kotlin.ResultKt.throwOnFailure(obj);
        // Logged first, so the click is recorded even when no navigation follows.
        fragment.trackSidebar("알림함");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        // getActivity is null for a detached fragment, and instanceof then fails, so runAction is
        // skipped.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            // Code 1 selects the notifications branch of MainNavigationAction.
            mainActivity.runAction(new MainNavigationAction(fragment, mainActivity, 1));
        }
        return unit;
    }
}
