/*
 * Three-argument suspend lambda that hides the email verification settings activity's loading
 * state. invoke ignores its first two arguments, builds a new instance for the same
 * EmailVerificationViewModel and runs invokeSuspend once, so the call completes without suspending
 * and returns Unit. Because the second argument is dropped, the same hide happens whatever value
 * is passed there.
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

public final class EmailVerifyCompletedCollector extends SuspendLambda implements ThreeArgFunction {
    // Selects which completion callback this instance serves; both behave alike.
    public final int variant;

    public final EmailVerificationViewModel viewModel;

    public EmailVerifyCompletedCollector(EmailVerificationViewModel viewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        Continuation callback = (Continuation) continuation;
        Unit done = Unit.INSTANCE;
        // Variant 0 is copied as 0 and any other value as 1, so an instance built with variant 7
        // runs as variant 1.
        switch (variant) {
            case 0: {
                EmailVerifyCompletedCollector completed = new EmailVerifyCompletedCollector(viewModel, callback, 0);
                completed.invokeSuspend(done);
                return done;
            }
            default: {
                EmailVerifyCompletedCollector completed = new EmailVerifyCompletedCollector(viewModel, callback, 1);
                completed.invokeSuspend(done);
                return done;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit done = Unit.INSTANCE;
        // Typed as BaseViewModel here, since getReferent is the only member used.
        BaseViewModel model = viewModel;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure in result is rethrown before hideLoading, so in that case the
                // indicator is left as it was.
                MiscUtilsKt.throwIfFailure(result);
                ((AccountEmailVerificationSettingsActivity) ((EmailVerificationSettingsScope) model.getReferent())).hideLoading();
                return done;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                ((AccountEmailVerificationSettingsActivity) ((EmailVerificationSettingsScope) model.getReferent())).hideLoading();
                return done;
            }
        }
    }
}
