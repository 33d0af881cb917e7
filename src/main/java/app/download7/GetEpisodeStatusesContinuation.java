/*
 * Frame that keeps DownloadCoordinator.getEpisodeStatuses' iterator, two maps, current item, key
 * and coordinator alive across a suspension, so a loop over entries can continue where it stopped.
 * On resume it re-enters getEpisodeStatuses with itself.
 */
package app.download7;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class GetEpisodeStatusesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final DownloadCoordinator owner;
    public Iterator iterator;
    public LinkedHashMap map;
    public LinkedHashMap values;
    public Object item;
    public String key;
    public DownloadCoordinator manager;

    public GetEpisodeStatusesContinuation(DownloadCoordinator downloadCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // getEpisodeStatuses is re-entered with two nulls and this frame, so the resumed value
        // reaches it only through this field.
        this.result = obj;
        // Sign bit marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getEpisodeStatuses(null, null, this);
    }
}
