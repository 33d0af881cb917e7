/*
 * Shows a consent dialog, stores the user's privacy choice in PreferenceStore and reports it to an
 * optional ResultListener. show2 resets both checkbox flags and builds the dialog through
 * DialogFactory with a listener whose checkbox callbacks update those flags. Deny stores false and
 * calls onCancel, while confirm stores true and calls onConfirm.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;
import android.content.Context;

public class AgreeDialogController {
    private Dialog dialog;
    private boolean agreeChecked = false;
    private boolean serviceAgreed = false;

    public void show2(Context context, UserInfo config, OfferwallConfig agreement, ResultListener listener) {
        // Only one dialog is kept, so an earlier one that is still showing is dismissed before the
        // field is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        agreeChecked = false;
        serviceAgreed = false;

        // The service agreement counts as given unless this check passes
        if (!AdNetworkChecker.isNetworkO(context)) {
            serviceAgreed = true;
        }

        dialog = DialogFactory.createAgreeDialog(context, config.getViewInfo().isAgreeRequired(), agreement.getExtra(), new ListVisibilityListener() {
            @Override
            public void onDeny() {
                dialog.dismiss();
                PreferenceStore.getInstance().setPrivacyAgree(context,false);
                if (listener == null )return;
                listener.onCancel();
            }

            @Override
            public void onConfirm() {
                Logger2.log("l0", "[OFFERWALL] isAgreeChecked=" + agreeChecked + ", isAgreeCheckdService=" + serviceAgreed);
                // A confirm tap with either box unchecked leaves the dialog open and changes
                // nothing.
                if (!agreeChecked || !serviceAgreed) {
                    return;
                }
                dialog.dismiss();
                // The user id is stored only for network O, the same check that decides whether
                // the service box must be ticked.
                if (AdNetworkChecker.isNetworkO(context)) {
                    PreferenceStore.getInstance().setPrivacyAgreeId(context, config.getUserId());
                }
                PreferenceStore.getInstance().setPrivacyAgree(context, true);
                if (listener == null )return;
                listener.onConfirm();
            }

            @Override
            public void onServiceAgreeChanged(boolean isChecked) {
                serviceAgreed = isChecked;
            }

            @Override
            public void onAgreeChanged(boolean isChecked) {
                agreeChecked = isChecked;
            }
        });

        dialog.show();
    }
}
