/*
 * Back-press handler, enabled from the start. It runs either a custom action or navigateUp.
 * navigateUp acts only when the context is an Activity. It finishes the activity when there is no
 * parent intent or the activity is not the task root. At the task root it rebuilds the parent back
 * stack instead.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.lorvarix.comics.R;

import kotlin.jvm.functions.Function1;

public final class BackNavigationCallback extends OnBackPressedCallback {

    public final Context context;

    public final Function1 onBackAction;

    public BackNavigationCallback(
            final Context context,
            final Function1 onBackAction,
            final int defaultsMask
    ) {
        // Passing true makes the callback enabled as soon as it is built.
        super(true);
        // Bit 4 set means no custom back action was passed.
        Function1 function1 = (defaultsMask & 4) != 0 ? null : onBackAction;
        this.context = context;
        this.onBackAction = function1;
    }

    public final void navigateUp() {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        // A non-Activity context makes this method do nothing.
        if (activity == null) return;

        final Intent parentIntent = NavUtils.getParentActivityIntent(activity);
        // With no parent declared there is nowhere to go up to, so the activity just finishes.
        if (parentIntent == null) {
            activity.finish();
            return;
        }
        final boolean taskRoot = activity.isTaskRoot();
        if (taskRoot) {
            // At the task root the parent's own stack is started as a new task, so Back from the
            // parent does not leave the app.
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(parentIntent)
                    .startActivities();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return;
        }
        if (!taskRoot) activity.finish();
        else throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void handleOnBackPressed() {
        try {
            final Function1 action = onBackAction;
            if (action == null) {
                // Without a custom action the default up-navigation runs; otherwise the action
                // receives this callback.
                navigateUp();
            } else action.invoke(this);
        } catch (Throwable e) {
            // Failures while handling back are ignored.
        }
    }
}
