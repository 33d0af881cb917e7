/*
 * Starts the ad-loading pipeline inside the scope it is given. AdRequestEmitter is wrapped as a
 * flow and moved to the AdDispatchers dispatcher. Its output then passes through
 * AdResponseCollector, ErrorStateEmitter and AdErrorHandler, each chained with TransformFlow. The
 * finished flow is launched in the received scope. The body returns Unit at once and does not wait
 * for any result.
 */
package ads3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.billing.flow.TransformFlow;
import app.cache.evict.AdDispatchers;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.RequestConfig;
import app.download3.ErrorStateEmitter;
import app.flow.FlowAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class AdLoadCollector extends SuspendLambda implements TwoArgFunction {
    public final String $adUnitId;
    public final RequestConfig $requestConfig;
    public Object L$0;
    public final BaseObleRiaView this$0;

    public AdLoadCollector(BaseObleRiaView baseObleRiaView, String adUnitId, RequestConfig requestConfig, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = baseObleRiaView;
        this.$adUnitId = adUnitId;
        this.$requestConfig = requestConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        AdLoadCollector adLoadCollector = new AdLoadCollector(this.this$0, this.$adUnitId, this.$requestConfig, continuationCallback);
        // create keeps the scope passed as its first argument in L$0, because invokeSuspend
        // launches the pipeline into that scope.
        adLoadCollector.L$0 = obj;
        return adLoadCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLoadCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        CoroutineScope $this$launch = (CoroutineScope) this.L$0;
        AdRequestEmitter requestEmitter = new AdRequestEmitter(this.this$0, this.$adUnitId, this.$requestConfig, null);
        // flowOn moves only the request emission to the ad dispatcher. The stages added after it
        // run in the context of the collecting scope.
        Flow requestFlow = FlowKt.flowOn(new FlowAdapter(requestEmitter), AdDispatchers.dispatcher());
        AdResponseCollector responseCollector = new AdResponseCollector(this.this$0, null);
        // The stages run in the order they are wrapped: responses, then error state, then error
        // handling. Each stage receives the previous stage's output.
        TransformFlow responseFlow = new TransformFlow(requestFlow, responseCollector);
        ErrorStateEmitter errorStateEmitter = new ErrorStateEmitter(this.this$0, null, 7);
        TransformFlow errorStateFlow = new TransformFlow(responseFlow, errorStateEmitter);
        AdErrorHandler errorHandler = new AdErrorHandler(this.this$0, null);
        // launchIn starts collection as a child job of the scope and returns without waiting, so
        // cancelling the scope stops the whole pipeline.
        FlowKt.launchIn(new TransformFlow(errorStateFlow, errorHandler, 5), $this$launch);
        return Unit.INSTANCE;
    }
}
