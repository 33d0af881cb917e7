/*
 * Kotlin Function0 that performs one of several actions on a held Activity, chosen by the mode
 * fixed at construction. Mode 0 asks the activity's back-press dispatcher to handle a back press,
 * modes 1 to 8 pass the activity to static Braze methods and return whatever they return, and any
 * other mode finishes the activity. The branches that act on the activity directly return
 * Unit.INSTANCE.
 */
package app.billing.ui;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;

public final class LifecycleAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Activity target;

    public LifecycleAction(Activity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Modes are matched exactly, so negative numbers and any value above 8 all fall through to
        // the default branch.
        switch (mode) {
            case 0 -> {
                // A null target or a non-ComponentActivity gives null here, so nothing happens and
                // Unit.INSTANCE is still returned.
                ComponentActivity componentActivity = (this.target instanceof ComponentActivity) ? (ComponentActivity) this.target : null;
                if (componentActivity != null) {
                    OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                    // The dispatcher is null-checked too, so a ComponentActivity without one also
                    // results in a plain Unit.INSTANCE return.
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            // Modes 1 to 8 hand over target unchanged, even when it is null, and the Braze
            // method's return value becomes the result of invoke.
            case 1 -> {
                return BrazeInAppMessageManager.b0(this.target);
            }
            case 2 -> {
                return BrazeInAppMessageManager.H(this.target);
            }
            case 3 -> {
                return BrazeInAppMessageManager.O(this.target);
            }
            case 4 -> {
                return BrazeActivityLifecycleCallbackListener.b(this.target);
            }
            case 5 -> {
                return BrazeActivityLifecycleCallbackListener.e(this.target);
            }
            case 6 -> {
                return BrazeActivityLifecycleCallbackListener.d(this.target);
            }
            case 7 -> {
                return BrazeActivityLifecycleCallbackListener.j(this.target);
            }
            case 8 -> {
                return BrazeActivityLifecycleCallbackListener.f(this.target);
            }
            // The null check makes a missing activity a no-op that still returns Unit.INSTANCE.
            default -> {
                Activity activity = this.target;
                if (activity != null) {
                    activity.finish();
                }

                return Unit.INSTANCE;
            }
        }
    }

}
