package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.CouponBoxAdapter;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.OfferRecord;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.ProductViewModel;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupon box for this ticket flavour, opened from the ticket home's coupon box card:
 * the pins bought so far under a header row, or the not-found view when there are none. The menu
 * button opens customer service in coupon-box mode.
 */
public class EltetecKtTicketCouponBoxActivity extends EltetecCommonTicketActivity {
    /**
     * Sent as list_type; empty asks for the whole box. A launch intent may name another type.
     */
    public static final String EXTRA_LIST_TYPE = "ELTETEC_OFFERWALL_TICKET_LIST_TYPE";

    private RecyclerView recyclerView;
    private View notFoundView;
    private CouponBoxAdapter adapter;
    private Dialog loadingDialog;
    private ProductViewModel viewModel;

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public boolean hasMenuButton() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return EltetecResources.layout.eltetec_activity_ticket_coupon_box_kt;
    }

    @Override
    public void findViews() {
        super.findViews();
        this.recyclerView = findViewById(EltetecResources.ResourceIds.eltetec_recycler);
        this.notFoundView = findViewById(EltetecResources.ResourceIds.eltetec_not_found);
        this.loadingDialog = DialogFactory.createProgressDialog(this);
        this.viewModel = new ProductViewModel(this);
        // The index tells the shared observer which stream it receives: 0 pins, 1 error, 2 loading.
        this.viewModel.getPinList().observe(this, new EltetecKtTicketCouponBoxObserver(this, 0));
        this.viewModel.getError().observe(this, new EltetecKtTicketCouponBoxObserver(this, 1));
        this.viewModel.getLoading().observe(this, new EltetecKtTicketCouponBoxObserver(this, 2));
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        if (this.menuButton != null) {
            this.menuButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = createContactIntent();
                    // The contact screen answers RESULT_OK with this flag when it was opened from here.
                    intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                    startForResult(intent);
                }
            });
        }
    }

    public void setupViews() {
        setTitleRes(EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_box);
        setupCommon();
        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base finishes the screen without user info, before any layout is set.
        if (this.userInfo == null) {
            return;
        }
        findViews();
        bindBackButton();
        setupViews();
        String listType = getIntent() != null ? getIntent().getStringExtra(EXTRA_LIST_TYPE) : null;
        this.viewModel.requestPinList(this, this.userInfo, listType != null ? listType : "");
    }

    /**
     * An empty or null box shows the not-found view; otherwise the list (header row first).
     */
    private void onPinList(List<OfferRecord> pins) {
        boolean empty = pins == null || pins.isEmpty();
        if (this.notFoundView != null) this.notFoundView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        if (this.adapter == null) {
            // The adapter keeps and rewrites the list it is given, so it gets its own copy.
            this.adapter = new CouponBoxAdapter(this, this.userInfo, new ArrayList<>(pins));
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.setItems(new ArrayList<>(pins));
        }
    }

    /**
     * Any error closes the screen; the toast appears only for a non-empty message.
     */
    private void onError(OfferwallError error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createShortToast(this, error.getMessage()).show();
        }
        finish();
    }

    private void onLoading(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            OfferwallUtils.showDialogSafely(this.loadingDialog);
        } else {
            OfferwallUtils.dismissSafely(this.loadingDialog);
        }
    }

    private void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.createShortToast(this, message).show();
        }
    }

    /**
     * Bridges for EltetecKtTicketCouponBoxObserver.
     */
    @SuppressWarnings("unchecked")
    public static void showCoupons(EltetecKtTicketCouponBoxActivity activity, List pins) {
        activity.onPinList((List<OfferRecord>) pins);
    }

    public static void showError(EltetecKtTicketCouponBoxActivity activity, OfferwallError error) {
        activity.onError(error);
    }

    public static void setLoading(EltetecKtTicketCouponBoxActivity activity, Boolean loading) {
        activity.onLoading(loading);
    }

    public static void showMessage(EltetecKtTicketCouponBoxActivity activity, String message) {
        activity.onMessage(message);
    }
}
