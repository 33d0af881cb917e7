/*
 * Resets a MainViewModel's filters to defaults: when invoked with a collector and a cause, it
 * posts "_all" as the genre id and the Popular order value. The cause is never read, so the reset
 * happens the same way whether the flow ended normally or with an error. PreferenceCollector later
 * overwrites both values from each FreePreference it receives.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import app.util4.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.free.FreePreference;

public final class InitGenresLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MainViewModel owner;

    public InitGenresLambda(MainViewModel mainViewModel, Continuation continuation) {
        super(3, continuation);
        this.owner = mainViewModel;
    }

    public final Object invoke(Object collector, Object cause, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        Unit unit = Unit.INSTANCE;
        // The fresh instance runs at once, and the caller gets Unit instead of the body's result.
        new InitGenresLambda(this.owner, continuation).invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.owner;
        AppUtils.postIfChanged(mainViewModel.genreId, "_all");
        AppUtils.postIfChanged(mainViewModel.orderType, FreePreference.Order.Popular.getValue());
        return Unit.INSTANCE;
    }
}
