/*
 * Adapter that shows BannerItem2 images in cards, loading each with ImageLoader. A debounced tap
 * passes the item to the ResultCallback's onSuccess. With two or more items it reports an endless
 * row count and maps each position back into the list.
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

public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.BannerImageViewHolder> {
    private final List<BannerItem2> items;
    private final ImageLoader imageLoader;
    private final ResultCallback clickListener;

    @Override
    public void onBindViewHolder(@NonNull BannerImageViewHolder holder, int position) {
        // Positions wrap with modulo: with 3 banners, position 7 shows item 7 % 3 = 1. For a
        // non-empty list the size check always holds.
        if (items.size() > position % items.size()) {
            holder.bind(items.get(position % items.size()));
        }
    }

    @NonNull
    @Override
    public BannerImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_item_image_banner, parent, false);
        return new BannerImageViewHolder(view);
    }

    public ImageBannerAdapter(Context context, List<BannerItem2> items, ResultCallback clickListener) {
        this.items = items;
        // One ImageLoader is made from the given context per adapter and shared by every holder.
        imageLoader = new ImageLoader(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is not reached and its modulo
        // never divides by zero.
        if (items == null || items.isEmpty()) return 0;
        // More than one banner scrolls endlessly
        if (items.size() == 1) {
            return 1;
        } else {
            // Integer.MAX_VALUE rows, each mapped back into the list by the modulo in
            // onBindViewHolder.
            return Integer.MAX_VALUE;
        }
    }

    public class BannerImageViewHolder extends RecyclerView.ViewHolder {
        CardView container;
        AppCompatImageView banner;

        public BannerImageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(EltetecResources.ResourceIds.eltetec_container);
            banner = itemView.findViewById(EltetecResources.ResourceIds.eltetec_banner);
        }

        public void bind(BannerItem2 item) {
            // A null item leaves the holder as it was, keeping the listener and image of any
            // earlier item it showed.
            if (item != null) {
                // Each bind sets a new listener, replacing the one from the item this holder
                // showed before.
                container.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        clickListener.onSuccess(item);
                    }
                });
                imageLoader.display(item.getImageUrl(), banner);
            }
        }
    }
}
