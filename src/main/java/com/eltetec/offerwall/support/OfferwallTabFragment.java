/*
 * Hosts one offerwall tab. It keeps the user parameters and tab position from its arguments, and
 * once its layout exists it picks a list implementation by the stored publisher key and adds that
 * list's view to a container. The chosen list receives this fragment, params, the tab listener and
 * the items, so these must be set before onViewCreated runs. The refresh and scroll methods
 * forward to the chosen list and do nothing until it exists.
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

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.base.EltetecBaseListView;
import com.eltetec.offerwall.ui.custom.naverPay.EltetecNaverPayList;

import java.util.ArrayList;

public class OfferwallTabFragment extends Fragment {

    /**
     * Null whenever the no-argument constructor is used; every use below checks for null first.
     */
    private final OfferwallTabImpl tabImpl;
    private int tabPosition;
    private UserInfo params;
    private EltetecBaseListView listView;
    /**
     * Set only through setItems and never written to the saved state, so it is null after the
     * fragment is recreated unless setItems is called again.
     */
    private ArrayList<SessionData> items;
    private LinearLayoutCompat container;

    /**
     * The framework uses this constructor when it recreates the fragment, so the tab listener is
     * absent in that case.
     */
    public OfferwallTabFragment() {
        this.tabImpl = null;
    }

    public static OfferwallTabFragment newInstance(UserInfo params, OfferwallTabImpl tabImpl) {
        OfferwallTabFragment offerwallTabFragment = new OfferwallTabFragment(tabImpl);
        Bundle bundle = new Bundle();
        bundle.putSerializable(UserInfo.EXTRA_NAME, params);
        offerwallTabFragment.setArguments(bundle);
        return offerwallTabFragment;
    }

    /**
     * Same as newInstance but also stores the position; newInstance leaves it out, so onCreate
     * reads 0.
     */
    public static OfferwallTabFragment newInstanceAt(int position, UserInfo params, OfferwallTabImpl tabImpl) {
        OfferwallTabFragment offerwallTabFragment = new OfferwallTabFragment(tabImpl);
        Bundle bundle = new Bundle();
        bundle.putSerializable(UserInfo.EXTRA_NAME, params);
        bundle.putInt("ELTETEC_OFFERWALL_TAB_POSITION", position);
        offerwallTabFragment.setArguments(bundle);
        return offerwallTabFragment;
    }

    /**
     * Must be called before onViewCreated, because the list object takes the reference when it is
     * created.
     */
    public void setItems(ArrayList<SessionData> items) {
        this.items = items;
    }

    public OfferwallTabFragment(OfferwallTabImpl tabImpl) {
        this.tabImpl = tabImpl;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            params = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_NAME);
            // getInt returns 0 when the key is absent.
            tabPosition = getArguments().getInt("ELTETEC_OFFERWALL_TAB_POSITION");
        }
    }

    /**
     * Does nothing until onViewCreated has created the list.
     */
    public void refreshItems() {
        if (listView != null) {
            listView.refreshOfferwallItems();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved state overrides the params read from the arguments in onCreate.
        if (savedInstanceState != null) {
            params = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
        }

        return inflater.inflate(R.layout.eltetec_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (params != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, params);
        }
        // The position is written even when it is still the default 0.
        outState.putInt("ELTETEC_OFFERWALL_TAB_POSITION", tabPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container must be found first, because setupListView adds the list view into it.
        initContainer(view);
        setupListView();
    }

    private void initContainer(View view) {
        container = view.findViewById(R.id.eltetec_layout_container);
    }

    private void setupListView() {
        // The list implementation depends on the stored publisher key
        switch (PreferenceStore.getInstance().getPubKey(getContext())) {
            // Listed publisher keys map to dedicated list classes, several keys share one class,
            // and any key not listed falls through to DefaultOfferTab.
            case "910620":
                listView = new LorvarixOfferTab(this, params, tabImpl, items);
                break;
            case "910676":
                listView = new FanPlusOfferFragment(this, params, tabImpl, items);
                break;
            case "910889":
                listView = new HanaOfferTab(this, params, tabImpl, items);
                break;
            case "911088":
            case "912170":
                listView = new LpointOfferFragment(this, params, tabImpl, items);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911566":
            case "911608":
            case "911610":
            case "911896":
            case "911915":
            case "911917":
            case "912070":
            case "912072":
            case "912076":
            case "912161":
            case "912163":
                listView = new CategoryOfferTab(this, params, tabImpl, items);
                break;
            case "911585":
            case "911606":
                listView = new CustomListAdapter(this, params, tabImpl, items);
                break;
            case "911988":
            case "912021":
                listView = new EltetecNaverPayList(this, params, tabImpl, items);
                break;
            default:
                listView = new DefaultOfferTab(this, params, tabImpl, items);
                break;
        }
        View content = getListViewContent();
        if (content != null) {
            // The list view fills the container in both directions.
            content.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
            container.addView(content);
        } else {
            // With no view to show, the user sees the not-found notice and the listener is asked
            // to rebuild its tab.
            OfferwallUtils.showInfoNotFound(getContext());
            if (tabImpl != null)
                tabImpl.refreshTab();
        }
    }

    private View getListViewContent() {
        if (listView == null)
            return null;
        // The listener is attached before getView so the list can use it while building its view.
        if (tabImpl != null)
            listView.setEltetecTabImpl(tabImpl);
        return listView.getView();
    }

    public void refreshCurrentTab() {
        if (listView != null) {
            listView.refreshTab();
        }
    }

    public void scrollListToTop() {
        if (listView != null) {
            listView.scrollToTop();
        }
    }
}
