/*
 * Bundles a Store and an XApiRemote into one holder whose public final fields are set once by the
 * constructor.
 */
package app.data.comic;

import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.data.remote.xapi.XApiRemote;

public final class ComicDataSources {
    public final Store store;
    public final XApiRemote remote;

    public ComicDataSources(Store store, XApiRemote xApiRemote) {
        this.store = store;
        this.remote = xApiRemote;
    }
}
