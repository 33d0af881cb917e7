/*
 * Tab view that takes the scroll-tab list and items from DefaultTabView, inflates the base custom
 * tab view, and reports first-item visibility to a BooleanCallback given at construction.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.support.BooleanCallback;
import com.eltetec.offerwall.support.DefaultTabView;
import com.eltetec.offerwall.support.SessionData;
import com.eltetec.offerwall.support.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class EltetecNaverPayTabView extends DefaultTabView {

    /**
     * May be null; then visibility reports are dropped.
     */
    private final BooleanCallback titleImpl;

    public EltetecNaverPayTabView(FragmentActivity activity, UserInfo userInfo, BooleanCallback titleImpl) {
        super(activity, userInfo);
        this.titleImpl = titleImpl;
    }

    @Override
    public boolean isDefaultUITab() {
        // Returns false so this tab is not treated as the default UI tab.
        return false;
    }

    @Override
    public List<Integer> getTabList() {
        return getScrollTabList();
    }

    @Override
    public ArrayList<SessionData> getItems(ArrayList<SessionData> list, int tabNum) {
        return getScrollTabItems(list, tabNum);
    }

    @Override
    public View getTabView(Context context) {
        return getInflateBaseCustomtTabView(context);
    }

    @Override
    public void wasFirstItemVisible(boolean firstItemVisible) {
        // Each report is forwarded as is, so the callback sees every first-item visibility value
        // the base class passes in.
        if (titleImpl != null) {
            titleImpl.onResult(firstItemVisible);
        }
    }
}
