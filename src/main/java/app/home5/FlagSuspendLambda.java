/*
 * Two-argument suspend function that takes a Boolean and passes it to the view model's
 * syncUserAdultPreference. create unboxes the Boolean into a fresh instance's flag field, invoke
 * calls create and then invokeSuspend, and whatever syncUserAdultPreference returns becomes the
 * result.
 */
package app.home5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final HomeViewModel viewModel;

    public FlagSuspendLambda(HomeViewModel homeViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        FlagSuspendLambda flagSuspendLambda = new FlagSuspendLambda(this.viewModel, continuationCallback);
        // A null or non-Boolean argument throws here, during unboxing or the cast.
        flagSuspendLambda.flag = ((Boolean) obj).booleanValue();
        return flagSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSuspendLambda) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.flag;
        // Returns the call's result unchanged, rather than Unit as the other lambdas in this
        // package do.
        return this.viewModel.syncUserAdultPreference.syncUserAdultPreference(z);
    }
}
