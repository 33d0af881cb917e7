/*
 * Collects a phone number and consent for a KT mobile coupon, confirms the number in a dialog, and
 * asks the view model to buy the product for it. It reuses the base coupon detail life cycle and
 * adds the phone field, a terms link and a consent checkbox. The confirm button validates the
 * input before opening the dialog. Confirming the dialog calls sendExchange. The view model's pin
 * detail LiveData later delivers the offer, which opens the auth result screen with the mobile
 * flag set.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.ResultListener;
import com.eltetec.offerwall.support.OfferRecord;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponDetailActivity;

import java.util.Objects;

public class EltetecKtTicketMobileCouponExchangeActivity extends EltetecBaseTicketCouponDetailActivity {
    private final static String TAG2 = "EltetecKtTicketMobileCouponExchangeActivity";

    private AppCompatEditText phoneInput;
    private AppCompatImageButton termButton;
    private AppCompatCheckBox termCheckBox;

    @Override
    public int getLayoutResId() {
        return EltetecResources.layout.eltetec_activity_ticket_mobile_coupon_exchange_kt;
    }

    @Override
    public boolean hasMenuButton() {
        return false;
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
    public void findViews() {
        super.findViews();
        phoneInput = findViewById(EltetecResources.ResourceIds.eltetec_phone);
        termButton = findViewById(EltetecResources.ResourceIds.eltetec_term);
        termCheckBox = findViewById(EltetecResources.ResourceIds.eltetec_coupon_term);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setupCommon();
        setupDetails();
        OfferwallUtils.tintCheckBox(this, termCheckBox, OfferwallUtils.getLevelOrDefault(userInfo));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.getPinDetail().observe(this, this::launchCouponResult);
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        // Opens a fixed terms page through OfferwallUtils.openWebView.
        termButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                OfferwallUtils.openWebView(EltetecKtTicketMobileCouponExchangeActivity.this, "https://offerwall.vendor.example/etc/YOUR_PUBLISHER_CODE/privacy-partner.html");
            }
        });

        confirmCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // requireNonNull throws if the field has no Editable. The text is used as typed,
                // without trimming, so spaces or dashes count toward the length.
                String phone = Objects.requireNonNull(phoneInput.getText()).toString();
                // The phone check wins over the consent check: "0101234567" (10 characters) shows
                // the phone prompt even with the box ticked. Only a valid 11-character number with
                // an unticked box shows the consent warning.
                if (!termCheckBox.isChecked() || TextUtils.isEmpty(phone) || phone.length() != 11) {
                    if (TextUtils.isEmpty(phone) || phone.length() != 11) { //전화번호 미입력 or 11자리가 아닌지 체크
                        DialogFactory.createTicketConfirmDialogById(EltetecKtTicketMobileCouponExchangeActivity.this, userInfo, EltetecResources.string.eltetec_please_insert_phone).show();
                    } else {
                        if (!termCheckBox.isChecked()) { //동의 체크 확인용
                            DialogFactory.createTicketConfirmDialogById(EltetecKtTicketMobileCouponExchangeActivity.this, userInfo,
                                    EltetecResources.string.eltetec_offerwall_kt_ticket_mobile_coupon_deatil_term_warning).show();
                        }
                    }
                } else {
                    // Nothing is sent yet; the request waits for the user to confirm in the
                    // dialog.
                    confirmExchangeDialog(phone);
                }
            }
        });
    }

    /* --- 모바일 쿠폰 결과 화면 이동 --- */
    private void launchCouponResult(OfferRecord offer) {
        if (offer != null) {
            Intent intent = createExchangeIntent(this);
            // True tells the shared result activity that the offer came from a mobile coupon
            // exchange.
            intent.putExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", true);
            intent.putExtra(OfferRecord.CLASS_NAME, offer);
            startTicketIntent(intent);
        }
    }

    private void sendExchange(String phone) {
        // Passes the raw phone string. Without a view model no request is made, and any result
        // arrives through getPinDetail.
        if (viewModel != null) viewModel.requestProductBuy(this, userInfo, phone, couponIndex);
    }

    private void confirmExchangeDialog(String phone) {
        DialogFactory.createCouponExchangeDialog(EltetecKtTicketMobileCouponExchangeActivity.this,
                userInfo, EltetecResources.string.eltetec_offerwall_dialog_cancel,
                EltetecResources.string.eltetec_offerwall_ticket_auth_exchange, phone,
                new ResultListener() {
                    // Cancelling makes no request.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        sendExchange(phone);
                    }
                }).show();
    }
}
