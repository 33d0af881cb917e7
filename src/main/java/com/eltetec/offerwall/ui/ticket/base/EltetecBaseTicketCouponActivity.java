/*
 * Lists ticket coupons on a screen that does not require login. It reads a point balance from
 * saved state or from the launching intent. findViews then creates a ProductViewModel, requests
 * the product list once per creation, and observes items, errors and loading. Non-empty coupon
 * lists fill a CouponAdapter built on first use. Tapping an item opens the coupon detail with its
 * index and the carried point, and the menu button opens the ticket screen with userInfo attached.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.CouponAdapter;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ListItemCallbacks;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ProductViewModel;
import com.eltetec.offerwall.support.TicketCoupon;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketCouponActivity extends EltetecCommonTicketActivity {

    private RecyclerView couponRecycler;
    private CouponAdapter couponAdapter;
    /**
     * Never updated by loads; it is only passed on to the detail screen. It is 0 when the intent
     * has no extra.
     */
    private int point;

    private Dialog loadingDialog;
    private ProductViewModel viewModel;

    public abstract int getCouponLayoutId();

    public abstract View createItemView(ViewGroup parent);

    public abstract Intent createTicketIntent(Context context);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract Intent createCouponDetailIntent(Context context);

    @Override
    public void findViews() {
        super.findViews();
        this.couponRecycler = findViewById(EltetecResources.ResourceIds.eltetec_recycler);
        this.loadingDialog = DialogFactory.createProgressDialog(this);
        this.viewModel = new ProductViewModel(this);
        // The request goes out before the observers are attached. LiveData hands its latest value
        // to an observer once that observer is active, so a result posted in between still
        // arrives.
        loadTicketData();
        observeViewModel();
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        // menuButton is used without a null check, so the layout must provide it. userInfo
        // travels as an extra under UserInfo.EXTRA_NAME, and the screen is started with plain
        // startActivity.
        this.menuButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = createTicketIntent(EltetecBaseTicketCouponActivity.this);
                intent.putExtra(UserInfo.EXTRA_NAME, getSessionForCoupons(EltetecBaseTicketCouponActivity.this));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getCouponLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the intent, so a recreated screen keeps its value. With
        // neither source, point keeps its default of 0.
        if (savedInstanceState != null) {
            this.point = savedInstanceState.getInt("ELTETEC_OFFERWALL_TICKET_POINT");
        } else if (getIntent() != null) {
            this.point = getIntent().getIntExtra("ELTETEC_OFFERWALL_TICKET_POINT", 0);
        }
        findViews();
        bindBackButton();
        // Runs after findViews and bindBackButton, since it makes menuButton visible without a
        // null check.
        showCouponTitle();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads. The int is boxed and stored as a
        // Serializable here, then read back with getInt.
        outState.putSerializable("ELTETEC_OFFERWALL_TICKET_POINT", this.point);
    }

    public void showCouponTitle() {
        updateMenuVisibility();
        setTitleRes(EltetecResources.string.eltetec_offerwall_ticket_coupon);
        menuButton.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the screen on every error delivery and shows a toast only when the error has text.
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

    /**
     * A null or empty list is ignored, so the items already shown stay on screen.
     */
    private void showCouponsIfAny(List<TicketCoupon> coupons) {
        if (coupons != null && coupons.size() > 0) {
            showCouponItems(coupons);
        }
    }

    /**
     * The first call sets the layout manager and adapter, and later calls only replace the items.
     * The adapter flags are false and true here, against true and true on the main ticket screen.
     * onMoreClick does nothing on this screen.
     */
    private void showCouponItems(List<TicketCoupon> coupons) {
        if (couponAdapter == null) {
            couponRecycler.setLayoutManager(createLayoutManager());
            couponAdapter = new CouponAdapter(this, userInfo, coupons, false, true, new ListItemCallbacks() {
                @Override
                public View createView(ViewGroup parent) {
                    return createItemView(parent);
                }

                @Override
                public void onMoreClick() {
                }

                @Override
                public void onItemClick(TicketCoupon item) {
                    Intent intent = createCouponDetailIntent(EltetecBaseTicketCouponActivity.this);
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", item.getIndex());
                    // Sends the point received at launch, not a reloaded balance.
                    intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", getPoint(EltetecBaseTicketCouponActivity.this));
                    openCouponDetail(EltetecBaseTicketCouponActivity.this, intent);
                }

                @Override
                public void onSecondaryClick(TicketCoupon item) {

                }
            });
            couponRecycler.setAdapter(couponAdapter);
        } else {
            couponAdapter.setItems(coupons);
        }
    }

    /**
     * Unlike the main ticket screen, this runs only from findViews, not on every resume.
     */
    private void loadTicketData() {
        if (this.viewModel != null) {
            this.viewModel.requestProductList(this, this.userInfo);
        }
    }

    private void observeViewModel() {
        this.viewModel.getProductItems().observe(this, coupons -> showCouponsIfAny(coupons));
        this.viewModel.getError().observe(this, error -> showError(error));
        this.viewModel.getLoading().observe(this, loading -> setLoading(loading));
    }

    /**
     * These static wrappers give code holding an activity reference access to the private detail,
     * loading, error and list paths.
     */
    public static void openCouponDetail(EltetecBaseTicketCouponActivity activity, Intent intent) {
        activity.startTicketIntent(intent);
    }

    public static void applyLoading(EltetecBaseTicketCouponActivity activity, Boolean isLoading) {
        activity.setLoading(isLoading);
    }

    public static void handleError(EltetecBaseTicketCouponActivity activity, OfferwallError error) {
        activity.showError(error);
    }

    public static void loadCoupons(EltetecBaseTicketCouponActivity activity, List coupons) {
        activity.showCouponsIfAny(coupons);
    }

    public static UserInfo getSessionForCoupons(EltetecBaseTicketCouponActivity activity) {
        return activity.userInfo;
    }

    public static int getPoint(EltetecBaseTicketCouponActivity activity) {
        return activity.point;
    }
}
