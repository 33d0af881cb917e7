/*
 * Runs the same show-loading step as the settings collectors, but starts from
 * EmailVerificationStateViewModel, whose referent is cast through EmailVerificationActivityScope
 * to the settings activity. invoke discards the collector, makes a new instance for the same view
 * model and runs it synchronously, always returning Unit.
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

public final class EmailVerifiedPendingCollector extends SuspendLambda implements TwoArgFunction {
    public final EmailVerificationStateViewModel viewModel;

    public EmailVerifiedPendingCollector(EmailVerificationStateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried over to the new instance; the value argument plays no
        // part.
        EmailVerifiedPendingCollector collector = new EmailVerifiedPendingCollector(viewModel, continuation);
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((EmailVerifiedPendingCollector) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // The referent must be an AccountEmailVerificationSettingsActivity, or the cast on the
        // next line throws ClassCastException.
        EmailVerificationStateViewModel model = viewModel;
        ((AccountEmailVerificationSettingsActivity) ((EmailVerificationActivityScope) model.getReferent())).showLoading();
        return Unit.INSTANCE;
    }
}
