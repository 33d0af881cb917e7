/*
 * Configures a simple-offerwall tab on top of EltetecBaseListView. It supplies the header layout,
 * the default list and item views, and a ListItemBinder that sends item, check-in, banner and text
 * banner clicks to the base class's default actions. The tab keeps no offer list of its own:
 * getOfferItems returns null and the tab position is 0. The content shown comes from the
 * SimpleOfferwall object, which setOfferwallSimple can replace and refreshTab pushes into the
 * adapter. The sort hooks and the recycler background hook do nothing.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.base.EltetecBaseListView;

import java.util.List;

public class SimpleOfferwallTab extends EltetecBaseListView {

    private final UserInfo userInfo;
    /**
     * Returned by getFragment so the base class can reach the hosting fragment.
     */
    private final Fragment fragment;
    private SimpleOfferwall offerwallSimple;

    public void setOfferwallSimple(SimpleOfferwall offerwallSimple) {
        this.offerwallSimple = offerwallSimple;
    }

    public SimpleOfferwallTab(Fragment fragment, UserInfo userInfo, OfferwallTabImpl tabImpl, SimpleOfferwall offerwallSimple) {
        this.fragment = fragment;
        this.userInfo = userInfo;
        // tabImpl is inherited from the base class and is set here alongside this class's own
        // fields.
        this.tabImpl = tabImpl;
        this.offerwallSimple = offerwallSimple;
    }

    @Override
    public View getListHeader(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_simple, parent, false);
    }

    @Override
    public ListItemBinder getListInterface() {
        // createView and createDefaultView return null, and onSortClick does nothing; only the
        // selection hooks do work.
        return new ListItemBinder() {
            @Override
            public View createView(ViewGroup parent) {
                return null;
            }

            @Override
            public void onSortClick(AppCompatTextView appCompatTextView) {

            }

            @Override
            public void onItemClick(SessionData item) {
                // The qualified super call reaches the base class's default selection from inside
                // the anonymous binder.
                SimpleOfferwallTab.super.defaultSelectItem(item);
            }

            @Override
            public void onCheckInClick(CheckInData item) {
                // Null check-in items are ignored.
                if (item != null)
                    selectCheckInSimpleOfferwallAction(item);
            }

            @Override
            public void onBannerClick(BannerItem2 item2) {
                // Image banners and text banners both go to the same default action, using code,
                // URL, type and title.
                if (item2 != null)
                    selectBannerDefaultAction(item2.getCode(), item2.getUrl(), item2.getType(), item2.getTitle());
            }

            @Override
            public void onTextBannerClick(TextBannerItem item) {
                if (item != null)
                    selectBannerDefaultAction(item.getCode(), item.getUrl(), item.getType(), item.getTitle());
            }

            @Override
            public View createDefaultView(ViewGroup parent) {
                return null;
            }
        };
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        return getDefaultListItemView(parent, 1);
    }

    @Override
    public View getListVew(Context context) {
        return getDefaultListView(context);
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public List<SessionData> getOfferItems() {
        // This tab supplies no offer item list.
        return null;
    }

    @Override
    public int getTabPosition() {
        return 0;
    }

    @Override
    public void startDetailActivity(ActivityResultLauncher<Intent> activityResultLauncher, SessionData sessionData) {
        startDefaultDetailActivity(activityResultLauncher, sessionData);
    }

    @Override
    public Intent intentDetailActivity() {
        return intentDefaultDetailActivity();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public SimpleOfferwall getOfferwallSimple() {
        return offerwallSimple;
    }

    @Override
    public boolean isSimpleOfferwallTab() {
        return true;
    }

    @Override
    public void selectItem(SessionData item) {
        // Same default path that the binder's onItemClick uses.
        defaultSelectItem(item);
    }

    // Only the header row at position 0 shows the simple offerwall, so only it is refreshed.
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshTab(Context context, OfferListAdapter offerListAdapter, OfferwallTabImpl tabImpl) {
        // A null adapter is tolerated; the context and tabImpl parameters are not used.
        if (offerListAdapter != null) {
            offerListAdapter.setOfferwall(offerwallSimple);
            offerListAdapter.notifyItemChanged(0);
        }

    }

    @Override
    public int getSortText() {
        // Returns 0 to the base class for the sort text.
        return 0;
    }

    @Override
    public void sortList(AppCompatTextView textView) {

    }

    @Override
    public void setRecyclerBackgroundColor() {

    }

}
