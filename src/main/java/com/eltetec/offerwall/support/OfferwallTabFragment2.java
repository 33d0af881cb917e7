/*
 * Hosts one SimpleOfferwallTab inside the container of the eltetec_fragment layout. newInstance
 * puts the UserInfo and the tab position into the arguments. onCreate reads the UserInfo back, and
 * onSaveInstanceState and onCreateView keep it across recreation. onViewCreated binds the
 * container and then builds the list view, which receives the tab host and whatever
 * SimpleOfferwall was set before that point. The refresh and scroll methods do nothing until then.
 */
package com.eltetec.offerwall.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;

public class OfferwallTabFragment2 extends Fragment {
    /**
     * Set only through the one-argument constructor; when the system recreates the fragment
     * through the no-argument constructor, it stays null.
     */
    private final OfferwallTabImpl tabImpl;
    private SimpleOfferwallTab listView;
    private LinearLayoutCompat layoutContainer;
    private SimpleOfferwall simpleOfferwall;
    private UserInfo userInfo;

    public static OfferwallTabFragment2 newInstance(int tabPosition, UserInfo userInfo, OfferwallTabImpl tabImpl) {
        OfferwallTabFragment2 fragment = new OfferwallTabFragment2(tabImpl);
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_NAME, userInfo);
        args.putInt("ELTETEC_OFFERWALL_TAB_POSITION", tabPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public OfferwallTabFragment2() {
        tabImpl = null;
    }

    public OfferwallTabFragment2(OfferwallTabImpl tabImpl) {
        this.tabImpl = tabImpl;
    }

    /**
     * Before the view exists, the value is only stored and later picked up by createListView;
     * after that, it is also pushed to the existing list view.
     */
    public void setSimpleOfferwall(SimpleOfferwall simpleOfferwall) {
        this.simpleOfferwall = simpleOfferwall;
        if (listView != null) {
            listView.setOfferwallSimple(simpleOfferwall);
        }
    }

    private void bindLayoutContainer(@NonNull View view) {
        layoutContainer = view.findViewById(EltetecResources.ResourceIds.eltetec_layout_container);
    }

    private void createListView() {
        listView = new SimpleOfferwallTab(this, userInfo, tabImpl, simpleOfferwall);
        listView.setEltetecTabImpl(tabImpl);
        // A null view means the list could not be built: the user is told no info was found and,
        // if a tab host is present, the host is asked to refresh.
        View listVew = listView.getView();
        if (listVew != null) {
            listVew.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // layoutContainer must already be bound, which onViewCreated ensures by calling
            // bindLayoutContainer first.
            layoutContainer.addView(listVew);
        } else {
            OfferwallUtils.showInfoNotFound(getContext());
            if (this.tabImpl != null) {
                tabImpl.refreshTab();
            }
        }
    }
    public void refreshItems() {
        if (listView != null) {
            listView.refreshOfferwallItems();
        }
    }


    public void refreshTab() {
        if (listView != null) {
            listView.refreshTab();
        }
    }

    public void scrollToTop() {
        if (listView != null) {
            listView.scrollToTop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When saved state exists, its UserInfo replaces the one taken from the arguments, and it
        // becomes null if none was saved.
        if(savedInstanceState != null)
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
        return inflater.inflate(EltetecResources.layout.eltetec_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, userInfo);
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindLayoutContainer(view);
        createListView();
    }
}
