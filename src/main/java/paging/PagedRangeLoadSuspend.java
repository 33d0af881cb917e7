package paging;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads one range of a PagedDataSource: the loader's flow for (startPosition, pageSize) posts Start
 * to state, its page goes through HasNextCollector to loader, and a failure posts an Error
 * whose retry launches this range again.
 */
public final class PagedRangeLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int startPosition;
    public final int pageSize;
    public final Function2 loader;
    public final PagedDataSource source;
    public final MutableLiveData state;

    public PagedRangeLoadSuspend(int startPosition, int pageSize, Function2 loader, PagedDataSource source, MutableLiveData state, Continuation completion) {
        super(2, completion);
        this.startPosition = startPosition;
        this.pageSize = pageSize;
        this.loader = loader;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PagedRangeLoadSuspend(this.startPosition, this.pageSize, this.loader, this.source, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PagedRangeLoadSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Flow flow = (Flow) this.source.loadFunction.invoke(this.startPosition, this.pageSize);
                this.label = 1;
                Object collected = PagedLiveDataKt.collectPage(flow,
                        new StartStateSuspend(this.state, null),
                        new PositionalErrorHandlerSuspend(this.startPosition, this.pageSize, this.loader, this.source, this.state, null),
                        new HasNextCollector(this.source, this.loader, this.state), this);
                if (collected == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
