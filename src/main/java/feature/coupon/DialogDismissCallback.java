/*
 * Snackbar callback that closes the coupon dialog it belongs to once the snackbar is dismissed, if
 * it was constructed to do so.
 */
package feature.coupon;

import android.app.Dialog;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import snackbar.CustomSnackbar;

public final class DialogDismissCallback extends BaseTransientBottomBar.BaseCallback {
    public final boolean dismissDialog;
    public final CouponDialogFragment fragment;

    public DialogDismissCallback(boolean z, CouponDialogFragment couponDialogFragment) {
        this.dismissDialog = z;
        this.fragment = couponDialogFragment;
    }

    @Override // com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
    public final void onDismissed(Object obj, int i) {
        super.onDismissed((CustomSnackbar) obj, i);
        // Closes only when constructed with true; getDialog can return null, and that case is
        // skipped.
        if (this.dismissDialog) {
            CouponDialogFragment couponDialogFragment = this.fragment;
            Dialog dialog = couponDialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
