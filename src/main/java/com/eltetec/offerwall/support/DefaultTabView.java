/*
 * Tab view that supplies EltetecBaseTabView with the bundled default behaviour. Most overrides
 * delegate to a getDefault, intentDefault or isDefault helper of the base class, while the
 * activity and user info come from the constructor. It reports tab position 0 as first and
 * isDefaultUITab as true. It takes the unselected text color from a bundled gray resource and
 * ignores wasFirstItemVisible.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;

import java.util.ArrayList;
import java.util.List;

public class DefaultTabView extends EltetecBaseTabView {
    protected final FragmentActivity fragmentActivity;
    protected final UserInfo offerwallUserInfo;

    public DefaultTabView(FragmentActivity fragmentActivity, UserInfo offerwallUserInfo) {
        this.fragmentActivity = fragmentActivity;
        this.offerwallUserInfo = offerwallUserInfo;
    }

    @Override
    public ArrayList<SessionData> getItems(ArrayList<SessionData> offerList, int areaPlacement) {
        return getDefaultItems(offerList, areaPlacement);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    @Override
    public UserInfo getUserInfo() {
        return offerwallUserInfo;
    }

    @Override
    public List<Integer> getTabList() {
        return getDefaultTabList();
    }

    @Override
    public View getTabView(Context context) {
        return getInflateDefaultTabView(context);
    }

    @Override
    public int getFirstTabPosition() {
        return 0;
    }

    @Override
    public int getSelectedTabIndicatorColor() {
        return getDefaultSelectedTabIndicatorColor();
    }

    @Override
    public int getUnselectedTabTextColor() {
        // Reads the inherited context field instead of taking a context argument, so that field
        // must be set before the call.
        return ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_gray_04);
    }

    @Override
    public boolean isDefaultUITab() {
        return true;
    }

    @Override
    public View getListFooter(LayoutInflater inflater) {
        return getDefaultFooterView(inflater);
    }

    @Override
    public Intent intentContactActivity(Context context) {
        return intentDefaultContactActivity(context);
    }

    @Override
    public boolean isScrollUp() {
        return isDefaultScrollUp();
    }

    /**
     * Left empty, so the default tab does nothing when the first item's visibility changes.
     */
    @Override
    public void wasFirstItemVisible(boolean isVisible) {
    }
}
