/*
 * Error handler for a flow. invoke reads its second argument as the Throwable and its third as the
 * Continuation, then runs a fresh copy of this lambda. That copy passes a CoroutineState.Error for
 * mutableNotificationAgreement to AppUtils.postIfChanged, and carries over the view model and
 * thunk held by this instance.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.jvm.functions.Function0;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Unlike the other error handlers, this one attaches a retry that reruns the captured thunk
 * to the Error it posts.
 */
public final class AgreementsErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    /**
     * Filled only on the copy built in invoke; on an instance made by the constructor alone it
     * stays null.
     */
    public Throwable throwable;
    public final AgreementViewModel viewModel;
    /**
     * Stays reachable for as long as the posted Error state does, because the retry lambda below
     * captures the instance holding it.
     */
    public final Function0<?> thunkInvoker;

    public AgreementsErrorLambda(AgreementViewModel agreementViewModel, Function0<?> thunkInvoker, Continuation continuation) {
        super(3, continuation);
        this.viewModel = agreementViewModel;
        this.thunkInvoker = thunkInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored. A new instance is built on each call, so this instance's
        // throwable field is never overwritten.
        AgreementsErrorLambda agreementsErrorLambda = new AgreementsErrorLambda(this.viewModel, this.thunkInvoker, (Continuation) obj3);
        agreementsErrorLambda.throwable = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        // The body runs at once, and the caller gets Unit whatever invokeSuspend returns.
        agreementsErrorLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, new CoroutineState.Error(this.throwable, () -> {
            // Retry of a failed load reruns the captured thunk.
            this.thunkInvoker.invoke();
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
