/*
 * Forwards Android connectivity changes to one BookmarkBinding: onAvailable passes the network
 * with true and onLost passes it with false, both through the static BookmarkBinding.c.
 */
package app.network2;

import data.log.BookmarkBinding;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BookmarkBinding callbackOwner;

    public NetworkStateCallback(BookmarkBinding dispatcher) {
        this.callbackOwner = dispatcher;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        BookmarkBinding.c(this.callbackOwner, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        BookmarkBinding.c(this.callbackOwner, network, false);
    }
}
