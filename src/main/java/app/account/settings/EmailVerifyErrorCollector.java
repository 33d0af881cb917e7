/*
 * Three-argument suspend lambda that passes a Throwable to the email verification settings
 * activity's onError. invoke casts its second argument to Throwable, stores it on a fresh instance
 * for the same view model, then runs invokeSuspend once and returns Unit without suspending; the
 * first argument is ignored.
 */
package app.account.settings;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

import base.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util7.MiscUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EmailVerifyErrorCollector extends SuspendLambda implements ThreeArgFunction {

    /**
     * Written by invoke on the new instance just before invokeSuspend reads it; an instance made
     * only through the constructor holds null here.
     */
    public Throwable error;

    // Selects which error callback this instance serves; both behave alike.
    public final int variant;

    public final EmailVerificationViewModel viewModel;

    public EmailVerifyErrorCollector(EmailVerificationViewModel viewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A second argument that is not a Throwable fails here with ClassCastException; null
        // passes the cast.
        Throwable cause = (Throwable) error;
        Continuation callback = (Continuation) continuation;
        Unit done = Unit.INSTANCE;
        // Variant 0 copies as 0 and anything else as 1; the error is copied in both branches.
        switch (variant) {
            case 0: {
                EmailVerifyErrorCollector errorCollector = new EmailVerifyErrorCollector(viewModel, callback, 0);
                errorCollector.error = cause;
                errorCollector.invokeSuspend(done);
                return done;
            }
            default: {
                EmailVerifyErrorCollector errorCollector = new EmailVerifyErrorCollector(viewModel, callback, 1);
                errorCollector.error = cause;
                errorCollector.invokeSuspend(done);
                return done;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit done = Unit.INSTANCE;
        BaseViewModel model = viewModel;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown, and onError is then not called for the stored
                // error.
                MiscUtilsKt.throwIfFailure(result);
                Throwable cause = error;
                ((AccountEmailVerificationSettingsActivity) ((EmailVerificationSettingsScope) model.getReferent())).onError(cause);
                return done;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                Throwable cause = error;
                ((AccountEmailVerificationSettingsActivity) ((EmailVerificationSettingsScope) model.getReferent())).onError(cause);
                return done;
            }
        }
    }
}
