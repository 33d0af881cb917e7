/*
 * Runs a one-step suspend body that forwards a boolean to the owner's syncUserAdultPreference and
 * returns whatever that call returns. invoke builds a fresh instance through create for each call,
 * so each boolean gets its own copy of the flag and this instance's flag is left untouched.
 */
package app.browse.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AdultFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final MainViewModel owner;

    public AdultFlagLambda(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        AdultFlagLambda adultFlagLambda = new AdultFlagLambda(this.owner, continuation);
        // Unboxing throws NullPointerException on a null value and ClassCastException on a
        // non-Boolean.
        adultFlagLambda.flag = ((Boolean) value).booleanValue();
        return adultFlagLambda;
    }

    public final Object invoke(Object value, Object continuationArg) {
        return ((AdultFlagLambda) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        boolean adult = this.flag;
        return this.owner.syncUserAdultPreference.syncUserAdultPreference(adult);
    }
}
