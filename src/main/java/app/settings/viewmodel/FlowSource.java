/*
 * Flow that wraps an upstream TransformingFlow: on collect it wraps the downstream collector in a
 * PreferenceFlowMapper whose mode number is chosen by flowType, and lets the upstream collect into
 * that mapper. This class emits nothing itself; values pass from upstream through the mapper to
 * the collector. The result is the suspension marker when upstream suspends and Unit otherwise.
 */
package app.settings.viewmodel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.datastore.TransformingFlow;
import app.flow.PreferenceFlowMapper;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowSource implements Flow {

    /**
     * Selects which mapper collect uses.
     */
    public final int flowType;

    /**
     * Upstream flow that we map through this class.
     */
    public final TransformingFlow upstream;

    public FlowSource(TransformingFlow upstream, int flowType) {
        this.flowType = flowType;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {

        // flowType 0, 1 and 2 map to mapper modes 11, 15 and 16; any other flowType uses 17.
        switch (flowType) {
            case 0:
                // A new mapper is built on each collect call, so separate collections never share
                // a mapper object.
                PreferenceFlowMapper first = new PreferenceFlowMapper(collector, 11);
                Object firstCollection = upstream.collect(first, continuation);
                // The suspension marker is passed up unchanged; any finished result is replaced by
                // Unit.
                return firstCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? firstCollection : Unit.INSTANCE;
            case 1:
                PreferenceFlowMapper second = new PreferenceFlowMapper(collector, 15);
                Object secondCollection = upstream.collect(second, continuation);
                return secondCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? secondCollection : Unit.INSTANCE;
            case 2:
                PreferenceFlowMapper map = new PreferenceFlowMapper(collector, 16);
                Object mapCollection = upstream.collect(map, continuation);
                return mapCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? mapCollection : Unit.INSTANCE;
            // Out-of-range flowType values, negative ones included, fall here.
            default:
                PreferenceFlowMapper mapper = new PreferenceFlowMapper(collector, 17);
                Object mapperCollection = upstream.collect(mapper, continuation);
                return mapperCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? mapperCollection : Unit.INSTANCE;
        }

    }
}
