/*
 * Handles Android memory and configuration callbacks for an ImageLoader that it holds only weakly.
 * It trims that loader's memory cache under pressure and tears itself down once the loader is
 * gone. registerNetworkMonitor picks a connection guard once and sets the connected flag from it.
 * unregister releases the callback registration, the guard and the reference, and does its work at
 * most once. The callbacks and both lifecycle methods synchronize on this instance, so they never
 * interleave.
 */
package app.lifecycle2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import app.imagecache.CachePair;
import app.network2.ConnectionGuard;
import connectivity.NetworkConnectionGuard;
import fallback.NoOpConnectionGuard;
import loader.ImageLoader;

import java.lang.ref.WeakReference;

public final class ConnectivityAwareCallbacks implements ComponentCallbacks2 {

    /**
     * Weak, so these callbacks do not keep the loader alive; when get() returns null, each method
     * takes that as the signal to unregister.
     */
    public final WeakReference activityRef;
    public ConnectionGuard networkMonitor;

    /**
     * Starts true and is overwritten with the guard's isConnected() answer the first time a guard
     * is created.
     */
    public boolean connected = true;
    public Context appContext;
    public boolean isShutdown;

    public ConnectivityAwareCallbacks(ImageLoader activity) {
        activityRef = new WeakReference(activity);
    }

    public final synchronized void registerNetworkMonitor() {
        ImageLoader loader = (ImageLoader) activityRef.get();
        if (loader == null) {
            // We no longer have a live ImageLoader.
            unregister();
        } else if (networkMonitor == null) {
            ConnectionGuard monitor;
            // A NetworkConnectionGuard is built only when this flag is set, a ConnectivityManager
            // exists and ACCESS_NETWORK_STATE is granted (0 is PackageManager.PERMISSION_GRANTED).
            // Every other path, including a guard constructor that throws, gets a
            // NoOpConnectionGuard.
            if (loader.config.useDiskCache) {
                Context context = loader.context;
                ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
                if (connectivityManager != null
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        monitor = new NetworkConnectionGuard(connectivityManager, this);
                    } catch (Exception e) {
                        monitor = new NoOpConnectionGuard();
                    }
                } else {
                    monitor = new NoOpConnectionGuard();
                }
            } else {
                monitor = new NoOpConnectionGuard();
            }
            networkMonitor = monitor;
            connected = monitor.isConnected();
        }
    }

    public final synchronized void unregister() {
        // Makes teardown idempotent, so repeated calls from several callbacks shut the guard down
        // and clear the reference only once.
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        if (this.appContext != null) {
            this.appContext.unregisterComponentCallbacks(this);
        }
        if (this.networkMonitor != null) {
            this.networkMonitor.shutdown();
        }
        this.activityRef.clear();
    }

    @Override
    public final synchronized void onLowMemory() {
        // Forwards as level 80, ComponentCallbacks2.TRIM_MEMORY_COMPLETE, which passes the clear
        // check below.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        ImageLoader loader = (ImageLoader) activityRef.get();
        if (loader == null) {
            unregister();
        } else {
            CachePair cache = (CachePair) loader.memoryCache.getValue();
            if (cache != null) {
                cache.key.trimMemory(level);
                // cache.key is trimmed at every level. Example: level 80 or 15 also clears
                // cache.value, while level 20 (TRIM_MEMORY_UI_HIDDEN) or level 5 leaves it intact.
                synchronized (cache.value) {
                    // Clear when memory runs low, but not when the UI is only hidden.
                    if (level >= 10 && level != 20) {
                        cache.value.clear();
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        // We no longer have a live ImageLoader.
        if (((ImageLoader) activityRef.get()) == null) {
            unregister();
        }
    }

}
