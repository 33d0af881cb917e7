/*
 * Adapter that shows TextBannerItem titles in cards. A debounced tap passes the item to the
 * ResultCallback's onFailure, not to onSuccess as the image banner adapter does. With two or more
 * items it reports an endless row count and wraps positions back into the list.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class TextBannerAdapter extends RecyclerView.Adapter<TextBannerAdapter.TextBannerViewHolder> {
    private final List<TextBannerItem> items;
    private final ResultCallback clickListener;

    @Override
    public void onBindViewHolder(@NonNull TextBannerViewHolder holder, int position) {
        // Positions wrap with modulo: with 2 banners, position 5 shows item 5 % 2 = 1. For a
        // non-empty list the size check always holds.
        if (items.size() > position % items.size()) {
            holder.bind(items.get(position % items.size()));
        }
    }

    @NonNull
    @Override
    public TextBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_item_text_banner, parent, false);
        return new TextBannerViewHolder(view);
    }

    public TextBannerAdapter(Context context, List<TextBannerItem> items, ResultCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so binding is not reached and the modulo never
        // divides by zero.
        if (items == null || items.isEmpty()) return 0;
        // More than one banner scrolls endlessly
        if (items.size() == 1) {
            return 1;
        } else {
            // Integer.MAX_VALUE rows, each mapped back into the list in onBindViewHolder.
            return Integer.MAX_VALUE;
        }
    }

    public class TextBannerViewHolder extends RecyclerView.ViewHolder {
        CardView container;
        AppCompatTextView titleView;

        public TextBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(EltetecResources.ResourceIds.eltetec_banner_container);
            titleView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_banner_title);
        }

        public void bind(TextBannerItem item) {
            // A null item leaves the title and listener from whatever item the holder showed
            // before.
            if (item != null) {
                titleView.setText(item.getTitle());
                // Each bind sets a new listener, replacing the one from the holder's previous
                // item.
                container.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        clickListener.onFailure(item);
                    }
                });
            }
        }
    }
}
