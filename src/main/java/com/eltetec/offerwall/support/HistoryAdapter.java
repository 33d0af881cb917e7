/*
 * RecyclerView adapter that shows HistoryItem rows, each with title, date and reward text,
 * inflated from the history row layout. The constructor keeps the given list by reference, so
 * later changes to it show only after the adapter is notified. The reward color depends on the
 * network and on OfferwallUtils.getInfoCode for the held UserInfo.
 */
package com.eltetec.offerwall.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private final UserInfo offerConfig;
    private final List<HistoryItem> items;

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // A position past the end of the list leaves that row unbound instead of throwing.
        if (items.size() > position) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_histroy, parent, false);
        return new HistoryViewHolder(view);
    }

    public HistoryAdapter(UserInfo offerConfig, List<HistoryItem> items) {
        this.offerConfig = offerConfig;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView, dateView, rewardView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bind(HistoryItem result) {
            titleView.setText(result.getTitle());
            // Network H always uses the black color resource. On other networks a nonzero info
            // code is applied as a color int, and zero leaves the text color as it is.
            if (AdNetworkChecker.isNetworkH(itemView.getContext())) {
                rewardView.setTextColor(ContextCompat.getColor(itemView.getContext(), EltetecResources.color.eltetec_black));
            } else {
                if (OfferwallUtils.getInfoCode(offerConfig) != 0) {
                    rewardView.setTextColor(OfferwallUtils.getInfoCode(offerConfig));
                }
            }
            dateView.setText(result.getDate());
            rewardView.setText(result.getReward());
        }

        public void bindViews(View view) {
            // Called once per holder from its constructor, so bind reuses the looked-up views.
            titleView = view.findViewById(EltetecResources.ResourceIds.eltetec_history_title);
            dateView = view.findViewById(EltetecResources.ResourceIds.eltetec_history_date);
            rewardView = view.findViewById(EltetecResources.ResourceIds.eltetec_history_reward);
        }
    }
}
