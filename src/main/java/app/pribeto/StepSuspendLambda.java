/*
 * Ten step values, 0 through 9, share one class. invoke makes a copy whose step matches this one,
 * or 9 for anything outside 0..8, runs the copy's invokeSuspend synchronously and returns Unit.
 * invokeSuspend rethrows a failure result and otherwise returns Unit. Only the step number and the
 * arity given to the superclass are kept.
 */
package app.pribeto;

import kotlin.ResultKt;

import kotlin.Unit;

// Every step finishes at once with Unit; the step only selects the variant.
public final class StepSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; values 0 to 8 keep their own case, and any other value, negative or
     * large, lands in the default branch of both switches.
     */
    public final int step;

    /**
     * arity goes straight to SuspendLambda and is not stored here; copies made by invoke always
     * use 3, whatever this instance was given.
     */
    public StepSuspendLambda(int arity, int step, kotlin.coroutines.Continuation continuationCallback) {
        super(arity, continuationCallback);
        this.step = step;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int step = this.step;
        // A p3 that is not a Continuation throws ClassCastException before any step runs.
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) p3;
        // Worked case: step 4 reaches case 4, which builds a copy with step 4 and arity 3 bound to
        // p3, runs it and returns Unit.
        switch (step) {
            case 0: {
                // The copy shares only the step with this instance; it gets its own continuation
                // from p3.
                StepSuspendLambda stepSuspendLambda = new StepSuspendLambda(3, 0, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                // Unit is passed as the result, so the copy's throwOnFailure finds no failure and
                // returns normally.
                stepSuspendLambda.invokeSuspend(unitValue);
                // Always Unit, never COROUTINE_SUSPENDED, so the caller treats the call as
                // finished.
                return unitValue;
            }
            case 1: {
                StepSuspendLambda stepSuspendLambda2 = new StepSuspendLambda(3, 1, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda2.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                StepSuspendLambda stepSuspendLambda3 = new StepSuspendLambda(3, 2, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda3.invokeSuspend(unitValue);
                return unitValue;
            }
            case 3: {
                StepSuspendLambda stepSuspendLambda4 = new StepSuspendLambda(3, 3, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda4.invokeSuspend(unitValue);
                return unitValue;
            }
            case 4: {
                StepSuspendLambda stepSuspendLambda5 = new StepSuspendLambda(3, 4, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda5.invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                StepSuspendLambda stepSuspendLambda6 = new StepSuspendLambda(3, 5, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda6.invokeSuspend(unitValue);
                return unitValue;
            }
            case 6: {
                StepSuspendLambda stepSuspendLambda7 = new StepSuspendLambda(3, 6, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda7.invokeSuspend(unitValue);
                return unitValue;
            }
            case 7: {
                StepSuspendLambda stepSuspendLambda8 = new StepSuspendLambda(3, 7, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda8.invokeSuspend(unitValue);
                return unitValue;
            }
            // Case 8 is the last step that keeps its own number; 9 and above go to default.
            case 8: {
                StepSuspendLambda stepSuspendLambda9 = new StepSuspendLambda(3, 8, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda9.invokeSuspend(unitValue);
                return unitValue;
            }
            // Worked case: step 12 or step -1 arrives here and yields a copy with step 9, which
            // invokeSuspend also handles in its default branch.
            default: {
                // The copy runs synchronously, and its return value is discarded in favour of
                // Unit.INSTANCE.
                StepSuspendLambda stepSuspendLambda10 = new StepSuspendLambda(3, 9, continuationCallback);
                Unit unitValue = Unit.INSTANCE;
                stepSuspendLambda10.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All branches do the same thing: rethrow through throwIfFailure, otherwise return Unit.INSTANCE.
        Unit unitValue = Unit.INSTANCE;
        switch (this.step) {
            case 0: {
                // The suspended marker is fetched but never returned, so this body cannot pause.
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // For a failure result this throws the carried exception and nothing below runs;
                // any other value, including Unit, passes through.
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 6: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 7: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            case 8: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            // Reached for step 9 and any other value outside 0..8; it behaves like the numbered
            // branches.
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
        }
    }
}
