/*
 * Collects PagingData values from a flow and passes each one to the comic adapter through
 * resetAndSubmit.
 */
package ranking;

import androidx.paging.PagingData;

import app.paging2.PagingAdapterKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingDataCollector implements FlowCollector {
    public final int variant;
    public final ComicAdapter adapter;

    public PagingDataCollector(ComicAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Variant 0 and every other value run the same submission.
        switch (variant) {
            case 0:
                {
                    Object result = PagingAdapterKt.resetAndSubmit(adapter, (PagingData) obj, continuation);
                    // A suspended result is passed up so collection resumes later. Otherwise the
                    // emit is finished and Unit is returned, whatever value resetAndSubmit
                    // produced.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            default:
                {
                    Object result = PagingAdapterKt.resetAndSubmit(adapter, (PagingData) obj, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
        }
    }
}
