/*
 * Three-argument suspend lambda in which one class serves eleven variants selected by the label
 * field, and every variant's body turns the shared view model's loading flag off with
 * setLoading(false) before completing with Unit. invoke receives a flow collector, a throwable and
 * a continuation, builds a new instance carrying the same label and that continuation, runs its
 * body straight away and returns Unit. The collector and throwable are only cast, which checks
 * their types. Its setLoading(false) is the counterpart of the setLoading(true) calls made by the
 * two-argument lambdas in this package.
 */
package app.signin;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class SignInStateSwitch extends SuspendLambda implements ThreeArgFunction {
    /**
     * Variant number fixed at construction; invoke copies it into each new instance, except that
     * any value outside 0 to 9 is stored as 10.
     */
    public final int label;
    public final SocialAccountViewModel viewModel;

    /**
     * Parameter order is label, continuation, view model, unlike the two-argument lambdas here,
     * which take the view model first.
     */
    public SignInStateSwitch(int i, Continuation continuationCallback, SocialAccountViewModel accountRepository) {
        super(3, continuationCallback);
        this.label = i;
        this.viewModel = accountRepository;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        int i = this.label;
        // These casts throw ClassCastException for a non-null argument of the wrong type, while
        // null passes through both.
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuationCallback = (Continuation) continuation;
        // Each numbered case builds a copy with the same label; for example label 4 gives a new
        // instance labelled 4 whose body calls setLoading(false).
        switch (i) {
            case 0: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(0, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(1, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(2, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(3, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(4, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(5, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(6, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(7, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(8, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(9, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                return unit;
            }
            // Any label outside 0 to 9, such as -1 or 12, lands here and produces an instance
            // labelled 10, which the body's default branch handles the same way.
            default: {
                SignInStateSwitch signInStateSwitch = new SignInStateSwitch(10, continuationCallback, this.viewModel);
                Unit unit = Unit.INSTANCE;
                signInStateSwitch.invokeSuspend(unit);
                // The body's result is discarded; every branch of invoke returns Unit.
                return unit;
            }
        }
    }

    /**
     * Every branch performs the same two steps, so the label does not change the effect: label 0
     * and label 10 both leave loading set to false.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        SocialAccountViewModel accountRepository = this.viewModel;
        // The label is final, so an instance runs the same branch each time it is resumed.
        switch (this.label) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failed Result; invoke passes Unit, so nothing is
                // thrown on that path.
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
            // Reached for label 10 when the instance was built by invoke, or for any other
            // out-of-range value given to the constructor directly.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                accountRepository.setLoading(false);
                return unit;
            }
        }
    }
}
