/*
 * Defers one of two jobs as a Runnable, chosen by kind, which each constructor fixes. Kind 0 ends
 * a network wait: if the coroutine is still waiting, it unregisters the change callback and
 * resumes the coroutine with NetworkType.NONE. Any other kind forwards a service connection event.
 * The three Object fields hold different types per kind, and run casts them back by kind, so a
 * field read under the wrong kind throws ClassCastException.
 */
package app.platform2;

import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.os.IBinder;

import android.content.ServiceConnection;

import kotlinx.coroutines.CancellableContinuation;

public final class NetworkCallbackTask implements Runnable {
    // 0: network callback cleanup, otherwise: service connection forwarding
    public final int kind;
    public final Object target;
    public final Object service;
    public final Object listener;

    public NetworkCallbackTask(CancellableContinuation handler, ConnectivityManager connectivityManager, NetworkChangeCallback changeCallback) {
        kind = 0;
        this.target = handler;
        this.service = connectivityManager;
        this.listener = changeCallback;
    }

    public NetworkCallbackTask(ServiceConnection connection, ComponentName name, IBinder service) {
        kind = 1;
        this.listener = connection;
        this.target = name;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CancellableContinuation handler = (CancellableContinuation) this.target;
                // Checking isActive stops a continuation that was already resumed or cancelled
                // from being resumed a second time.
                if (handler.isActive()) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.service;
                    NetworkChangeCallback changeCallback = (NetworkChangeCallback) this.listener;
                    // The callback is unregistered before the resume, so no further change events
                    // reach it. discardHandler is passed as the onCancellation function for the
                    // resumed value.
                    connectivityManager.unregisterNetworkCallback(changeCallback);
                    handler.resume(NetworkType.NONE, ErrorLogger.discardHandler);
                }
                break;
            }
            default: {
                // Posting this task delivers onServiceConnected with the stored name and binder on
                // whichever thread runs it.
                ComponentName name = (ComponentName) this.target;
                IBinder service = (IBinder) this.service;
                ServiceConnection connection = (ServiceConnection) this.listener;
                connection.onServiceConnected(name, service);
            }
        }
    }
}
