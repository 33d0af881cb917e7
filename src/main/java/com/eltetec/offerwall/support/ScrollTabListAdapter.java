/*
 * Builds a tab view whose tab titles, tab view and per-tab items all come from inherited
 * scroll-tab helpers; the only other override is isDefaultUITab, which always returns false.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ScrollTabListAdapter extends DefaultTabView {

    public ScrollTabListAdapter(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }

    @Override
    public boolean isDefaultUITab() {
        return false;
    }

    @Override
    public List<Integer> getTabList() {
        return getScrollTabList();
    }

    @Override
    public View getTabView(Context context) {
        return getInflateBaseCustomtTabView(context);
    }

    @Override
    public ArrayList<SessionData> getItems(ArrayList<SessionData> itemList, int position) {
        // The position is passed straight through, so all filtering per tab is left to
        // getScrollTabItems.
        return getScrollTabItems(itemList, position);
    }
}
