/*
 * Recycler view holder whose item view is a FrameLayout, exposed as container, kept together with
 * the AdAwareUri passed in as owner.
 */
package app.carousel;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;
    public final AdAwareUri owner;

    public AdViewHolder(AdAwareUri adAwareUri, FrameLayout frameLayout) {
        super(frameLayout);
        this.owner = adAwareUri;
        this.container = frameLayout;
    }
}
