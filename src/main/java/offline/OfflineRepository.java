package offline;

import com.lorvarix.library.data.remote.offline.OfflineRemoteApi;

import storage.OfflineStorage;

/**
 * The offline episodes: the remote API that licenses and lists them and the local storage that
 * keeps them.
 */
public final class OfflineRepository {
    public final OfflineRemoteApi remoteApi;
    public final OfflineStorage storage;

    public OfflineRepository(OfflineRemoteApi remoteApi, OfflineStorage storage) {
        this.remoteApi = remoteApi;
        this.storage = storage;
    }
}
