/*
 * Feeds a RecyclerView with banner cards that repeat without end. Each adapter position is folded
 * onto the banner list by modulo, each card loads its image through the adapter's ImageLoader, and
 * a click hands the bound BannerItem to the listener.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerViewHolder> {

    private final List<BannerItem> items;
    private final ImageLoader imageLoader;
    private final ResponseCallback2 listener;

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next bind. A new
     * ImageLoader per adapter means its memory cache is not shared with other adapters.
     */
    public BannerPagerAdapter(Context context, List<BannerItem> items, ResponseCallback2 listener) {
        this.items = items;
        this.imageLoader = new ImageLoader(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Example: with 3 banners, position 7 binds index 7 % 3 = 1. For a non-empty list the
        // index is always below the size, so the check passes.
        if (items.size() > position % items.size()) {
            holder.bind(items.get(position % items.size()));
        }
    }

    // Effectively endless so the banners loop
    @Override
    public int getItemCount() {
        // Positions reach far past the list size, and the modulo in onBindViewHolder folds them
        // back onto it.
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(EltetecResources.layout.eltetec_fragment_banner_kt, parent, false);
        return new BannerViewHolder(itemView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        CardView container;
        AppCompatImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(EltetecResources.ResourceIds.eltetec_container);
            bannerImage = itemView.findViewById(EltetecResources.ResourceIds.eltetec_banner);
        }

        public void bind(BannerItem item) {
            if (item != null) {
                // The listener is replaced on every bind, so a recycled card reports the item it
                // now shows rather than the one it was first bound to.
                container.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        listener.onResponse(item);
                    }
                });

                // ImageLoader tags the view with this url, so a slow download for an earlier
                // banner does not overwrite the current one.
                imageLoader.display(item.getImageUrl(), bannerImage);
            }
        }
    }
}
