/*
 * Two-argument suspend lambda that takes an SNS and publishes it to the view model's message
 * value, completing with Unit.
 */
package app.signin;

import kotlin.ResultKt;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.lorvarix.library.data.core.user.SNS;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class SnsStateUpdater extends SuspendLambda implements TwoArgFunction {
    public final SocialAccountViewModel viewModel;
    /**
     * Argument captured by create and read by the body; it is assigned after construction, so an
     * instance made only by the constructor holds null here.
     */
    public Object value;

    public SnsStateUpdater(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        SnsStateUpdater snsStateUpdater = new SnsStateUpdater(this.viewModel, continuationCallback);
        // Storing obj on the new instance is how the SNS reaches invokeSuspend, which itself
        // receives only the resume value.
        snsStateUpdater.value = obj;
        return snsStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not an SNS fails this cast with ClassCastException.
        SnsStateUpdater snsStateUpdater = (SnsStateUpdater) create((SNS) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        snsStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit passed by invoke never is one.
        ResultKt.throwOnFailure(obj);
        SNS sns = (SNS) this.value;
        this.viewModel.messageLiveData.setValue(sns);
        return Unit.INSTANCE;
    }
}
