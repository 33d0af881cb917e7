/*
 * RecyclerView adapter that shows HistoryTicket entries, one inflated row per entry, through
 * TicketHistoryViewHolder. It keeps the list passed to its constructor, and updateItems replaces
 * that list's contents in place and redraws every row.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.TicketHistoryViewHolder> {
    private final List<HistoryTicket> items;
    private final Context context;

    public TicketHistoryAdapter(Context context, List<HistoryTicket> items) {
        this.context = context;
        // The caller's list is kept as is, so it must be mutable for updateItems to clear and
        // refill it.
        this.items = items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<HistoryTicket> newItems) {
        // Because the list is cleared first, passing the adapter's own list as newItems would
        // leave it empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public class TicketHistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView dateView;
        private AppCompatTextView expireView;
        private AppCompatTextView rewardView;
        private AppCompatTextView statusView;

        public TicketHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_history_title);
            dateView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_history_date);
            expireView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_history_expire);
            rewardView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_history_reward);
            statusView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_history_reward_status);
        }

        @SuppressLint("SetTextI18n")
        public void bind(HistoryTicket data) {
            titleView.setText(data.getName());
            // The ticket title fills the view with the date id, and the ticket date fills the view
            // with the status id.
            dateView.setText(data.getTitle());
            rewardView.setText(OfferwallUtils.formatNumber(data.getReward()));
            statusView.setText(data.getDate());
            if (data.getStatus() == 0) {
                rewardView.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
            } else {
                rewardView.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_gray_04));
            }
            // Visibility is set in both branches because a recycled holder keeps whatever state
            // its previous row left.
            if (TextUtils.isEmpty(data.getExpireText())) {
                expireView.setVisibility(View.GONE);
            } else {
                expireView.setVisibility(View.VISIBLE);
                expireView.setText(context.getString(EltetecResources.string.eltetec_offerwall_ticket_history_expire, data.getExpireText()));
            }
        }
    }

    @NonNull
    @Override
    public TicketHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_histroy_ticket, parent, false);
        return new TicketHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHistoryViewHolder holder, int position) {
        // Positions past the end of the list are skipped, and the row keeps whatever it showed
        // before.
        if (items.size() > position) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder for a different position; onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return position;
    }
}
