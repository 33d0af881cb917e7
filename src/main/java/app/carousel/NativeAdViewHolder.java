/*
 * Recycler view holder whose FrameLayout item view doubles as its container field, paired with the
 * BroadcastReceiverLifecycleAware given at construction.
 */
package app.carousel;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;
    public final BroadcastReceiverLifecycleAware owner;

    public NativeAdViewHolder(BroadcastReceiverLifecycleAware broadcastReceiverLifecycleAware, FrameLayout frameLayout) {
        super(frameLayout);
        this.owner = broadcastReceiverLifecycleAware;
        this.container = frameLayout;
    }
}
