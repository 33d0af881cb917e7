/*
 * RecyclerView adapter that shows TicketCoupon rows with image, brand, name and formatted points,
 * and sends debounced row clicks to a ListItemCallbacks. It holds the caller's list directly, and
 * setItems replaces that list's contents in place before a full refresh. The compact flag picks
 * the sizing: compact cards are half the screen width minus 42dp, other cards half the width minus
 * 28dp. In compact mode with clickable set, row 0 is drawn from the coupon's amount and the user's
 * title instead of its image. Row views come from imageProvider.createView when it returns one,
 * otherwise from the bundled layout.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * This is the list passed to the constructor, not a copy. setItems clears and refills it, so
     * the caller's list changes too and must be mutable.
     */
    private final List<TicketCoupon> items;
    private final Context context;
    private final UserInfo userInfo;
    private final ImageLoader imageLoader;
    private final boolean compact;
    private final ListItemCallbacks imageProvider;
    private final boolean clickable;

    /**
     * Clears first and refills afterwards, so a null list throws from addAll after the old items
     * are already gone. notifyDataSetChanged then rebinds every row without item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<TicketCoupon> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public CouponAdapter(
        Context context,
        UserInfo userInfo,
        List<TicketCoupon> items,
        boolean compact,
        boolean clickable,
        ListItemCallbacks imageProvider) {
        this.context = context;
        this.userInfo = userInfo;
        this.items = items;
        this.compact = compact;
        this.imageProvider = imageProvider;
        // One loader per adapter, shared by every holder.
        this.imageLoader = new ImageLoader(context);
        this.clickable = clickable;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private CardView containerView;
        private CardView cardView;
        private AppCompatImageView imageView;
        private AppCompatTextView brandView, nameView, pointView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bind(TicketCoupon ticket, int position) {
            if (compact) {
                // Holders are reused across positions, so a background set for a recycled row 0 is
                // cleared before either branch draws.
                imageView.setBackgroundResource(0);
                if (position == 0 && clickable) {
                    imageLoader.display(null, imageView);
                    imageView.setBackgroundResource(ticket.getAmount());
                    pointView.setText(ticket.getPoint());
                    // Writes the title into the TicketCoupon itself, so brandView below shows it
                    // and the item keeps it afterwards.
                    ticket.setBrand(OfferwallUtils.getTitle(context, userInfo));
                } else {
                    imageLoader.display(ticket.getImage(), imageView);
                    pointView.setText(OfferwallUtils.formatPointWithSpace(ticket.getPoint(), userInfo));
                }

                if (cardView != null) {
                    // Width and height use the same value, so the card is square. For example, on
                    // a 1080 px screen with dpToPxInt(42) returning 126, the side is 540 - 126 =
                    // 414 px.
                    cardView.getLayoutParams().width = calculateWidth(42);
                    cardView.getLayoutParams().height = calculateWidth(42);
                }
            } else {
                imageLoader.display(ticket.getImage(), imageView);
                pointView.setText(OfferwallUtils.formatPointWithSpace(ticket.getPoint(), userInfo));
                if (cardView != null) {
                    cardView.getLayoutParams().width = calculateWidth(28);
                    cardView.getLayoutParams().height = calculateWidth(28);
                }
            }
            pointView.setTextColor(OfferwallUtils.getLevelOrDefault(userInfo));
            // brandView and cardView are null-checked because a custom row may lack those ids.
            // containerView, imageView, nameView and pointView are used unchecked and must exist.
            if (brandView != null) {
                brandView.setText(ticket.getBrand());
            }
            nameView.setText(ticket.getName());
            // Position 0 in compact mode with clickable set calls onMoreClick then
            // onSecondaryClick, as bind shows it as the 'more' row.
            containerView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (compact) {
                        if (position == 0 && clickable) {
                            imageProvider.onMoreClick();
                            imageProvider.onSecondaryClick(ticket);
                        } else {
                            imageProvider.onItemClick(ticket);
                        }
                    } else {
                        imageProvider.onItemClick(ticket);
                    }
                }
            });
        }

        /**
         * Returns half the screen width minus marginDp converted to pixels. If the result is zero
         * or negative, or any step throws, it returns defaultSize instead.
         */
        public int calculateWidth(int marginDp) {
            try {
                int windowWidth = OfferwallUtils.getScreenWidth(context);
                int width = windowWidth / 2 - OfferwallUtils.dpToPxInt(context, marginDp);
                // A non-positive width occurs when the margin in pixels is at least half the
                // screen width.
                if (width > 0) {
                    return width;
                }
                return defaultSize();
            } catch (Exception e) {
                return defaultSize();
            }
        }

        public int defaultSize() {
            // Raw pixel fallbacks, not dp: 144 for compact rows and 156 otherwise.
            return compact ? 144 : 156;
        }

        public void bindViews(View viewRoot) {
            containerView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_container);
            cardView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_card);
            imageView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_image);
            brandView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_brand);
            nameView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_name);
            pointView = viewRoot.findViewById(EltetecResources.ResourceIds.eltetec_point);
        }
    }

    @Override
    @NonNull
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A non-null view from imageProvider replaces the bundled layout and needs the same ids;
        // createView then runs twice per holder.
        View view = imageProvider != null && imageProvider.createView(parent) != null ? imageProvider.createView(parent) : LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ticket_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // A position past the end of the list is skipped, and the holder keeps whatever it last
        // showed.
        if (items.size() > position) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
