/*
 * Two-way step over a PagingData and a map. caseIndex 0 swaps comments using MapItemTransform, and
 * any other value checks them with DuplicateKeyCheck. Each invoke builds a new instance holding
 * the data and the map, runs it at once and returns what PagingDataMaps.mapItems returns. The
 * per-item lambdas are created with a null continuation.
 */
package app.comment.screen;

import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.Map;

public final class PagingDataMapper extends SuspendLambda implements ThreeArgFunction {
    public PagingData pagingData;
    public Map map;
    /**
     * Fixed at construction and copied into every instance that invoke creates; any value other
     * than 0 behaves like 1.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int caseIndex = this.caseIndex;
        PagingData data = (PagingData) o;
        Map map = (Map) o2;
        Continuation continuationCallback = (Continuation) o3;
        switch (caseIndex) {
            case 0: {
                // Arity 3 matches the three invoke arguments: the data, the map and the
                // continuation.
                PagingDataMapper mapper = new PagingDataMapper(3, 0, continuationCallback);
                mapper.pagingData = data;
                mapper.map = map;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PagingDataMapper mapper = new PagingDataMapper(3, 1, continuationCallback);
                mapper.pagingData = data;
                mapper.map = map;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public PagingDataMapper(int arity, int caseIndex, Continuation continuationCallback) {
        super(arity, continuationCallback);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(obj);
                return PagingDataMaps.mapItems(this.pagingData, new MapItemTransform(this.map, null));
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(obj);
                return PagingDataMaps.mapItems(this.pagingData, new DuplicateKeyCheck(this.map, null));
        }
    }
}
