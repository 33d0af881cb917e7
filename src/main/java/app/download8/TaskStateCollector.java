/*
 * Receives flow values for a SyncManager and keeps only those about ids in the manager's ids
 * collection, reading each value as the variant chosen at construction dictates. Variant 0 takes
 * an (id, number) pair, adds it to pendingStates and hands the new map to sink. Variant 1 takes an
 * (id, DownloadState) pair and passes it to setStatusForId. Any other variant takes a whole
 * id-to-state map and, if it touches a tracked id, publishes a state for every tracked id. Every
 * branch returns Unit without suspending.
 */
package app.download8;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import playback.DownloadState;
import kotlin.Pair;

public final class TaskStateCollector implements FlowCollector {
    public final int variant;
    public final /* synthetic */ SyncManager this$0;

    public TaskStateCollector(SyncManager syncManager, int i) {
        this.variant = i;
        this.this$0 = syncManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        switch (this.variant) {
            case 0:
                // (id, value) pair: store it for a tracked id and pass the updated map on
                Pair pair = (Pair) obj;
                long longValue = ((Number) pair.getFirst()).longValue();
                int intValue = ((Number) pair.getSecond()).intValue();
                SyncManager syncManager = this.this$0;
                // Pairs for ids not in ids are dropped without touching pendingStates or calling
                // sink.
                if (syncManager.ids.contains(new Long(longValue))) {
                    // MapsKt.plus returns a new map with the pair added or replaced, so the field
                    // is reassigned rather than mutated; for example {5=1} plus (5, 3) gives
                    // {5=3}.
                    Map updated = MapsKt.plus(syncManager.pendingStates, new Pair(new Long(longValue), new Integer(intValue)));
                    syncManager.pendingStates = updated;
                    syncManager.sink.invoke(updated);
                }
                return Unit.INSTANCE;
            case 1:
                // (id, state) pair: apply the state to a tracked id
                Pair pair2 = (Pair) obj;
                long longValue2 = ((Number) pair2.getFirst()).longValue();
                DownloadState downloadState = (DownloadState) pair2.getSecond();
                SyncManager syncManager2 = this.this$0;
                if (syncManager2.ids.contains(new Long(longValue2))) {
                    syncManager2.setStatusForId(longValue2, downloadState);
                }
                return Unit.INSTANCE;
            default:
                // state map: publish states of all tracked ids if any of them changed
                Map map = (Map) obj;
                // Gathers only the incoming entries whose id is tracked, in the incoming map's
                // order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = map.entrySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    SyncManager syncManager3 = this.this$0;
                    if (!hasNext) {
                        // When no tracked id appeared in the incoming map, nothing is published.
                        if (!linkedHashMap.isEmpty()) {
                            Iterable iterable = syncManager3.ids;
                            // Capacity comes from the ids count (10 if ids is not a Collection),
                            // passed through mapCapacity and raised to at least 16.
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
                            for (Object obj2 : iterable) {
                                long itemId = ((Number) obj2).longValue();
                                DownloadState downloadState2 = (DownloadState) linkedHashMap.get(new Long(itemId));
                                // Each tracked id takes the incoming state first, else its stored
                                // states entry, else IDLE; for example ids [1, 2] with incoming
                                // {1=X} and nothing stored for 2 gives {1=X, 2=IDLE}.
                                if (downloadState2 == null && (downloadState2 = (DownloadState) syncManager3.states.get(new Long(itemId))) == null) {
                                    downloadState2 = DownloadState.IDLE;
                                }
                                linkedHashMap2.put(obj2, downloadState2);
                            }
                            syncManager3.publishStates(linkedHashMap2);
                        }
                        return Unit.INSTANCE;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    long entryId = ((Number) entry.getKey()).longValue();
                    if (syncManager3.ids.contains(new Long(entryId))) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
        }
    }
}
