/*
 * Shows a banner row in a RecyclerView list: an optional check-in event button, a pager of image
 * banners with a page counter, and a pager of text banners. The constructor stores the data lists,
 * picks which pager drives auto-scroll and looks up the child views, and update() then fills
 * content and wires the click handler. Auto-scroll runs as a repeating delayed message: each tick
 * advances both pagers, and each page change on the driving pager queues the next tick. Clicks
 * from both adapters and from the event button go to one ListItemBinder.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.EltetecResources;

import java.util.ArrayList;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "v2";
    private final Context context;
    private final ListItemBinder clickListener;

    private CardView eventButton;
    private RelativeLayout eventContainer;
    private AppCompatTextView eventTitle;
    private AppCompatTextView eventButtonText;
    private AppCompatImageView eventIcon;
    private FrameLayout imageBannerContainer;
    private ViewPager2 imageViewPager;
    private ViewPager2 textViewPager;
    private ImageBannerAdapter imageAdapter;
    private TextBannerAdapter textAdapter;
    private AppCompatTextView imageIndicator;
    private LinearLayoutCompat bannerContainer;
    private final ImageLoader imageLoader;

    private final ArrayList<BannerItem2> imageItems;
    private final ArrayList<TextBannerItem> textItems;
    private final CheckInData event;
    // True when the image pager has at least as many items as the text pager and so drives the auto-scroll
    private boolean imageFirst = false;
    /**
     * Click relay shared by both adapters: text-banner clicks arrive through onFailure and
     * image-banner clicks through onSuccess, and each is passed on only when a binder was
     * supplied.
     */
    private final ResultCallback pageChangeListener = new ResultCallback() {
        @Override
        public void onFailure(TextBannerItem data) {
            if (clickListener != null) clickListener.onTextBannerClick(data);
        }

        @Override
        public void onSuccess(BannerItem2 data) {
            if (clickListener != null) clickListener.onBannerClick(data);
        }
    };

    /**
     * Built in the constructor on the main looper; its refresh callback moves both pagers forward
     * by one page.
     */
    private final TimerHandler autoScrollHandler;
    /**
     * Handed out through getScrollListener so outside code can drop the pending auto-scroll tick
     * by calling onDismiss.
     */
    private final DismissCallback scrollListener = new DismissCallback() {
        @Override
        public void onDismiss() {
            cancelAutoScroll();
        }
    };

    private void postAutoScroll() {
        // Cancelling first keeps at most one message 2024 queued, so repeated page selections
        // restart the 3000 ms wait instead of stacking extra advances.
        cancelAutoScroll();
        if (autoScrollHandler != null) {
            autoScrollHandler.sendEmptyMessageDelayed(2024, 3000);
        }
    }

    private void cancelAutoScroll() {
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(2024);
        }
    }

    /**
     * Must run before bindContent or bindClick, which use these views without null checks on most
     * of them; the constructor calls it as its last step.
     */
    public void bindViews(View view) {
        eventButton = view.findViewById(EltetecResources.ResourceIds.eltetec_event_button);
        eventContainer = view.findViewById(EltetecResources.ResourceIds.eltetec_event_container);
        eventTitle = view.findViewById(EltetecResources.ResourceIds.eltetec_event_title);
        eventButtonText = view.findViewById(EltetecResources.ResourceIds.eltetec_event_button_text);
        eventIcon = view.findViewById(EltetecResources.ResourceIds.eltetec_event_icon);

        imageBannerContainer = view.findViewById(EltetecResources.ResourceIds.eltetec_image_banner_container);
        imageViewPager = view.findViewById(EltetecResources.ResourceIds.eltetec_viewpager);
        imageIndicator = view.findViewById(EltetecResources.ResourceIds.eltetec_image_indicator);

        bannerContainer = view.findViewById(EltetecResources.ResourceIds.eltetec_banner_container);
        textViewPager = view.findViewById(EltetecResources.ResourceIds.eltetec_viewpager_text);
    }

    /**
     * The listener is set only when a binder exists, and it sends the event object given at
     * construction.
     */
    public void bindClick() {
        if (clickListener != null) {
            eventButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    clickListener.onCheckInClick(event);
                }
            });
        }
    }

    public DismissCallback getScrollListener() {
        return scrollListener;
    }

    public void bindContent() {
        // The event row appears only for a non-null event with a nonzero status; any other case
        // hides it.
        if (event != null && event.getStatus() != 0) {
            eventButton.setVisibility(View.VISIBLE);
            Drawable dw = ContextCompat.getDrawable(context, EltetecResources.drawable.bg_eltetec_check_in_border);
            // The border is applied only when the event asks for one and the drawable resolved.
            if (dw != null && eventContainer != null && event.isBackgroundBorder()) {
                eventContainer.setBackground(dw);
            }
            if (eventIcon != null && imageLoader != null && OfferwallUtils.isHttpUrl(event.getIcon())) {
                imageLoader.display(event.getIcon(), eventIcon);
            }
            eventTitle.setText(event.getTitle());
            eventButtonText.setText(event.getButton());
        } else {
            eventButton.setVisibility(View.GONE);
        }

        if (imageItems != null && !imageItems.isEmpty()) {
            imageBannerContainer.setVisibility(View.VISIBLE);

            // One image hides the counter; with more, it starts at "1" of the total.
            if (imageItems.size() == 1) {
                imageIndicator.setVisibility(View.GONE);
            } else {
                imageIndicator.setVisibility(View.VISIBLE);
                imageIndicator.setText(context.getString(EltetecResources.string.eltetec_offerwall_banner_indicator,
                        "1", String.valueOf(imageItems.size())));
            }
            // Adapters and page callbacks are created only on the first bind, so later update()
            // calls refresh visibility and the event row without registering callbacks twice.
            if (imageAdapter == null) {
                ViewGroup.LayoutParams layoutParams = imageViewPager.getLayoutParams();
                // The pager height comes from OfferwallUtils.getItemWidth with 32.
                layoutParams.height = OfferwallUtils.getItemWidth(context, 32);
                imageAdapter = new ImageBannerAdapter(context, imageItems, pageChangeListener);
                imageViewPager.setAdapter(imageAdapter);
                imageViewPager.setCurrentItem(0);
                imageViewPager.setOffscreenPageLimit(1);

                imageViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The counter wraps by item count: with 3 images, position 4 shows 4 % 3 +
                        // 1 = 2 of 3.
                        imageIndicator.setText(context.getString(EltetecResources.string.eltetec_offerwall_banner_indicator,
                                String.valueOf((position % imageItems.size()) + 1), String.valueOf(imageItems.size())));
                        // Only the driving pager requeues the timer, so each page change on it
                        // restarts the 3000 ms wait.
                        if (imageFirst && position < Integer.MAX_VALUE) {
                            postAutoScroll();
                        }
                    }
                });
                // Queues the first tick once the image adapter is attached.
                postAutoScroll();
            }

        } else {
            imageBannerContainer.setVisibility(View.GONE);
        }
        if (textItems != null && !textItems.isEmpty()) {
            bannerContainer.setVisibility(View.VISIBLE);
            // This branch queues no first tick; it posts one only when a text page is selected and
            // the images do not drive.
            if (textAdapter == null) {
                textAdapter = new TextBannerAdapter(context, textItems, pageChangeListener);
                textViewPager.setAdapter(textAdapter);
                textViewPager.setCurrentItem(0);
                textViewPager.setOffscreenPageLimit(1);
                textViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (!imageFirst && position < Integer.MAX_VALUE) {
                            postAutoScroll();
                        }
                    }
                });
            }
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rebind entry point: content first, then the click handler.
     */
    public void update() {
        bindContent();
        bindClick();
    }

    public BannerViewHolder(@NonNull View itemView, ArrayList<BannerItem2> images, ArrayList<TextBannerItem> texts,
                            CheckInData event, ListItemBinder clickListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.clickListener = clickListener;
        this.imageItems = images;
        this.textItems = texts;
        this.event = event;
        this.imageLoader = new ImageLoader(context);
        // Images drive on ties: 3 images against 2 texts, or both lists null (0 >= 0), gives true;
        // 1 image against 2 texts gives false.
        imageFirst = (imageItems != null ? imageItems.size() : 0) >= (textItems != null ? textItems.size() : 0);
        autoScrollHandler = new TimerHandler(Looper.getMainLooper(), new RefreshCallback() {
            @Override
            public void onRefresh() {
                // Each tick moves both pagers forward by one page, whichever of them drives the
                // timer.
                if (imageViewPager.getCurrentItem() + 1 < Integer.MAX_VALUE) {
                    imageViewPager.setCurrentItem(imageViewPager.getCurrentItem() + 1);
                }
                if (textViewPager.getCurrentItem() + 1 < Integer.MAX_VALUE) {
                    textViewPager.setCurrentItem(textViewPager.getCurrentItem() + 1);
                }
            }
        });
        bindViews(itemView);
    }
}
