/*
 * Observer callback for the coupon dialog, where kind picks what an emitted value does to the
 * fragment. Kinds 0, 3 and any unlisted kind toggle the loading indicator, 1 shows a snackbar, 2
 * handles a redeem result pair, and 4 shows or hides a message line. Each branch returns Unit.
 */
package feature.coupon;

import android.view.View;
import kotlin.text.StringsKt;


import app.binding.EditFormBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.coupon.CouponRedeemError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class CouponRedeemCallback implements Function1 {
    public final int kind;
    public final CouponDialogFragment owner;

    public CouponRedeemCallback(CouponDialogFragment couponDialogFragment, int i) {
        this.kind = i;
        this.owner = couponDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CouponDialogFragment couponDialogFragment = this.owner;
        switch (this.kind) {
            case 0:
                couponDialogFragment.setLoadingVisible((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                // Any non-null Boolean, true or false, triggers the snackbar; this is the only
                // branch that passes true as the second argument.
                if (((Boolean) obj) != null) {
                    couponDialogFragment.showSnackbar(2132017689, true);
                }
                return Unit.INSTANCE;
            case 2:
                // The pair holds a success flag first and the failure cause second; a null pair
                // does nothing.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                    Throwable th = (Throwable) pair.getSecond();
                    if (booleanValue) {
                        couponDialogFragment.getViewModel().onRedeemSucceeded();
                    } else {
                        if (booleanValue) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Each listed CouponRedeemError subtype gets its own message; any other
                        // Throwable, including null, falls through to the generic message in the
                        // last branch.
                        if (th instanceof CouponRedeemError.NotModified) {
                            couponDialogFragment.showSnackbar(2132017688, false);
                        } else if (th instanceof CouponRedeemError.BadRequest) {
                            couponDialogFragment.showSnackbar(2132017683, false);
                        } else if (th instanceof CouponRedeemError.Forbidden) {
                            couponDialogFragment.showSnackbar(2132017684, false);
                        } else if (th instanceof CouponRedeemError.NotFound) {
                            couponDialogFragment.showSnackbar(2132017687, false);
                        } else if (th instanceof CouponRedeemError.Gone) {
                            couponDialogFragment.showSnackbar(2132017685, false);
                        } else {
                            couponDialogFragment.showSnackbar(2132017642, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                couponDialogFragment.setLoadingVisible((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                EditFormBinding editFormBinding = couponDialogFragment.binding;
                // The binding may be null, in which case the message is dropped without error.
                if (editFormBinding != null) {
                    MaterialTextView materialTextView = editFormBinding.messageText;
                    if (materialTextView != null) {
                        // Whitespace is trimmed for display, and a null string is shown as empty
                        // text.
                        String message = str == null ? null : StringsKt.trim((CharSequence) str).toString();
                        if (message == null) {
                            message = "";
                        }
                        materialTextView.setText(message);
                        // Visibility tests the untrimmed string: null or empty hides the view,
                        // while a whitespace-only string such as two spaces keeps it visible with
                        // empty text.
                        if (str == null || str.length() == 0) {
                            materialTextView.setVisibility(View.GONE);
                        } else {
                            materialTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                couponDialogFragment.setLoadingVisible((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
