package app.hilt2;

import dagger.hilt.android.internal.ThreadUtil;

import java.util.HashSet;
import java.util.Iterator;

// Called when the view model is cleared
public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must run on the main thread; Hilt's ThreadUtil looks the main thread up once and caches it.
     */
    public final void closeAll() {
        ThreadUtil.ensureMainThread();
        Iterator iterator = closeables.iterator();
        while (iterator.hasNext()) {
            try {
                ((AutoCloseable) iterator.next()).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
