/*
 * Suspend lambda that looks up the host activity of the held HomeFragment and, if that host is a
 * MainActivity, posts a MainActivityAction built with code 11 to it. invoke makes a fresh instance
 * through create and runs its body at once. The body has no suspension point, so each run finishes
 * within the invoke call and yields Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class ActivityActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured fragment. create copies it into every new instance, so each run reads the same
     * fragment.
     */
    public final HomeFragment fragment;
    public ActivityActionCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ActivityActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Unit (or null), or the cast throws ClassCastException. The
        // continuation passed in becomes the completion of the new instance.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityActionCoroutine coroutine = (ActivityActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result. On the normal path it is Unit and
        // nothing happens.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        // getActivity returns null while the fragment is detached, and instanceof is false for
        // null. So a detached fragment, or a host other than MainActivity, posts nothing.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainActivityAction(mainActivity, 11));
        }
        return unit;
    }
}
