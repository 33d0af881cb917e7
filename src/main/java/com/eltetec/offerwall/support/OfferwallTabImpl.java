/*
 * Callbacks a tab host implements so tabs can ask for a refresh, dialogs, alerts, empty and
 * loading states and check-in display, and can read the tab names.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;

import java.util.ArrayList;

public interface OfferwallTabImpl {

    public void refreshTab();

    public void onAction();

    public void showAlert(DismissCallback listener);

    public Dialog createDialog();

    public void dismissDialog();

    public void showEmpty();

    public void hideEmpty();

    public void setLoading(boolean loading);

    public ArrayList<String> getTabNames();

    public void showCheckIn(CheckInData checkInData);
}
