/*
 * List tab that serves a fixed list of SessionData items and passes nearly every hook to the
 * matching default helper in EltetecBaseListView. The list given to the constructor is the one
 * that getOfferItems returns and that isCPSTab reads. It carries no simple-offerwall data:
 * getOfferwallSimple gives null and isSimpleOfferwallTab gives false. refreshTab and
 * setRecyclerBackgroundColor do nothing.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.base.EltetecBaseListView;

import java.util.ArrayList;
import java.util.List;

public class DefaultOfferTab extends EltetecBaseListView {
    private final Fragment fragment;
    private final ArrayList<SessionData> items;
    protected final UserInfo offerwallUserInfo;
    /**
     * Returned by getTabPosition; the four-argument constructor sets it to 0.
     */
    protected int position;

    public DefaultOfferTab(Fragment fragment, UserInfo offerwallUserInfo, OfferwallTabImpl tabImpl, ArrayList<SessionData> items){
        this.fragment = fragment;
        this.offerwallUserInfo = offerwallUserInfo;
        // tabImpl is a field of the base class, assigned here rather than declared.
        this.tabImpl = tabImpl;
        this.items = items;
        this.position = 0;
    }
    public DefaultOfferTab(Fragment fragment, UserInfo offerwallUserInfo, OfferwallTabImpl tabImpl, ArrayList<SessionData> items, int position){
        this.fragment = fragment;
        this.offerwallUserInfo = offerwallUserInfo;
        this.tabImpl = tabImpl;
        this.items = items;
        this.position = position;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public View getListHeader(ViewGroup parent) {
        return getDefaultHeaderView(parent);
    }

    @Override
    public ListItemBinder getListInterface() {
        return getDefaultlistInterface();
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        // The row layout follows the list item type in the user info's view info, so
        // offerwallUserInfo and its view info must be non-null when rows are created.
        return getDefaultListItemView(parent,offerwallUserInfo.getViewInfo().getListItemType());
    }

    @Override
    public View getListVew(Context context) {
        return getDefaultListView(context);
    }

    @Override
    public List<SessionData> getOfferItems() {
        return items;
    }

    @Override
    public SimpleOfferwall getOfferwallSimple() {
        // Always null here, so callers of this tab must not rely on simple-offerwall data.
        return null;
    }

    @Override
    public int getSortText() {
        return getDefaultSortText();
    }

    @Override
    public int getTabPosition() {
        return position;
    }

    @Override
    public UserInfo getUserInfo() {
        return offerwallUserInfo;
    }

    @Override
    public Intent intentDetailActivity() {
        return intentDefaultDetailActivity();
    }

    /**
     * Only the first item's settings decide whether the whole tab counts as CPS. A null or empty
     * list gives false.
     */
    public boolean isCPSTab(){
        if (items != null && !items.isEmpty()) {
            return items.get(0).getSettings().isCps();
        }
        return false;
    }

    @Override
    public boolean isSimpleOfferwallTab() {
        return false;
    }

    /**
     * Does nothing, so a refresh request on this tab leaves the list as it is.
     */
    @Override
    public void refreshTab(Context context,OfferListAdapter offerListAdapter,OfferwallTabImpl tabImpl) {}

    @Override
    public void selectItem(SessionData item) {
        defaultSelectItem(item);
    }
    @Override
    public void setRecyclerBackgroundColor() {

    }

    @Override
    public void sortList(AppCompatTextView view) {
        defaultSortList(view);
    }

    @Override
    public void startDetailActivity(ActivityResultLauncher<Intent> startForResult, SessionData item) {
        startDefaultDetailActivity(startForResult,item);
    }
}
