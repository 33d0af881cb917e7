/*
 * List binder for LpointOfferFragment. It inflates the sort header, opens the sort dialog with the
 * fragment's current state and theme color, and forwards item taps and row creation to the
 * fragment. Banner, text banner and check-in taps are ignored. It reaches the fragment's fields
 * only through that class's static accessors.
 */
package com.eltetec.offerwall.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.EltetecResources;

class LpointListInterface implements ListItemBinder {

    final LpointOfferFragment fragment;

    public LpointListInterface(LpointOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createDefaultView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(EltetecResources.layout.eltetec_list_header_sort_lpoint, parent, false);
    }

    @Override
    public void onSortClick(AppCompatTextView sortView) {
        SortFilterDialog.showFilterDialog(
                LpointOfferFragment.getFragmentContext(fragment),
                LpointOfferFragment.isCPSTabStatic(fragment),
                LpointOfferFragment.getSortState(fragment),
                LpointOfferFragment.getUserInfo(fragment).getPublisher().getThemeColor(),
                which -> onSortSelected(sortView, which)
        ).show();
    }

    @Override
    public void onItemClick(SessionData item) {
        fragment.selectItem(item);
    }

    @Override
    public View createView(ViewGroup parent) {
        return fragment.getListItemVew(parent);
    }

    @Override
    public void onBannerClick(BannerItem2 item2) {

    }

    @Override
    public void onTextBannerClick(TextBannerItem item) {

    }

    @Override
    public void onCheckInClick(CheckInData data) {

    }

    private void onSortSelected(AppCompatTextView sortView, int stateIndex) {
        Logger2.log(LpointOfferFragment.getTag(), "onSelected - " + stateIndex);
        int prevSelectIndex = LpointOfferFragment.readSortState(fragment);
        // The dialog reports a zero-based choice, while sort states start at 1; for example,
        // dialog index 2 becomes state 3.
        int selectIndex = stateIndex + 1;
        // Choosing the current state again does nothing, so the list is not sorted a second time.
        if (prevSelectIndex != selectIndex) {
            LpointOfferFragment.setSortState(fragment, selectIndex);
            sortView.setText(fragment.getSortText());
            LpointOfferFragment.applySortOrder(fragment);
            // The order matters: the state is stored first so that getSortText and the sort both
            // see the new value, and the visible range is recomputed only after the list is
            // reordered.
            LpointOfferFragment.updateFirstLastVisible(fragment, LpointOfferFragment.getRecycler(fragment));
        }
    }
}
