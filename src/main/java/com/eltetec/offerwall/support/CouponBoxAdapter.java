/*
 * Shows a coupon box as a RecyclerView list whose first row is a static header and whose other
 * rows are tickets, each bound from one OfferRecord. Position 0 maps to the header and position p
 * maps to items[p-1], so the row count is one more than the list size. setItems replaces the whole
 * list. Each ticket row colors its point and coupon-number text from the UserInfo config, and has
 * a debounced shop button that opens an external URL.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class CouponBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final UserInfo config;
    /**
     * Held by reference, not copied; setItems clears and refills this same list instance, so the
     * caller's list changes along with it.
     */
    private final List<OfferRecord> items;
    private final ImageLoader imageLoader;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<OfferRecord> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public CouponBoxAdapter(Context context, UserInfo config, List<OfferRecord> items) {
        this.context = context;
        this.config = config;
        this.items = items;
        this.imageLoader = new ImageLoader(context);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header at position 0, so an empty list still shows the header.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so onCreateViewHolder receives 0 only for the
        // header row and a non-zero type for every ticket row.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_coupon_box_ticket_header_kt, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_coupon_box_ticket_kt, parent, false);
            return new TicketViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TicketViewHolder) {
            TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
            // Ticket position p reads items[p-1]; with 3 items, positions 1 to 3 bind items 0 to
            // 2, and a position above the size is left unbound.
            if (items.size() >= position) {
                ticketViewHolder.bind(items.get(position - 1));
            }
        } else {
            ((HeaderViewHolder) holder).bind();
        }
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;
        AppCompatTextView nameView, pointView, payDateView, expireDateView, couponNumView, shopTextView;
        FrameLayout shopButton;

        public TicketViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            imageView = view.findViewById(EltetecResources.ResourceIds.eltetec_image);
            nameView = view.findViewById(EltetecResources.ResourceIds.eltetec_name);
            pointView = view.findViewById(EltetecResources.ResourceIds.eltetec_point);
            payDateView = view.findViewById(EltetecResources.ResourceIds.eltetec_pay_date);
            expireDateView = view.findViewById(EltetecResources.ResourceIds.eltetec_expire_date);
            couponNumView = view.findViewById(EltetecResources.ResourceIds.eltetec_coupon_num);
            shopButton = view.findViewById(EltetecResources.ResourceIds.eltetec_shop);
            shopTextView = view.findViewById(EltetecResources.ResourceIds.eltetec_shop_text);
        }

        @SuppressLint("SetTextI18n")
        public void bind(OfferRecord item) {
            // Values come from the getters as named; dates pass through OfferwallUtils.formatDate
            // and points through formatNumber before going into localized string templates.
            imageLoader.display(item.getReward(), imageView);
            nameView.setText(item.getTicketTitle());
            pointView.setText(context.getString(EltetecResources.string.eltetec_offerwall_kt_ticket_point_unit, OfferwallUtils.formatNumber(item.getStatus())));
            payDateView.setText(context.getString(EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_box_pay, OfferwallUtils.formatDate(context, item.getName())));
            expireDateView.setText(context.getString(EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_box_expire, OfferwallUtils.formatDate(context, item.getCode())));
            couponNumView.setText(item.getId());

            // The shop button needs both values: getExpire is the address opened on click and
            // getUrl is the button label. If either is empty, the button is removed from layout.
            if (TextUtils.isEmpty(item.getExpire()) || TextUtils.isEmpty(item.getUrl())) {
                shopButton.setVisibility(View.GONE);
            } else {
                shopButton.setVisibility(View.VISIBLE);
                shopTextView.setText(item.getUrl());
            }

            // Point and coupon-number text share one color, derived from the config given to the
            // adapter.
            int color = OfferwallUtils.getLevelOrDefault(config);
            pointView.setTextColor(color);
            couponNumView.setTextColor(color);
            // Set again on every bind because holders are reused, so the listener always captures
            // the item bound now.
            setShopClickListener(item);
        }

        public void setShopClickListener(OfferRecord item) {
            shopButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    OfferwallUtils.openExternalUrl(context, item.getExpire());
                }
            });
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The header layout is static, so binding has nothing to update.
         */
        public void bind() {
        }
    }
}
