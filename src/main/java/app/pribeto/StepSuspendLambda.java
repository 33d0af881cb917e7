package app.pribeto;

import app.util7.MiscUtilsKt;

import app.unit.D_2;

// Every step finishes at once with Unit; the step only selects the variant.
public final class StepSuspendLambda extends sf.i implements Af.n_2 {
    public final int step;

    /**
     * invoke always builds its copies with arity 3, whatever arity this instance was given.
     */
    public StepSuspendLambda(int arity, int step, qf.d_2 continuationCallback) {
        super(arity, continuationCallback);
        this.step = step;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 and p2 are never read. Only the continuation from p3 is passed on.
        int step = this.step;
        qf.d_2 continuationCallback = (qf.d_2) p3;
        switch (step) {
            case 0: {
                StepSuspendLambda stepSuspendLambda = new StepSuspendLambda(3, 0, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                StepSuspendLambda stepSuspendLambda2 = new StepSuspendLambda(3, 1, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda2.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                StepSuspendLambda stepSuspendLambda3 = new StepSuspendLambda(3, 2, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda3.invokeSuspend(unitValue);
                return unitValue;
            }
            case 3: {
                StepSuspendLambda stepSuspendLambda4 = new StepSuspendLambda(3, 3, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda4.invokeSuspend(unitValue);
                return unitValue;
            }
            case 4: {
                StepSuspendLambda stepSuspendLambda5 = new StepSuspendLambda(3, 4, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda5.invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                StepSuspendLambda stepSuspendLambda6 = new StepSuspendLambda(3, 5, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda6.invokeSuspend(unitValue);
                return unitValue;
            }
            case 6: {
                StepSuspendLambda stepSuspendLambda7 = new StepSuspendLambda(3, 6, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda7.invokeSuspend(unitValue);
                return unitValue;
            }
            case 7: {
                StepSuspendLambda stepSuspendLambda8 = new StepSuspendLambda(3, 7, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda8.invokeSuspend(unitValue);
                return unitValue;
            }
            case 8: {
                StepSuspendLambda stepSuspendLambda9 = new StepSuspendLambda(3, 8, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda9.invokeSuspend(unitValue);
                return unitValue;
            }
            // Any step outside 0 to 8, including negatives, becomes step 9. For example, step 12
            // or step -1 each runs as 9.
            default: {
                // The copy runs synchronously, and its return value is discarded in favour of
                // D_2.a.
                StepSuspendLambda stepSuspendLambda10 = new StepSuspendLambda(3, 9, continuationCallback);
                D_2 unitValue = D_2.a;
                stepSuspendLambda10.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All branches do the same thing: rethrow through throwIfFailure, otherwise return D_2.a.
        D_2 unitValue = D_2.a;
        switch (this.step) {
            case 0: {
                rf.a_2 suspend1Explicit = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 1: {
                rf.a_2 suspend1Explicit2 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 2: {
                rf.a_2 suspend1Explicit3 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 3: {
                rf.a_2 suspend1Explicit4 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 4: {
                rf.a_2 suspend1Explicit5 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 5: {
                rf.a_2 suspend1Explicit6 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 6: {
                rf.a_2 suspend1Explicit7 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 7: {
                rf.a_2 suspend1Explicit8 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            case 8: {
                rf.a_2 suspend1Explicit9 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
            // Covers step 9 and any other value given directly to the constructor.
            default: {
                rf.a_2 suspend1Explicit10 = rf.a_2.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                return unitValue;
            }
        }
    }
}
