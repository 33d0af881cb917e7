/*
 * Handles the result of the init request that EltetecOfferwall.init prepares. On success it
 * dismisses the shared loading dialog and stores the agreement on the singleton. It then either
 * opens the ticket term activity at once, or loads offers and lets AdIdCallback start the ticket
 * activity. On error it shows the message from the request.
 */
package com.eltetec.offerwall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eltetec.offerwall.support.OfferwallConfig;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.support.DialogFactory;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.support.InitRequester;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.OfferwallLoader;
import com.eltetec.offerwall.support.ToastUtils;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;

class OfferwallInitCallback implements InitRequester.InitCallback {
    final EltetecOfferwall offerwall;
    /**
     * The context given to init; all launches, dialogs and toasts here use it.
     */
    final Context context;

    public OfferwallInitCallback(EltetecOfferwall instance, Context context) {
        offerwall = instance;
        this.context = context;
    }

    @Override
    public void onInitSuccess(OfferwallConfig agreementInfo) {
        Intent intent;
        Logger2.debug("EltetecOfferwall", "onInitSuccess");
        // Dismissed first, so the dialog closes on both branches below.
        OfferwallUtils.dismissSafely(EltetecOfferwall.getLoadingDialog(offerwall));
        // A null agreement is replaced with a default OfferwallConfig, so getAgreement is never null
        // below.
        if (agreementInfo != null) {
            EltetecOfferwall.setAgreement(offerwall, agreementInfo);
        } else {
            EltetecOfferwall.setAgreement(offerwall, new OfferwallConfig());
        }
        // isFlag picks the path. When it is set, the term activity starts directly with the
        // agreement and the options; otherwise no activity starts until the offer load succeeds.
        if (EltetecOfferwall.getAgreement(offerwall).isFlag()) {
            intent = new Intent(context, EltetecKtTicketTermActivity.class);
            intent.putExtra("ELTETEC_OFFERWALL_AGREE_STATE", EltetecOfferwall.getAgreement(offerwall));
            intent.putExtra(UserInfo.EXTRA_NAME, EltetecOfferwall.getOptions(offerwall));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // The intent is only prepared here. AdIdCallback adds the options and starts it on
            // success, or shows a toast on failure.
            intent = new Intent(context, EltetecKtTicketActivity.class);
            new OfferwallLoader().loadOffers(context, EltetecOfferwall.getOptions(offerwall), new AdIdCallback(this, intent));
        }
    }

    @Override
    public void onInitError(OfferwallError error) {
        OfferwallUtils.dismissSafely(EltetecOfferwall.getLoadingDialog(offerwall));
        // A null error or an empty message shows nothing; the dialog has still been dismissed
        // above.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            // Code 71 gets a dialog whose button dismisses it, and any other code gets a toast.
            // The try covers Android refusing to show a dialog, for example when the context
            // cannot host a window.
            if (error.getCode() == 71) {
                try {
                    DialogFactory.createSimpleDialog(context, error.getMessage(), (dialog, which) -> dialog.dismiss()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.createShortToast(context, error.getMessage()).show();
            }
        }
    }
}
