/*
 * Wraps a source flow so that each value it emits passes through a PagingResponseMapper built from
 * the downstream collector, the page offset and the view model. Modes 0 and 1 are forwarded to the
 * mapper unchanged, and any other mode is forwarded as 2.
 */
package app.collections;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CollectionsFlowWrapper implements Flow {

    public final int mode;
    public final Flow source;
    /**
     * The page offset CollectionsPageFlowFactory passes in, handed to every mapper this wrapper
     * builds.
     */
    public final int index;
    public final CollectionsViewModel2 viewModel;


    public CollectionsFlowWrapper(Flow source, int index, CollectionsViewModel2 viewModel, int mode) {
        this.mode =   mode;
        this.source = source;
        this.index = index;
        this.viewModel = viewModel;


    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {

        switch (mode){

            case 0: {
                PagingResponseMapper pagingResponseMapper = new PagingResponseMapper(collector, this.index, viewModel,0);
                Object result = this.source.collect(pagingResponseMapper,cont);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other
                // completion value is replaced with Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                PagingResponseMapper pagingResponseMapper = new PagingResponseMapper(collector,this.index, viewModel,1);
                Object result = this.source.collect(pagingResponseMapper,cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                PagingResponseMapper pagingResponseMapper = new PagingResponseMapper(collector, this.index, viewModel,2);
                Object result = this.source.collect(pagingResponseMapper,cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

        }

    }
}
