package storage;

/**
 * Local storage of the offline (downloaded) episodes, the second half of OfflineRepository. The
 * graph binds it as id 82; the tree names no implementation of it.
 */
public interface OfflineStorage {
}
