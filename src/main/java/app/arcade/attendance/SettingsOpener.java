/*
 * Suspend body bound to one HomeFragment. Each run records a sidebar event through trackSidebar.
 * If the fragment is hosted by a MainActivity, it then asks that activity to run a
 * MainActivityAction of kind 12. If the fragment is detached or hosted elsewhere, only the
 * tracking happens.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

import app.main.MainActivityAction;
import kotlin.ResultKt;

public final class SettingsOpener extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public SettingsOpener(HomeFragment fragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // Each copy made here keeps the same fragment, so every run acts on the same screen.
        return new SettingsOpener(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The first argument is cast to kotlin.Unit, so any other type throws ClassCastException.
        // Its value is otherwise unused.
        return ((SettingsOpener) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        // Tracking comes first and runs even when the navigation below is skipped.
        homeFragment.trackSidebar("\uc124\uc815");
        FragmentActivity activity = homeFragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case, or under any other
        // activity type, navigation is skipped.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            // Kind 12 is passed as is; what that action does is decided by MainActivityAction.
            mainActivity.runAction(new MainActivityAction(mainActivity, 12));
        }
        return kotlin.Unit.INSTANCE;
    }
}
