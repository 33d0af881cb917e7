/*
 * Dismiss listener that captures an activity and a bottom sheet parameter object. When the dialog
 * closes, it passes both, together with the dismissed dialog, to a static handler on the bottom
 * sheet class.
 */
package io.privonor.utils.widget.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final PrivonorBottomSheetParam param;

    public final Activity activity;

    public BottomSheetDismissListener(Activity activity, PrivonorBottomSheetParam param) {
        this.param = param;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        PrivonorBottomSheet.a(this.param, this.activity, dialog);
    }
}
