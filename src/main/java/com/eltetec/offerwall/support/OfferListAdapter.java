/*
 * Feeds a RecyclerView with one header row at adapter position 0 followed by one row per offer, so
 * every offer index is shifted by one when talking to RecyclerView. The two constructors choose
 * between a plain list mode and a simple mode backed by a SimpleOfferwall, and that choice decides
 * which header holder onCreateViewHolder builds. onBindViewHolder dispatches on the holder's
 * class: header holders fill themselves from the user info and network checks, while
 * ItemViewHolder binds text, category, images, row style and reward, then attaches a debounced
 * click that reports the offer to the ListItemBinder. The user-info flags and the screen width are
 * computed once at construction and reused by every bind.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

/**
 * Full-list refreshes through notifyDataSetChanged are deliberate here, so the lint warning for
 * them is suppressed for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
public class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final UserInfo userInfo;
    /**
     * When true, applyRowStyle alternates separator visibility by offer index.
     */
    private final boolean alternateRows;
    /**
     * Null after the list constructor; in simple mode it supplies the banner, text-banner and
     * check-in data for the header row.
     */
    private SimpleOfferwall offerwall;
    /**
     * Final reference, so setOffers replaces its contents in place rather than swapping the list.
     */
    private final List<SessionData> offers;
    private final int layoutType;
    /**
     * True only for the SimpleOfferwall constructor; selects the banner header and disables the
     * sort click and sort text tint.
     */
    private final boolean simpleMode;
    private final ListItemBinder binder;
    private OfferwallTabImpl offerwallTab;
    private final ImageLoader imageLoader;
    /**
     * Cached from userInfo at construction; bindBackground does nothing at all unless this is
     * true.
     */
    private final boolean hasKind;
    /**
     * Together with network D, decides whether the event reward view is looked up and whether the
     * event reward layout is used.
     */
    private final boolean typeThree;
    /**
     * Width in pixels of the default display, read once; bindImage derives banner heights from it.
     */
    private final int screenWidth;

    public void setOfferwallTab(OfferwallTabImpl offerwallTab) {
        this.offerwallTab = offerwallTab;
    }

    /**
     * Takes an offer index and notifies at index + 1 because of the header row; it only sends
     * notifications and does not touch the offers list, so the list must already reflect the
     * removal. Every row from there to the end is marked changed so the positions captured by
     * later rows are rebound.
     */
    public void removeOffer(int position) {
        int listPosition = position + 1;
        notifyItemRemoved(listPosition);
        notifyItemRangeChanged(listPosition, getItemCount());
    }

    /**
     * Offer index 3 maps to adapter position 4, skipping the header.
     */
    public void refreshOffer(int position) {
        notifyItemChanged(position + 1);
    }

    public void setOfferwall(SimpleOfferwall offerwall) {
        this.offerwall = offerwall;
    }

    /**
     * Clears before copying, then redraws everything because both the header and all rows may
     * change.
     */
    public void setOffers(List<SessionData> offers) {
        this.offers.clear();
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }

    /**
     * Uses the raw offer index, not the adapter position; an index at or past the end yields null
     * instead of throwing.
     */
    public SessionData getOffer(int position) {
        if (offers.size() > position) {
            return offers.get(position);
        } else {
            return null;
        }
    }

    /**
     * List mode: no offerwall, so simpleMode is false and the header will be a sort header unless
     * network K applies.
     */
    public OfferListAdapter(Context context, UserInfo userInfo, boolean alternateRows, List<SessionData> offers, ListItemBinder binder, int layoutType) {
        this.context = context;
        this.userInfo = userInfo;
        this.alternateRows = alternateRows;
        this.offerwall = null;
        this.offers = offers;
        this.binder = binder;
        this.layoutType = layoutType;
        this.simpleMode = false;
        this.imageLoader = new ImageLoader(context);
        this.hasKind = OfferwallUtils.hasKind(userInfo);
        this.typeThree = OfferwallUtils.isTypeThree(userInfo);
        // Reads the full display width once so banner sizing during binding needs no window query.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.screenWidth = point.x;
    }

    /**
     * Simple mode: the offer list comes from the offerwall, and the offerwall must be non-null
     * here because getOfferItems is called on it immediately.
     */
    public OfferListAdapter(Context context, UserInfo userInfo, boolean alternateRows, SimpleOfferwall offerwall, ListItemBinder binder, int layoutType) {
        this.context = context;
        this.userInfo = userInfo;
        this.offerwall = offerwall;
        this.offers = offerwall.getOfferItems();
        this.binder = binder;
        this.alternateRows = alternateRows;
        this.layoutType = layoutType;
        this.simpleMode = true;
        this.imageLoader = new ImageLoader(context);
        this.hasKind = OfferwallUtils.hasKind(userInfo);
        this.typeThree = OfferwallUtils.isTypeThree(userInfo);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.screenWidth = point.x;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the header; otherwise the count is offers
        // plus one, e.g. 5 offers give 6 rows.
        if (offers != null && !offers.isEmpty()) {
            return offers.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; onCreateViewHolder picks among three header holders
        // for type 0.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's runtime class rather than the view type, since type 0 can
        // yield three different holder classes.
        if (holder instanceof SortHeaderViewHolder) {
            ((SortHeaderViewHolder) holder).bind();
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.update();
            // The banner's scroll listener is handed to the tab only when a tab was set; without
            // one the banner is still updated.
            if (offerwallTab != null) {
                offerwallTab.showAlert(bannerViewHolder.getScrollListener());
            }
        } else if (holder instanceof ListHeaderViewHolder) {
            ((ListHeaderViewHolder) holder).bindHeader();
        } else {
            // Converts the adapter position back to an offer index; the size check skips binding
            // if the list shrank since the row was laid out.
            position = position - 1;
            if (offers.size() > position) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bind(offers.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header choice is ordered: network K wins over simple mode, and simple mode wins over the
        // sort header.
        if (viewType == 0) {
            if (AdNetworkChecker.isNetworkK(context)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_naverpay, parent, false);
                return new ListHeaderViewHolder(view, userInfo.getCategory());
            } else if (simpleMode) {
                View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_simple, parent, false);
                // Relies on offerwall being set, which holds when the simple-mode constructor was
                // used.
                return new BannerViewHolder(view, offerwall.getImageBanners(), offerwall.getTextBanners(), offerwall.getCheckIn(), binder);
            } else {
                // A custom header from the binder is used only when it returns a non-null view;
                // createDefaultView is called once for the null test and again for the view
                // actually used.
                View view = (binder == null || binder.createDefaultView(parent) == null) ? LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_sort, parent, false) : binder.createDefaultView(parent);
                return new SortHeaderViewHolder(view);
            }
        } else {
            // Same fallback rule for offer rows: the binder's createView, called up to twice, else
            // the default item layout.
            View view = (binder == null || binder.createView(parent) == null) ? LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_default, parent, false) : binder.createView(parent);
            return new ItemViewHolder(view);
        }
    }

    // 헤더
    public class SortHeaderViewHolder extends RecyclerView.ViewHolder {
        CardView sortContainer;
        AppCompatTextView sortText;
        AppCompatTextView coinText;

        public SortHeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Any of these lookups can return null if a custom header view lacks the id; only coinText
         * is null-checked later.
         */
        public void bindViews(View itemView) {
            sortContainer = itemView.findViewById(EltetecResources.ResourceIds.eltetec_sort_container);
            sortText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_sort_text);
            coinText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_coin);
        }

        public void bind() {
            bindContent();
            bindClick();
        }

        /**
         * Sort clicks are wired only outside simple mode and only when a binder exists to receive
         * them; the sort text view is passed so the binder can update its label.
         */
        public void bindClick() {
            if (binder != null && !simpleMode) {
                sortContainer.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        binder.onSortClick(sortText);
                    }
                });
            }
        }

        public void bindContent() {
            // Network H hides the sort control, but its text and coin fields are still filled
            // below.
            if (AdNetworkChecker.isNetworkH(context)) {
                sortContainer.setVisibility(View.GONE);
            }
            // A zero info code means no colour, so the sort text keeps its layout colour; networks
            // G and J and simple mode also keep it.
            if (OfferwallUtils.getInfoCode(userInfo) != 0 && !AdNetworkChecker.isNetworkG(context) && !AdNetworkChecker.isNetworkJ(context) && !simpleMode) {
                sortText.setTextColor(OfferwallUtils.getInfoCode(userInfo));
            }
            if (coinText != null) {
                coinText.setText(OfferwallUtils.getRewardText(context, userInfo));
            }
        }
    }

    // 아이템
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        CardView cardContainer;
        CardView imageCard;
        RelativeLayout typeContainer;
        AppCompatTextView typeText;
        AppCompatTextView titleText;
        AppCompatTextView contentText;
        AppCompatTextView rewardText;
        AppCompatTextView eventRewardText;
        AppCompatImageView bannerImage;
        AppCompatImageView iconImage;
        AppCompatImageView rewardIcon;
        CardView voteCard;
        View separator;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Views absent from the inflated layout stay null, which is why most bind steps check for
         * null first.
         */
        public void bindViews(View itemView) {
            container = itemView.findViewById(EltetecResources.ResourceIds.eltetec_layout_container);
            cardContainer = itemView.findViewById(EltetecResources.ResourceIds.eltetec_card_layout_container);
            imageCard = itemView.findViewById(EltetecResources.ResourceIds.eltetec_card_image_icon);
            typeContainer = itemView.findViewById(EltetecResources.ResourceIds.eltetec_type_container);
            typeText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_type);
            titleText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_title);
            contentText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_content);
            bannerImage = itemView.findViewById(EltetecResources.ResourceIds.eltetec_banner);
            iconImage = itemView.findViewById(EltetecResources.ResourceIds.eltetec_image_icon);
            rewardIcon = itemView.findViewById(EltetecResources.ResourceIds.eltetec_reward_icon);
            rewardText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_reward);
            voteCard = itemView.findViewById(EltetecResources.ResourceIds.eltetec_vote);
            // The event reward view is only looked up under the same network D and typeThree
            // condition that later calls bindEventReward.
            if (AdNetworkChecker.isNetworkD(context) && typeThree) {
                eventRewardText = itemView.findViewById(EltetecResources.ResourceIds.eltetec_event_reward);
            }
        }

        public void bindText(SessionData item) {
            titleText.setText(item.getOfferDetail().getTitle());

            if (contentText != null) {
                // Low-level or status-two users always see the subtitle; others see the
                // description once the offer is completed and the subtitle before.
                if (OfferwallUtils.isLowLevel(userInfo) || OfferwallUtils.isStatusTwo(userInfo)) {
                    contentText.setText(item.getOfferDetail().getSubtitle());
                } else {
                    if (item.getOfferDetail().isCompleted()) {
                        contentText.setText(item.getOfferDetail().getDescription());
                    } else {
                        contentText.setText(item.getOfferDetail().getSubtitle());
                    }
                }
            }

        }

        public void bindImage(SessionData item) {
            // On network G the icon card is shown only for offers not yet completed and hidden for
            // completed ones.
            if (imageCard != null && AdNetworkChecker.isNetworkG(context)) {
                if (!item.getOfferDetail().isCompleted()) {
                    imageCard.setVisibility(View.VISIBLE);
                    // Clearing the drawable before loading stops a recycled row from showing the
                    // previous offer's icon while the new one loads.
                    iconImage.setImageDrawable(null);
                    imageLoader.display(item.getAppInfo().getIconUrl(), iconImage);
                } else {
                    imageCard.setVisibility(View.GONE);
                }
            } else {
                if (iconImage != null) {
                    iconImage.setImageDrawable(null);
                    imageLoader.display(item.getAppInfo().getIconUrl(), iconImage);
                }
            }

            if (bannerImage != null) {
                // The banner appears only for completed offers that carry a non-empty link, which
                // is loaded as the banner image.
                if (item.getOfferDetail().isCompleted() && !TextUtils.isEmpty(item.getOfferDetail().getLink())) {
                    ViewGroup.LayoutParams params = bannerImage.getLayoutParams();
                    int screenMargin = AdNetworkChecker.isNetworkG(context) ? 32 : 20;
                    // Height is half of the screen width minus a dp margin; e.g. 1080 px wide at
                    // density 3 with the 20 dp margin gives (1080 - 60) / 2 = 510 px, and network
                    // G's 32 dp gives (1080 - 96) / 2 = 492 px.
                    params.height = (screenWidth - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenMargin, context.getResources().getDisplayMetrics())) / 2;
                    bannerImage.setLayoutParams(params);
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImage.setImageDrawable(null);
                    imageLoader.display(item.getOfferDetail().getLink(), bannerImage);
                } else {
                    bannerImage.setVisibility(View.GONE);
                }
            }
        }

        public void bindBackground(SessionData item) {
            if (hasKind) {
                int infoColor = OfferwallUtils.getInfoCode(userInfo);
                if (voteCard != null) {
                    voteCard.setCardBackgroundColor(infoColor);
                }
                // Low-level users whose view info is disabled and whose offer progress is exactly
                // 1 see the install-check message instead of a reward amount.
                if (OfferwallUtils.isLowLevel(userInfo) && !userInfo.getViewInfo().isEnabled() && item.getOfferDetail().getProgress() == 1) {
                    setRewardText(infoColor, context.getString(EltetecResources.string.eltetec_offerwall_install_check));
                } else {
                    if (rewardIcon != null) {
                        // Networks are tested in order and the first match wins; with none
                        // matching, the reward icon is left as the layout has it.
                        if (AdNetworkChecker.isNetworkF(context)) {
                            rewardIcon.setVisibility(View.VISIBLE);
                            rewardIcon.setImageDrawable(ContextCompat.getDrawable(context, EltetecResources.drawable.ic_eltetec_reward_finnq));
                        } else if (AdNetworkChecker.isNetworkE(context)) {
                            rewardIcon.setVisibility(View.VISIBLE);
                            rewardIcon.setImageDrawable(ContextCompat.getDrawable(context, EltetecResources.drawable.ic_eltetec_reward_daily_funding));
                        } else if (AdNetworkChecker.isNetworkH(context)) {
                            rewardIcon.setVisibility(View.GONE);
                        }
                    }
                    // The reward text branch is chosen by network: D with typeThree uses the event
                    // layout, then G, K and H each use their own format, and every other case uses
                    // the info colour with a format that depends on user level.
                    if (AdNetworkChecker.isNetworkD(context) && typeThree) {
                        bindEventReward(item, infoColor);
                    } else {
                        if (AdNetworkChecker.isNetworkG(context)) {
                            bindRewardPlain(item);
                        } else if (AdNetworkChecker.isNetworkK(context)) {
                            // Network K and H use fixed colour resources rather than the info
                            // colour.
                            setRewardText(ContextCompat.getColor(context, EltetecResources.color.eltetec_black),
                                    OfferwallUtils.formatPointWithUnit(item.getExtraInfo().getBasePoint(), userInfo));
                        } else if (AdNetworkChecker.isNetworkH(context)) {
                            setRewardText(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_kb_point_color), OfferwallUtils.formatPlusText(context, item.getExtraInfo().getBasePoint(), userInfo));
                        } else {
                            String formattedPoint;
                            if (OfferwallUtils.isLowLevel(userInfo)) {
                                formattedPoint = OfferwallUtils.formatPointWithSpace(item.getExtraInfo().getBasePoint(), userInfo);
                            } else {
                                formattedPoint = OfferwallUtils.formatDecimalPlusText(context, item.getExtraInfo().getBasePoint(), userInfo);
                            }
                            setRewardText(infoColor, formattedPoint);
                        }
                    }
                }
            }
        }

        public void bindType(SessionData item) {
            // The category colour is computed even when neither type view exists.
            int categoryColor = OfferwallUtils.getCategoryColor(context, item.getSettings());

            if (typeContainer != null) {
                // The container's background must be a GradientDrawable, otherwise this cast
                // throws; its stroke is set to 1 dp in the category colour.
                GradientDrawable drawable = (GradientDrawable) typeContainer.getBackground();
                drawable.setStroke(OfferwallUtils.dpToPxInt(context, 1.0F), categoryColor);
            }

            if (typeText != null) {
                typeText.setTextColor(categoryColor);
                typeText.setText(item.getSettings().getName());
            }
        }

        /**
         * Receives the offer index, not the adapter position, so offer 0 shows the separator,
         * offer 1 hides it, offer 2 shows it again.
         */
        public void applyRowStyle(int position) {
            if (alternateRows && separator != null) {
                if (position % 2 == 0) {
                    separator.setVisibility(View.VISIBLE);
                } else {
                    separator.setVisibility(View.GONE);
                }
            }
        }

        /**
         * bindBackground runs last so its reward colour and text are applied after the other
         * fields.
         */
        public void bindFields(SessionData item, int position) {
            bindText(item);
            bindType(item);
            bindImage(item);
            applyRowStyle(position);
            bindBackground(item);
        }

        /**
         * The listener captures this item, so every rebind replaces it with one for the current
         * offer. Only one target gets the listener: the frame container if present, otherwise the
         * card container.
         */
        public void bindClick(SessionData item) {
            if (binder != null) {
                if (container != null) {
                    container.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            binder.onItemClick(item);
                        }
                    });
                } else if (cardContainer != null) {
                    cardContainer.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            binder.onItemClick(item);
                        }
                    });
                }
            }
        }

        public void bind(SessionData item, int position) {
            bindFields(item, position);
            bindClick(item);
        }

        /**
         * Assumes the layout provides the reward view; colour is set before text.
         */
        public void setRewardText(int infoColor, String rewardPoint) {
            rewardText.setTextColor(infoColor);
            rewardText.setText(rewardPoint);
        }

        /**
         * In event state the main reward shows the reward point while the event view shows the
         * base point struck through, reusing the reward view's paint flags plus strike-through;
         * otherwise only the base point is shown. The info colour is applied in both cases.
         */
        public void bindEventReward(SessionData item, int infoColor) {
            if (userInfo.getPublisher().isEventState()) {
                rewardText.setText(OfferwallUtils.formatDecimalPlusText(context, item.getExtraInfo().getRewardPoint(), userInfo));
                if (eventRewardText != null) {
                    eventRewardText.setPaintFlags(rewardText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    eventRewardText.setText(context.getString(EltetecResources.string.eltetec_offerwall_fanplus_event_reward, OfferwallUtils.formatPointWithSpace(item.getExtraInfo().getBasePoint(), userInfo)));
                }
            } else {
                rewardText.setText(OfferwallUtils.formatPointWithSpace(item.getExtraInfo().getBasePoint(), userInfo));
            }
            rewardText.setTextColor(infoColor);
        }

        /**
         * Sets only the text, so the reward view keeps whatever colour the layout or an earlier
         * bind gave it.
         */
        public void bindRewardPlain(SessionData item) {
            rewardText.setText(OfferwallUtils.formatDecimalPlusText(context, item.getExtraInfo().getBasePoint(), userInfo));
        }
    }
}
