/*
 * Dialog button listener that finishes the given activity on click, unless it was built with the
 * one resource id the check excludes, in which case the click leaves the activity open.
 */
package app.signup.gender;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final int resId;

    public FinishActivityListener(int resId, FragmentActivity activity) {
        this.resId = resId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (resId != 2132017642) {
            this.activity.finish();
        }
    }

}
