/*
 * Host hooks for the contact form: a progress dialog, finish and cancel signals.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;

public interface ContactCallback {

    Dialog getDialog();

    void onSubmitSuccess();

    void onDialogCancel();
}
