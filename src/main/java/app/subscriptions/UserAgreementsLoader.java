/*
 * Posts a reset or refresh value into one of the agreements view model's inputs when invoked with
 * a collector, a throwable and a continuation, with the kind fixed at construction choosing the
 * input. invoke creates a fresh instance on the given continuation and runs its body immediately,
 * so the call never suspends. The kinds touch the same inputs as UserAgreementsEmitter's kinds:
 * deletedInput, queryInput and notifyInput.
 */
package app.subscriptions;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvarix.library.data.core.user.UserAgreements;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserAgreementsLoader extends SuspendLambda implements ThreeArgFunction {

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        int kind = this.kind;
        FlowCollector collector = (FlowCollector) o0;
        Throwable x1 = (Throwable) o1;
        Continuation result = (Continuation) o2;
        // Kinds 0 to 2 are copied unchanged; any other value becomes 3, so kind 7 behaves like
        // kind 3.
        switch (kind) {
            case 0:
                UserAgreementsLoader resume = new UserAgreementsLoader(0, viewModel, result);

                return resume.invokeSuspend(Unit.INSTANCE);
            case 1:
                resume = new UserAgreementsLoader(1, viewModel, result);

                return resume.invokeSuspend(Unit.INSTANCE);
            case 2:
                resume = new UserAgreementsLoader(2, viewModel, result);

                return resume.invokeSuspend(Unit.INSTANCE);
            default:
                resume = new UserAgreementsLoader(3, viewModel, result);

                return resume.invokeSuspend(Unit.INSTANCE);
        }

    }

    public final int kind;
    public final AgreementsViewModel viewModel;

    public UserAgreementsLoader(int kind,
                                AgreementsViewModel param,
                                Continuation result) {
        super(3, result);

        this.kind = kind;
        this.viewModel = param;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = Unit.INSTANCE;
        AgreementsViewModel local0 = viewModel;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                // Kind 0 clears the deleted flag by posting false.
                local0.deletedInput.postValue(false);
                return Unit.INSTANCE;
            case 1:
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                // Kind 1 empties the query through postIfChanged with an empty string.
                AppUtils.postIfChanged(local0.queryInput, "");
                return Unit.INSTANCE;
            case 2:
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                // Kind 2 posts a UserAgreements built with all four flags false.
                local0.notifyInput.postValue(new UserAgreements(false, false, false, false));
                return Unit.INSTANCE;
            default:
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                // re-posts the current agreements so observers see them again
                UserAgreements userAgreements = (UserAgreements) local0.notifyInput.getValue();
                // For kind 3, if notifyInput holds no value yet, nothing is posted and the method
                // falls through to return Unit; getValue does not yet reflect a postValue that is
                // still pending.
                if (userAgreements != null) {
                    local0.notifyInput.postValue(userAgreements);
                    return Unit.INSTANCE;
                }
        }

        return value;
    }

}
