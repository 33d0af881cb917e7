/*
 * Shows the settings activity's loading state from EmailVerificationViewModel, with a body that
 * matches EmailVerifiedEventCollector's line for line. Calling invoke with a flow collector and a
 * continuation creates a new instance, runs invokeSuspend with Unit and returns Unit without
 * suspending.
 */
package app.account.settings;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util7.MiscUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EmailVerifiedSuccessCollector extends SuspendLambda implements TwoArgFunction {
    public final EmailVerificationViewModel viewModel;

    public EmailVerifiedSuccessCollector(EmailVerificationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmailVerifiedSuccessCollector collector = new EmailVerifiedSuccessCollector(viewModel, continuation);
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The FlowCollector cast fails at once on a wrong argument type, but create then ignores
        // the argument.
        return ((EmailVerifiedSuccessCollector) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first; on success the activity's showLoading runs and Unit
        // is returned.
        MiscUtilsKt.throwIfFailure(result);
        EmailVerificationViewModel model = viewModel;
        ((AccountEmailVerificationSettingsActivity) ((EmailVerificationSettingsScope) model.getReferent())).showLoading();
        return Unit.INSTANCE;
    }
}
