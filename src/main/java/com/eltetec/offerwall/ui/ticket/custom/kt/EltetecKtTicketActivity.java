/*
 * Ticket home screen built on the base ticket activity. On top of the base it adds an auto-sliding
 * banner pager, a single image banner, two tabs that filter the coupon list, and phone-fee and
 * point-exchange buttons. onCreate builds the image loader, view model and slide handler and
 * observes the view model's SDK key LiveData. Each fee button records in phoneFeeRequested which
 * one was pressed before dispatching with the user's public key, and openFeePage uses that flag,
 * when a key arrives, to choose the page it opens. updateTicketView builds the banners from
 * ticketData. Paging runs on slideHandler messages posted 3 seconds apart; they are rescheduled on
 * every page selection and cancelled in onDestroy.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import com.eltetec.offerwall.support.ApiEndpoints;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.BannerItem;
import com.eltetec.offerwall.support.BannerPagerAdapter;
import com.eltetec.offerwall.support.CouponAdapter;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.ImageLoader;
import com.eltetec.offerwall.support.ListItemCallbacks;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.OfferwallViewModel;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.support.ProductList;
import com.eltetec.offerwall.support.TicketCoupon;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketHistoryActivity;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketActivity;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.ArrayList;
import java.util.List;

public class EltetecKtTicketActivity extends EltetecBaseTicketActivity {
    /**
     * Message code used to post and remove slide messages; only messages with this code move the
     * pager, and cancelSlide removes only these.
     */
    private static final int WHAT_SLIDE = 2014;
    private CardView bannerContainer;
    private CardView exchangePointButton;
    private FrameLayout leftTab;
    private FrameLayout rightTab;
    private AppCompatTextView leftText;
    private AppCompatTextView rightText;
    private LinearLayoutCompat leftLine;
    private LinearLayoutCompat rightLine;
    private AppCompatImageView newBadge;
    private ImageLoader imageLoader;
    /**
     * false means the left tab is selected; findViews resets it to false, so every screen starts
     * on the left tab.
     */
    private boolean rightTabSelected;
    private SlideHandler slideHandler;
    private OfferwallViewModel viewModel;
    private FrameLayout topBanner;
    private ViewPager2 viewPager;
    private BannerPagerAdapter bannerAdapter;
    private EltetecKtTicketDot dotIndicator;
    private AppCompatImageView couponBoxIcon;
    private AppCompatImageView bannerImage;
    private CardView phoneFeeButton;
    // True when the phone fee button, false when the point exchange button started the request.
    private boolean phoneFeeRequested = false;
    /**
     * Every selection, whether swiped or automatic, moves the dot indicator and restarts the 3
     * second timer. A manual swipe therefore delays the next automatic advance, and each automatic
     * advance queues the one after it.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            EltetecKtTicketActivity.getDotIndicator(EltetecKtTicketActivity.this).setSelectedIndex(i);
            Logger2.debug(EltetecKtTicketActivity.getTag(), "timer - position=" + i);
            if (i < Integer.MAX_VALUE) {
                EltetecKtTicketActivity.restartSlide(EltetecKtTicketActivity.this);
            }
        }
    };

    /**
     * Static bridge into the private openFeePage.
     */
    public static void handleSdkKey(EltetecKtTicketActivity eltetecKtTicketActivity, String str) {
        eltetecKtTicketActivity.openFeePage(str);
    }

    public static void handleBannerClick(EltetecKtTicketActivity eltetecKtTicketActivity, BannerItem bannerItem) {
        eltetecKtTicketActivity.onBannerClick(bannerItem);
    }

    /**
     * These static accessors let the anonymous listeners and the handler reach private state.
     * getProductList and getBannerProductList both return ticketData, and getExchangeUserInfo and
     * getPhoneFeeUserInfo both return userInfo.
     */
    public static ProductList getProductList(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.ticketData;
    }

    public static ViewPager2 getViewPager(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.viewPager;
    }

    public static OfferwallViewModel getViewModel(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.viewModel;
    }

    public static UserInfo getExchangeUserInfo(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.userInfo;
    }

    /**
     * This screen ignores the colour hooks from the base and keeps the layout's own colours.
     */
    @Override
    public void applyPrimaryColor(int i) {
    }

    /**
     * Returns null; startTicketIntent and startForResult return without launching when given a
     * null intent.
     */
    @Override
    public Intent createTicketHistoryIntent(Context context) {
        return null;
    }

    public static String getTag() {
        return EltetecCommonTicketActivity.TAG;
    }

    /**
     * The banner appears only when its image URL is non-null and passes isHttpUrl; otherwise the
     * container is hidden. A click handler is attached only when the link URL also passes
     * isHttpUrl, so a banner without a valid link shows but does nothing on click.
     */
    private void setupBanner() {
        if (this.ticketData.getBannerImageUrl() != null && OfferwallUtils.isHttpUrl(this.ticketData.getBannerImageUrl())) {
            // Sets the height directly on the existing layout params, making it equal to
            // getDetailWidth; the change takes effect at the next layout pass.
            this.bannerContainer.getLayoutParams().height = OfferwallUtils.getDetailWidth(this);
            this.imageLoader.display(this.ticketData.getBannerImageUrl(), this.bannerImage);
            Logger2.debug(EltetecCommonTicketActivity.TAG, "banner=" + this.ticketData.getBannerImageUrl());
            if (OfferwallUtils.isHttpUrl(this.ticketData.getBannerLinkUrl())) {
                this.bannerContainer.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        EltetecKtTicketActivity eltetecKtTicketActivity = EltetecKtTicketActivity.this;
                        OfferwallUtils.openExternalUrl(eltetecKtTicketActivity, EltetecKtTicketActivity.getBannerProductList(eltetecKtTicketActivity).getBannerLinkUrl());
                    }
                });
            }
            return;
        }
        this.bannerContainer.setVisibility(View.GONE);
    }

    public static void startTicket(EltetecKtTicketActivity eltetecKtTicketActivity, Intent intent) {
        eltetecKtTicketActivity.startTicketIntent(intent);
    }

    public static void restartSlide(EltetecKtTicketActivity eltetecKtTicketActivity) {
        eltetecKtTicketActivity.scheduleSlide();
    }

    @Override
    public void applySecondaryColor(int i) {
    }

    @Override
    public Intent createPointHistoryIntent(Context context) {
        return new Intent(context, (Class<?>) EltetecDefaultTicketHistoryActivity.class);
    }

    @Override
    public Intent createContactIntent(Context context) {
        return createContactIntent();
    }

    /**
     * Besides the back button, this wires the coupon box, both tabs and both fee buttons, so it
     * needs findViews to have resolved those views first.
     */
    @Override
    public void bindBackButton() {
        super.bindBackButton();
        // The coupon box opens for a result, so a force-close flag it returns closes the offerwall
        // through the base handler.
        this.couponBoxCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                EltetecKtTicketActivity.launchForResult(EltetecKtTicketActivity.this,
                        new Intent(EltetecKtTicketActivity.this, (Class<?>) EltetecKtTicketCouponBoxActivity.class));
            }
        });
        this.leftTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                EltetecKtTicketActivity.switchTab(EltetecKtTicketActivity.this, false);
            }
        });
        // The isKtTicketNew preference is set before switching, which keeps the badge hidden from
        // then on, both in selectTab and in updateHeader.
        this.rightTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                PreferenceStore.getInstance().setKtTicketNew(EltetecKtTicketActivity.this, true);
                EltetecKtTicketActivity.switchTab(EltetecKtTicketActivity.this, true);
            }
        });
        // Clicks are ignored while viewModel is null. The flag is set to true before dispatching,
        // so the next SDK key that reaches openFeePage builds the phone fee URL.
        this.phoneFeeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (EltetecKtTicketActivity.getViewModel(EltetecKtTicketActivity.this) != null) {
                    EltetecKtTicketActivity.setPhoneFeeRequested(EltetecKtTicketActivity.this, true);
                    OfferwallViewModel offerwallViewModel = EltetecKtTicketActivity.getViewModel(EltetecKtTicketActivity.this);
                    EltetecKtTicketActivity eltetecKtTicketActivity = EltetecKtTicketActivity.this;
                    OfferwallUtils.dispatchOpenSimple(offerwallViewModel, eltetecKtTicketActivity, EltetecKtTicketActivity.getPhoneFeeUserInfo(eltetecKtTicketActivity).getPubKey());
                }
            }
        });
        // Sets the flag to false before dispatching, so openFeePage builds the point exchange URL.
        this.exchangePointButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (EltetecKtTicketActivity.getViewModel(EltetecKtTicketActivity.this) != null) {
                    EltetecKtTicketActivity.setPhoneFeeRequested(EltetecKtTicketActivity.this, false);
                    OfferwallViewModel offerwallViewModel = EltetecKtTicketActivity.getViewModel(EltetecKtTicketActivity.this);
                    EltetecKtTicketActivity eltetecKtTicketActivity = EltetecKtTicketActivity.this;
                    OfferwallUtils.dispatchOpenSimple(offerwallViewModel, eltetecKtTicketActivity, EltetecKtTicketActivity.getExchangeUserInfo(eltetecKtTicketActivity).getPubKey());
                }
            }
        });
    }

    public static void switchTab(EltetecKtTicketActivity eltetecKtTicketActivity, boolean z) {
        eltetecKtTicketActivity.selectTab(z);
    }

    public static void launchForResult(EltetecKtTicketActivity eltetecKtTicketActivity, Intent intent) {
        eltetecKtTicketActivity.startForResult(intent);
    }

    public static ProductList getBannerProductList(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.ticketData;
    }

    public static boolean setPhoneFeeRequested(EltetecKtTicketActivity eltetecKtTicketActivity, boolean z) {
        eltetecKtTicketActivity.phoneFeeRequested = z;
        return z;
    }

    // The right tab lists coupons of type 0, the left tab those of type 1.
    private List<TicketCoupon> filterCoupons(List<TicketCoupon> list) {
        // Filtering goes by getCount(): the right tab keeps coupons with count 0 and the left tab
        // those with count 1. Coupons with any other count appear in neither tab; for example,
        // counts [0, 1, 2] give [0] on the right and [1] on the left.
        ArrayList<TicketCoupon> arrayList = new ArrayList<>();
        if (this.rightTabSelected) {
            for (TicketCoupon ticketCoupon : list) {
                if (ticketCoupon.getCount() == 0) {
                    arrayList.add(ticketCoupon);
                }
            }
        } else {
            for (TicketCoupon ticketCoupon2 : list) {
                if (ticketCoupon2.getCount() == 1) {
                    arrayList.add(ticketCoupon2);
                }
            }
        }
        return arrayList;
    }

    @Override
    public Intent createCouponListIntent(Context context) {
        return new Intent(context, (Class<?>) EltetecKtTicketCouponActivity.class);
    }

    /**
     * Rejects an empty key, a key of 16 characters or fewer, and a user without credentials,
     * showing a toast each time. A 16-character key is refused and a 17-character key passes.
     */
    private void openFeePage(String str) {
        if (TextUtils.isEmpty(str) || str.length() <= 16 || !this.userInfo.hasCredentials()) {
            ToastUtils.createShortToastFromRes(this, EltetecResources.string.eltetec_offerwall_invalid_sdk_key).show();
            return;
        }
        // Phone fee goes to sdkApiUrl plus /fee/rec_reg/index.html with pubkey and dt. Exchange
        // goes to feeUrl plus /fee/exchange with pubkey, usrkey and type=2. In both cases the user
        // value is encodeEncrypted(userId, key), and appendQueryParameter URL-encodes every value.
        String encoded = this.phoneFeeRequested ? Uri.parse(ApiEndpoints.sdkApiUrl() + "/fee/rec_reg/index.html").buildUpon().appendQueryParameter("pubkey", this.userInfo.getPubKey()).appendQueryParameter("dt", this.userInfo.encodeEncrypted(this.userInfo.getUserId(), str)).build().toString() : Uri.parse(ApiEndpoints.feeUrl() + "/fee/exchange").buildUpon().appendQueryParameter("pubkey", this.userInfo.getPubKey()).appendQueryParameter("usrkey", this.userInfo.encodeEncrypted(this.userInfo.getUserId(), str)).appendQueryParameter("type", "2").build().toString();
        Logger2.debug(EltetecCommonTicketActivity.TAG, "[dev] feeUrl=" + encoded);
        OfferwallUtils.openExternalUrl(this, encoded);
    }

    @Override
    public View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ticket_coupon_kt, viewGroup, false);
    }

    @Override
    public void showCouponList(List<TicketCoupon> list) {
        // The first call creates the layout manager and the adapter with its callbacks; later
        // calls only swap the filtered items through setItems, so the callbacks are built once.
        CouponAdapter couponAdapter = this.ticketAdapter;
        if (couponAdapter == null) {
            this.recyclerView.setLayoutManager(createLayoutManager());
            CouponAdapter couponAdapter2 = this.ticketAdapter = new CouponAdapter(this, this.userInfo, filterCoupons(list), true, false, new ListItemCallbacks() {
                @Override
                public void onMoreClick() {
                }

                @Override
                public View createView(ViewGroup viewGroup) {
                    return EltetecKtTicketActivity.this.createItemView(viewGroup);
                }

                // Passes the coupon's index and the current point balance to the detail screen,
                // which is started without waiting for a result.
                @Override
                public void onItemClick(TicketCoupon ticketCoupon) {
                    EltetecKtTicketActivity eltetecKtTicketActivity = EltetecKtTicketActivity.this;
                    Intent intentCreateCouponDetailIntent = eltetecKtTicketActivity.createCouponDetailIntent(eltetecKtTicketActivity);
                    intentCreateCouponDetailIntent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", ticketCoupon.getIndex());
                    intentCreateCouponDetailIntent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT",
                            EltetecKtTicketActivity.getProductList(EltetecKtTicketActivity.this).getPoint());
                    EltetecKtTicketActivity.startTicket(EltetecKtTicketActivity.this, intentCreateCouponDetailIntent);
                }

                // A secondary click behaves exactly like an item click.
                @Override
                public void onSecondaryClick(TicketCoupon ticketCoupon) {
                    onItemClick(ticketCoupon);
                }
            });
            this.recyclerView.setAdapter(couponAdapter2);
            return;
        }
        couponAdapter.setItems(filterCoupons(list));
    }

    @Override
    public Intent createCouponDetailIntent(Context context) {
        return new Intent(context, (Class<?>) EltetecKtTicketCouponDetailActivity.class);
    }

    /**
     * Calling with the tab that is already selected does nothing, not even a refilter. Otherwise
     * the selected tab gets black text and a visible underline, and the other gets gray text with
     * its line gone. Choosing the right tab always hides the badge; choosing the left tab shows it
     * only while the isKtTicketNew preference is unset. The coupon list is then refiltered from
     * ticketData.
     */
    private void selectTab(boolean z10) {
        if (z10 == this.rightTabSelected) {
            Logger2.debug(EltetecCommonTicketActivity.TAG, "return");
            return;
        }
        OfferwallUtils.applyNightModeSetting(this, this.userInfo);
        if (z10) {
            this.newBadge.setVisibility(View.GONE);
            this.leftText.setTextColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_gray_04));
            this.leftLine.setVisibility(View.GONE);
            this.rightText.setTextColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_black));
            this.rightLine.setVisibility(View.VISIBLE);
            this.rightTabSelected = true;
        } else {
            if (!PreferenceStore.getInstance().isKtTicketNew(this)) {
                this.newBadge.setVisibility(View.VISIBLE);
            }
            this.leftText.setTextColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_black));
            this.leftLine.setVisibility(View.VISIBLE);
            this.rightText.setTextColor(ContextCompat.getColor(this, EltetecResources.color.eltetec_offerwall_gray_04));
            this.rightLine.setVisibility(View.GONE);
            this.rightTabSelected = false;
        }
        showCouponList(this.ticketData.getCoupons());
    }

    /**
     * A link banner opens only a URL that passes isHttpUrl. A non-link banner with an app key
     * opens the detail screen with that key. Any other banner does nothing.
     */
    private void onBannerClick(BannerItem bannerItem) {
        if (bannerItem.isLink()) {
            if (OfferwallUtils.isHttpUrl(bannerItem.getLinkUrl())) {
                OfferwallUtils.openExternalUrl(this, bannerItem.getLinkUrl());
            }
        } else if (!TextUtils.isEmpty(bannerItem.getAppKey())) {
            Intent intent = new Intent(this, (Class<?>) EltetecDefaultDetailActivity.class);
            intent.putExtra(UserInfo.EXTRA_NAME, this.userInfo);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", bannerItem.getAppKey());
            startActivity(intent);
        }
    }

    /**
     * Runs only when there is at least one banner, and sets the pager height to half the screen
     * width. The adapter, the page callback, the dot indicator and the first slide are set up only
     * when no adapter exists yet, so later updateTicketView calls keep the first banner list.
     */
    private void setupTopBanner() {
        if (this.ticketData.getBanners() != null && this.ticketData.getBanners().size() > 0) {
            this.viewPager.getLayoutParams().height = OfferwallUtils.getHalfScreenWidth(this);
            if (this.bannerAdapter == null) {
                BannerPagerAdapter bannerPagerAdapter = this.bannerAdapter = new BannerPagerAdapter(this, this.ticketData.getBanners(), this::onBannerClick);
                this.viewPager.setAdapter(bannerPagerAdapter);
                this.viewPager.setCurrentItem(0);
                // Keeps one page on each side of the current page built.
                this.viewPager.setOffscreenPageLimit(1);
                this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
                // One dot per banner, drawn with the off and on drawables, with the first dot
                // selected.
                this.dotIndicator.setup(this.ticketData.getBanners().size(), EltetecResources.drawable.ic_eltetec_indicator_off, EltetecResources.drawable.ic_eltetec_indicator_on, 0);
                scheduleSlide();
            }
            return;
        }
        // With no banners, the whole top banner frame is hidden.
        this.topBanner.setVisibility(View.GONE);
    }

    /**
     * Removes any pending slide before posting a new one, so at most one slide message is queued
     * and the next advance comes 3000 ms after the latest call. Does nothing before onCreate has
     * created the handler.
     */
    private void scheduleSlide() {
        if (this.slideHandler != null) {
            cancelSlide();
            this.slideHandler.sendEmptyMessageDelayed(WHAT_SLIDE, 3000L);
        }
    }

    private void cancelSlide() {
        Handler handler = this.slideHandler;
        if (handler != null) {
            handler.removeMessages(WHAT_SLIDE);
        }
    }

    public static UserInfo getPhoneFeeUserInfo(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.userInfo;
    }

    public static EltetecKtTicketDot getDotIndicator(EltetecKtTicketActivity eltetecKtTicketActivity) {
        return eltetecKtTicketActivity.dotIndicator;
    }

    /**
     * Observed with this activity as lifecycle owner, so openFeePage runs only while the screen is
     * active and the observer goes away on destroy.
     */
    private void observeSdkKey() {
        this.viewModel.getSdkKeyLiveData().observe(this, this::openFeePage);
    }

    @Override
    public int getTicketLayoutId() {
        return EltetecResources.layout.eltetec_activity_ticket_kt;
    }

    @Override
    public void findViews() {
        // super resolves the back, menu and title views that the header helpers use.
        super.findViews();
        this.topBanner = (FrameLayout) findViewById(EltetecResources.ResourceIds.eltetec_top_banner);
        this.viewPager = (ViewPager2) findViewById(EltetecResources.ResourceIds.eltetec_viewpager);
        this.dotIndicator = (EltetecKtTicketDot) findViewById(EltetecResources.ResourceIds.eltetec_dot_indicator);
        this.phoneFeeButton = (CardView) findViewById(EltetecResources.ResourceIds.eltetec_phone_fee);
        this.bannerImage = (AppCompatImageView) findViewById(EltetecResources.ResourceIds.eltetec_banner);
        this.bannerContainer = (CardView) findViewById(EltetecResources.ResourceIds.eltetec_banner_container);
        this.exchangePointButton = (CardView) findViewById(EltetecResources.ResourceIds.eltetec_exchange_point);
        this.couponBoxIcon = (AppCompatImageView) findViewById(EltetecResources.ResourceIds.eltetec_coupon_box_icon);
        this.leftTab = (FrameLayout) findViewById(EltetecResources.ResourceIds.eltetec_tab_left);
        this.leftText = (AppCompatTextView) findViewById(EltetecResources.ResourceIds.eltetec_text_left);
        this.leftLine = (LinearLayoutCompat) findViewById(EltetecResources.ResourceIds.eltetec_left_line);
        this.rightTab = (FrameLayout) findViewById(EltetecResources.ResourceIds.eltetec_tab_right);
        this.rightText = (AppCompatTextView) findViewById(EltetecResources.ResourceIds.eltetec_text_right);
        this.rightLine = (LinearLayoutCompat) findViewById(EltetecResources.ResourceIds.eltetec_right_line);
        this.newBadge = (AppCompatImageView) findViewById(EltetecResources.ResourceIds.eltetec_mobile_new);
        this.rightTabSelected = false;
    }

    @Override
    public boolean hasMenuButton() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super may already have finished the screen for missing user info, which is why userInfo
        // is null-checked below.
        super.onCreate(bundle);
        this.imageLoader = new ImageLoader(this);
        this.viewModel = new OfferwallViewModel(this);
        // The handler runs on the main looper, so page changes happen on the UI thread.
        this.slideHandler = new SlideHandler(Looper.getMainLooper());
        observeSdkKey();
        if (this.userInfo != null) {
            Logger2.debug(EltetecCommonTicketActivity.TAG, "[OFFERWALL] adid=" + this.userInfo.getAdvId());
        }
    }

    /**
     * Unregisters the page callback and removes any queued slide message, so nothing moves the
     * pager after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewPager != null) {
            Logger2.debug(EltetecCommonTicketActivity.TAG, "unregister callback");
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        cancelSlide();
    }

    @Override
    public void updateTicketView() {
        // Null ticketData is ignored, so the banner setup methods below can dereference it.
        if (this.ticketData == null) {
            return;
        }
        setupTopBanner();
        setupBanner();
    }

    /**
     * Requires non-null ticketData and userInfo with a publisher. The title gets the same 20 dp
     * bold look as setupCommon, the point balance is formatted for the user, and the coupon box
     * icon is tinted by the user's level, or a default when none is set.
     */
    @Override
    public void updateHeader() {
        super.updateHeader();
        this.titleView.setText(this.userInfo.getPublisher().getNavigationTitle());
        this.titleView.setTextSize(1, 20.0f);
        AppCompatTextView appCompatTextView = this.titleView;
        appCompatTextView.setTypeface(appCompatTextView.getTypeface(), 1);
        this.myPointText.setText(OfferwallUtils.formatPointWithSpace(this.ticketData.getPoint(), this.userInfo));
        this.pointText.setText(EltetecResources.string.eltetec_offerwall_kt_ticket_my_point);
        this.moreText.setText(EltetecResources.string.eltetec_offerwall_kt_ticket_receive_point);
        int level = OfferwallUtils.getLevelOrDefault(this.userInfo);
        OfferwallUtils.tintImage(this.couponBoxIcon, level);
        // The badge stays hidden once the isKtTicketNew preference is set, which happens on the
        // first right-tab click.
        if (PreferenceStore.getInstance().isKtTicketNew(this)) {
            this.newBadge.setVisibility(View.GONE);
        } else {
            this.newBadge.setVisibility(View.VISIBLE);
        }
        selectTab(this.rightTabSelected);
    }

    @Override
    public TicketCoupon getTicketItem() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    // Advances the banner pager by one page each time the slide message arrives.
    public class SlideHandler extends Handler {
        public SlideHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            if (message.what == WHAT_SLIDE
                    && EltetecKtTicketActivity.getViewPager(EltetecKtTicketActivity.this).getCurrentItem() + 1 < Integer.MAX_VALUE) {
                EltetecKtTicketActivity.getViewPager(EltetecKtTicketActivity.this)
                        .setCurrentItem(EltetecKtTicketActivity.getViewPager(EltetecKtTicketActivity.this).getCurrentItem() + 1);
            }
        }
    }
}
