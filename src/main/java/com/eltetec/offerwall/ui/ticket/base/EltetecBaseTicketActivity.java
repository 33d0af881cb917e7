/*
 * Drives the main ticket screen. It finds its header, list and card views, attaches a
 * ProductViewModel, and on every resume asks it for product offers for the current userInfo and
 * the subclass's ticket item. Each loaded ProductList goes through applyTicketData, which stores
 * it, repaints the header with the user's level color and point balance, passes a non-empty coupon
 * list to the subclass and lets the subclass refresh the rest. Subclasses supply the layout,
 * colors, item views and every navigation intent. The click handlers here only choose which intent
 * to build and whether startForResult or startTicketIntent starts it. Errors show a toast and
 * close the screen, and a loading flag shows or hides a progress dialog.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.CouponAdapter;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ListItemCallbacks;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ProductList;
import com.eltetec.offerwall.support.ProductViewModel;
import com.eltetec.offerwall.support.TicketCoupon;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketActivity extends EltetecCommonTicketActivity {

    protected AppCompatTextView pointText;
    protected AppCompatTextView myPointText;
    protected CardView moreCard;
    protected AppCompatTextView moreText;
    protected CardView confirmCard;
    protected RecyclerView recyclerView;
    protected CouponAdapter ticketAdapter;
    protected CardView couponBoxCard;

    /**
     * Set to an empty ProductList in onCreate and replaced by each non-null result. The header and
     * the more and item click handlers read its point value when they run.
     */
    protected ProductList ticketData;

    private FrameLayout historyLayout;
    /**
     * Built once in findViews and shown or dismissed only through setLoading.
     */
    private Dialog loadingDialog;
    /**
     * Created in findViews before observation starts. loadTicketData does nothing while it is
     * still null.
     */
    private ProductViewModel viewModel;

    public abstract int getTicketLayoutId();

    /**
     * Passed to requestProductOffers on every resume together with userInfo.
     */
    public abstract TicketCoupon getTicketItem();

    /**
     * Both color hooks receive the same int from getLevelOrDefault that also becomes confirmCard's
     * background color.
     */
    public abstract void applyPrimaryColor(int level);

    public abstract void applySecondaryColor(int level);

    /**
     * A null result is ignored, so the previous data stays on screen. The header is redrawn before
     * the list so the point text matches the new data. A null or empty coupon list skips
     * showCouponList and leaves whatever list was shown, while updateTicketView runs for every
     * non-null result.
     */
    private void applyTicketData(ProductList data) {
        if (data == null) return;
        this.ticketData = data;
        updateHeader();
        if (this.ticketData.getCoupons() != null && this.ticketData.getCoupons().size() > 0) {
            showCouponList(this.ticketData.getCoupons());
        }
        updateTicketView();
    }

    /**
     * Every error delivery closes the screen, including a null error or one with no text. The
     * toast appears only when there is a message.
     */
    private void showError(OfferwallError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createShortToast(this, error.getMessage()).show();
        }
        finish();
    }

    private void setLoading(Boolean show) {
        if (show) {
            OfferwallUtils.showDialogSafely(loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(loadingDialog);
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        this.pointText = findViewById(EltetecResources.ResourceIds.eltetec_point);
        this.myPointText = findViewById(EltetecResources.ResourceIds.eltetec_my_point);
        this.historyLayout = findViewById(EltetecResources.ResourceIds.eltetec_history);
        this.moreCard = findViewById(EltetecResources.ResourceIds.eltetec_more);
        this.moreText = findViewById(EltetecResources.ResourceIds.eltetec_more_text);
        this.recyclerView = findViewById(EltetecResources.ResourceIds.eltetec_recycler);
        this.couponBoxCard = findViewById(EltetecResources.ResourceIds.eltetec_coupon_box);
        // The view model is created and observed here, before onResume sends the first request, so
        // the first result reaches applyTicketData.
        this.loadingDialog = DialogFactory.createProgressDialog(this);
        this.viewModel = new ProductViewModel(this);
        observeViewModel();
    }

    /**
     * Each listener is attached only when its view exists, so a layout may leave out any of these
     * four views.
     */
    @Override
    public void bindBackButton() {
        super.bindBackButton();
        if (this.menuButton != null) {
            this.menuButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Logger2.log(getContactLogTag(), "[ELTETEC] go to contact");
                    Intent intent = createContactIntent(EltetecBaseTicketActivity.this);
                    openContact(EltetecBaseTicketActivity.this, intent);
                }
            });
        }
        if (this.confirmCard != null) {
            this.confirmCard.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = createTicketHistoryIntent(EltetecBaseTicketActivity.this);
                    // A null intent from createTicketHistoryIntent makes this click do nothing, so
                    // a subclass can turn the button off.
                    if (intent != null) {
                        openTicketHistory(EltetecBaseTicketActivity.this, intent);
                    }
                }
            });
        }
        if (this.moreCard != null) {
            this.moreCard.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // These four settings all land on the same userInfo object and stay set
                    // after returning here.
                    getSessionForList(EltetecBaseTicketActivity.this).getViewInfo().setTicketEnabled(false);
                    getSessionForDetail(EltetecBaseTicketActivity.this).getViewInfo().setShowBackButton(true);
                    getSessionForPoint(EltetecBaseTicketActivity.this).getViewInfo().setShowTab(false);
                    getSessionForContact(EltetecBaseTicketActivity.this).getViewInfo().setViewType(2);
                    Intent intent = new Intent(EltetecBaseTicketActivity.this, EltetecDefaultActivity.class);
                    openDefaultActivity(EltetecBaseTicketActivity.this, intent);
                }
            });
        }
        if (this.historyLayout != null) {
            this.historyLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Unlike the ticket history click, this intent is not null-checked, so
                    // createPointHistoryIntent must return one.
                    Intent intent = createPointHistoryIntent(EltetecBaseTicketActivity.this);
                    openPointHistory(EltetecBaseTicketActivity.this, intent);
                }
            });
        }
    }

    /**
     * This screen requires a logged-in user. The auth result and coupon list screens return false.
     */
    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return getTicketLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ticketData is set before the views are wired, so header and click code never read null
        // before the first load. findViews must run before bindBackButton because the listeners
        // attach to the views it finds.
        this.ticketData = new ProductList();
        findViews();
        bindBackButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reapplies the night mode stored with userInfo once this screen is gone.
        OfferwallUtils.applyNightModeFromPreference(this.userInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh offers on every resume, so returning from history, detail, contact or the
        // default screen reloads points and coupons.
        loadTicketData();
    }

    private void loadTicketData() {
        if (this.viewModel != null) {
            this.viewModel.requestProductOffers(this, this.userInfo, getTicketItem());
        }
    }

    private void observeViewModel() {
        // The observers are bound to this activity's lifecycle, so callbacks arrive only while it
        // is started and stop once it is destroyed.
        this.viewModel.getProductList().observe(this, productList -> applyTicketData(productList));
        this.viewModel.getError().observe(this, offerwallError -> showError(offerwallError));
        this.viewModel.getLoading().observe(this, loading -> setLoading(loading));
    }

    public abstract void updateTicketView();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract View createItemView(ViewGroup parent);

    public abstract Intent createContactIntent(Context context);

    public abstract Intent createPointHistoryIntent(Context context);

    public TicketCoupon createDefaultCoupon() {
        return createCouponItem(
                EltetecResources.string.eltetec_offerwall_ticket_coupon_item_title,
                EltetecResources.string.eltetec_offerwall_ticket_coupon_item_point_more,
                EltetecResources.drawable.ic_eltetec_ticket_coupon
        );
    }

    /**
     * Stores -1 as the index, the offerwall title as the brand, the resolved name string and an
     * empty image. point and amount keep the raw int arguments, so in createDefaultCoupon point
     * holds a string resource id and amount holds a drawable id.
     */
    public TicketCoupon createCouponItem(int name, int point, int amount) {
        TicketCoupon item = new TicketCoupon();
        item.setIndex(-1);
        item.setBrand(getString(EltetecResources.string.eltetec_offerwall_title));
        item.setName(getString(name));
        item.setImage("");
        item.setAmount(amount);
        item.setPoint(point);
        return item;
    }

    public abstract void showCouponList(List<TicketCoupon> coupons);

    public abstract Intent createTicketHistoryIntent(Context context);

    public abstract Intent createCouponDetailIntent(Context context);

    public abstract Intent createCouponListIntent(Context context);

    /**
     * pointText, myPointText and moreText are used without null checks, so the layout must provide
     * them, while confirmCard is optional. The level int is used directly as a card color. The
     * point text is ticketData's point run through formatNumber, and both labels take the user's
     * point unit as their format argument.
     */
    public void updateHeader() {
        updateMenuVisibility();
        int level = OfferwallUtils.getLevelOrDefault(this.userInfo);
        if (this.confirmCard != null) {
            this.confirmCard.setCardBackgroundColor(level);
        }
        applyPrimaryColor(level);
        applySecondaryColor(level);
        refreshTitle();
        pointText.setText(OfferwallUtils.formatNumber(ticketData.getPoint()));
        String pointUnit = OfferwallUtils.getPointUnit(userInfo);
        myPointText.setText(getString(EltetecResources.string.eltetec_offerwall_ticket_my_ticket, pointUnit));
        moreText.setText(getString(EltetecResources.string.eltetec_offerwall_ticket_more_ticket, pointUnit));
    }

    /**
     * Not called in this class; a subclass can use it from showCouponList. The first call builds
     * the layout manager and adapter. Later calls only hand the new list to setItems, so
     * createLayoutManager runs once per activity.
     */
    public void showCoupons(List<TicketCoupon> coupons) {
        if (ticketAdapter == null) {
            recyclerView.setLayoutManager(createLayoutManager());
            ticketAdapter = new CouponAdapter(this, userInfo, coupons, true, true, new ListItemCallbacks() {
                @Override
                public View createView(ViewGroup parent) {
                    return createItemView(parent);
                }

                @Override
                public void onMoreClick() {
                    // The returned intent is not null-checked, so createCouponListIntent and
                    // createCouponDetailIntent must always return one. ticketData is read at click
                    // time, so the next screen gets the point balance from the latest load.
                    Intent intent = createCouponListIntent(EltetecBaseTicketActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ticketData.getPoint());
                    openCouponList(EltetecBaseTicketActivity.this, intent);
                }

                @Override
                public void onItemClick(TicketCoupon item) {
                    Logger2.log(getLogTag(), "[ELTETEC] go to coupon detail - base");
                    Intent intent = createCouponDetailIntent(EltetecBaseTicketActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.getIndex());
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ticketData.getPoint());
                    openCouponDetail(EltetecBaseTicketActivity.this, intent);
                }

                @Override
                public void onSecondaryClick(TicketCoupon item) {

                }
            });
            recyclerView.setAdapter(ticketAdapter);
        } else {
            ticketAdapter.setItems(coupons);
        }
    }

    /**
     * Contact, point history and the default screen are started through startForResult. Ticket
     * history, coupon detail and coupon list are started through startTicketIntent.
     */
    public static void openContact(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startForResult(intent);
    }

    public static void openTicketHistory(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startTicketIntent(intent);
    }

    public static void openPointHistory(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startForResult(intent);
    }

    public static void openCouponDetail(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startTicketIntent(intent);
    }

    public static void openCouponList(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startTicketIntent(intent);
    }

    public static void openDefaultActivity(EltetecBaseTicketActivity activity, Intent intent) {
        activity.startForResult(intent);
    }

    /**
     * These three wrappers let code holding an activity reference drive the same private paths
     * that the view model observers use.
     */
    public static void setTicketData(EltetecBaseTicketActivity activity, ProductList data) {
        activity.applyTicketData(data);
    }

    public static void applyLoading(EltetecBaseTicketActivity activity, Boolean isLoading) {
        activity.setLoading(isLoading);
    }

    public static void handleError(EltetecBaseTicketActivity activity, OfferwallError error) {
        activity.showError(error);
    }

    /**
     * These four getters return the same userInfo object, so a change made through one is seen
     * through the others.
     */
    public static UserInfo getSessionForList(EltetecBaseTicketActivity activity) {
        return activity.userInfo;
    }

    public static UserInfo getSessionForDetail(EltetecBaseTicketActivity activity) {
        return activity.userInfo;
    }

    public static UserInfo getSessionForPoint(EltetecBaseTicketActivity activity) {
        return activity.userInfo;
    }

    public static UserInfo getSessionForContact(EltetecBaseTicketActivity activity) {
        return activity.userInfo;
    }

    /**
     * Both log tags return the same inherited TAG.
     */
    public static String getLogTag() {
        return TAG;
    }

    public static String getContactLogTag() {
        return TAG;
    }
}
