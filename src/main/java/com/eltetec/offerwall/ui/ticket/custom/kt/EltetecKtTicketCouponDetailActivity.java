/*
 * Shows one KT ticket coupon, lets the user accept its terms, then either asks the view model to
 * exchange it or hands off to the mobile coupon screen. The base class drives the life cycle:
 * findViews binds the extra point and term views, setupViews fills the owned-point total, and
 * bindCouponDetail works out the remaining points and whether the coupon is mobile. Those two
 * results are kept in fields that the confirm button's click handler reads later. A finished
 * exchange comes back through the view model's pin detail LiveData, which opens the auth result
 * screen.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.OfferRecord;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.TicketCoupon;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponDetailActivity;

public class EltetecKtTicketCouponDetailActivity extends EltetecBaseTicketCouponDetailActivity {

    private AppCompatTextView totalPointView;
    private AppCompatTextView deductPointView;
    private AppCompatTextView remainPointView;
    private AppCompatCheckBox couponTermCheckBox;
    /**
     * Owned points minus the coupon's points, set in bindCouponDetail. It may be negative, which
     * the confirm handler treats as not enough points.
     */
    private int remainingPoint;
    /**
     * True when the coupon's count is anything but 1. It stays false until bindCouponDetail runs.
     */
    private boolean mobileCoupon = false;

    @Override
    public int getLayoutResId() {
        return EltetecResources.layout.eltetec_activity_ticket_coupon_detail_kt;
    }

    @Override
    public void findViews() {
        super.findViews();
        totalPointView = findViewById(EltetecResources.ResourceIds.eltetec_total_point);
        deductPointView = findViewById(EltetecResources.ResourceIds.eltetec_deduct_point);
        remainPointView = findViewById(EltetecResources.ResourceIds.eltetec_remain_point);
        couponTermCheckBox = findViewById(EltetecResources.ResourceIds.eltetec_coupon_term);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setupCommon();
        // The user's level sets both the total's text colour and the checkbox tint.
        int level = OfferwallUtils.getLevelOrDefault(userInfo);
        totalPointView.setTextColor(level);
        OfferwallUtils.tintCheckBox(this, couponTermCheckBox, level);
        totalPointView.setText(OfferwallUtils.formatPointWithSpace(ownedPoint, userInfo));
        setupDetails();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Null offers are ignored inside launchCouponResult, so only a delivered offer opens the
        // result screen.
        viewModel.getPinDetail().observe(this, this::launchCouponResult);
    }

    @Override
    public Intent createExchangeIntent(Context context) {
        return new Intent(context, EltetecKtTicketAuthResultActivity.class);
    }

    @Override
    public Intent createListIntent(Context context) {
        return getListIntent();
    }

    /**
     * This flavour's coupon list (the one the ticket home opens).
     */
    public Intent getListIntent() {
        return new Intent(this, EltetecKtTicketCouponActivity.class);
    }

    @Override
    public boolean hasMenuButton() {
        return false;
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        // Checks run in this order: the terms checkbox, then the point balance, then the coupon
        // kind. An unticked box shows a terms warning whose text depends on mobileCoupon, even
        // when the points would not cover the coupon.
        confirmCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (couponTermCheckBox.isChecked()) {
                    // Zero passes, so a coupon that costs exactly the owned points goes through.
                    if (remainingPoint >= 0) {
                        if (mobileCoupon) {
                            // 모바일 쿠폰 교환 화면으로 이동
                            openMobileExchange();
                        } else {
                            // 쿠폰 교환 요청
                            requestExchange();
                        }
                    } else { // 잔여 포인트 부족
                        DialogFactory.createTicketConfirmDialogById(EltetecKtTicketCouponDetailActivity.this, userInfo,
                                EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_detail_point_not_enough).show();
                    }
                } else {
                    if (mobileCoupon) {
                        DialogFactory.createTicketConfirmDialogById(EltetecKtTicketCouponDetailActivity.this, userInfo,
                                EltetecResources.string.eltetec_offerwall_kt_ticket_mobile_coupon_detail_term_waring).show();
                    } else {
                        DialogFactory.createTicketConfirmDialogById(EltetecKtTicketCouponDetailActivity.this, userInfo,
                                EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_detail_term_waring).show();
                    }
                }
            }
        });
    }

    @Override
    public void bindCouponDetail(TicketCoupon coupon) {
        super.bindCouponDetail(coupon);
        nameText.setText(coupon.getName());
        // The price shown here comes from the base class's requiredPoint, while the deduction row
        // below uses coupon.getPoint().
        pointText.setText(getString(EltetecResources.string.eltetec_offerwall_kt_ticket_point_unit, OfferwallUtils.formatNumber(requiredPoint)));

        String desc = coupon.getDesc();
        // kt 티켓 쿠폰 Count가 1이면 일반 쿠폰, 이외 모바일 쿠폰
        if (coupon.getCount() == 1) {
            couponTermCheckBox.setText(EltetecResources.string.eltetec_offerwall_kt_ticket_coupon_detail_term);
            mobileCoupon = false;
        } else {
            couponTermCheckBox.setText(EltetecResources.string.eltetec_offerwall_kt_ticket_mobile_coupon_detail_term);
            mobileCoupon = true;
        }

        descText.setText(desc);
        deductPointView.setText(OfferwallUtils
                .formatPointWithSpace(coupon.getPoint(), userInfo));
        // Example: 500 owned points and a 700-point coupon give -200. The view shows 0 through
        // Math.max, while the field keeps -200 so a confirm click shows the not-enough dialog.
        remainingPoint = ownedPoint - coupon.getPoint();
        remainPointView.setText(
                OfferwallUtils.formatPointWithSpace(Math.max(remainingPoint, 0), userInfo));
    }

    private void requestExchange() {
        // With no view model, no request is made. The result arrives later through getPinDetail,
        // not as a return value.
        if (viewModel != null) viewModel.requestKtExchange(this, userInfo, couponIndex);
    }

    /* --- 모바일 쿠폰 시 열릴 mobileExchangeActivity 이동 --- */
    private void openMobileExchange() {
        Intent intent = new Intent(EltetecKtTicketCouponDetailActivity.this, EltetecKtTicketMobileCouponExchangeActivity.class);
        // The exchange screen receives the coupon index and owned points as these extras.
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", ownedPoint);
        startTicketIntent(intent);
        // Finishing removes the detail screen from the back stack, so backing out of the exchange
        // screen does not return here.
        finish();
    }

    private void launchCouponResult(OfferRecord offer) {
        if (offer != null) {
            Intent intent = createExchangeIntent(this);
            // False marks a regular coupon; the mobile exchange screen sends true to the same
            // result activity.
            intent.putExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
            intent.putExtra(OfferRecord.CLASS_NAME, offer);
            startTicketIntent(intent);
        }
    }
}
