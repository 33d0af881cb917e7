package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.ImageLoader;
import com.eltetec.offerwall.support.OfferwallUtils;

import java.util.List;

/**
 * One of the bridge's lists: a row a offer, made by the screen's {@link BridgeItemListener}, with the
 * offer's icon, title, description and reward in the publisher's point unit; a tap goes to the listener.
 */
public class BridgeListAdapter extends RecyclerView.Adapter<BridgeListAdapter.Holder> {
    private final BridgeParams params;
    private final List<OfferwallItem> items;
    private final BridgeItemListener listener;
    private final ImageLoader imageLoader;

    public BridgeListAdapter(Context context, BridgeParams params, List<OfferwallItem> items, BridgeItemListener listener) {
        this.params = params;
        this.items = items;
        this.listener = listener;
        this.imageLoader = new ImageLoader(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(listener.createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OfferwallItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDescription());
        holder.reward.setText(OfferwallUtils.formatPointWithUnit(item.getPoint(), params));
        imageLoader.display(item.getIconUrl(), holder.icon);
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView description;
        final TextView reward;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.eltetec_icon);
            title = itemView.findViewById(R.id.eltetec_title);
            description = itemView.findViewById(R.id.eltetec_explanation);
            reward = itemView.findViewById(R.id.eltetec_reward);
        }
    }
}
