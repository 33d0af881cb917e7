/*
 * Coroutine block that, each time it is invoked, reads the coupon dialog's input field and passes
 * its text to the view model's redeem call. The emitted Unit value is ignored, so create only
 * copies the fragment reference into the new instance.
 */
package feature.coupon;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.EditFormBinding;
import kotlin.Unit;

public final class SearchInputSubmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CouponDialogFragment fragment;

    public SearchInputSubmitter(CouponDialogFragment couponDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = couponDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SearchInputSubmitter(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchInputSubmitter) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise the block runs to completion without
        // suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        CouponDialogFragment couponDialogFragment = this.fragment;
        EditFormBinding editFormBinding = couponDialogFragment.binding;
        // A missing binding, field or text skips the redeem silently. An empty field still calls
        // redeem with an empty string, since no length check is made.
        if (editFormBinding != null) {
            AppCompatEditText appCompatEditText = editFormBinding.inputField;
            if (appCompatEditText != null) {
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    String obj2 = text.toString();
                    if (obj2 != null) {
                        couponDialogFragment.getViewModel().redeem(obj2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
