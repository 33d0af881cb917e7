/*
 * Offer tab for the Lpoint layout that adds sorting and category filtering on top of
 * DefaultOfferTab. LpointListInterface opens the sort dialog and writes the chosen state through
 * the static accessors. sortOfferItems then reorders the offer list in place and refreshes the
 * adapter, and getSortText turns the same state into the header label. On a CPS tab states 1 to 4
 * are sorts; on other tabs 1 and 2 are sorts and 3 to 6 pull one category to the front.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointDetailActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LpointOfferFragment extends DefaultOfferTab {

    private static final String TAG = "c2";

    /**
     * Orders by session key read as an integer, largest first. When a key fails to parse, the
     * values read before the failure stay: "12" against "x" compares 12 with 0, so "12" comes
     * first, while an unparsable first key leaves both at 0 and the pair counts as equal.
     */
    private final Comparator<SessionData> sortByCodeNumber = new Comparator<SessionData>() {
        @Override
        public int compare(SessionData h1, SessionData h2) {
            int item1Code = 0;
            int item2Code = 0;
            try {
                item1Code = Integer.parseInt(h1.getSessionKey());
                item2Code = Integer.parseInt(h2.getSessionKey());
            } catch (NumberFormatException e) {
                // codes that cannot be parsed keep the values read so far
            }
            return Integer.compare(item2Code, item1Code);
        }
    };

    /**
     * Orders by best score, highest first. getOfferDetail() must not return null.
     */
    private final Comparator<SessionData> sortByBest = new Comparator<SessionData>() {
        @Override
        public int compare(SessionData h1, SessionData h2) {
            return Integer.compare(h2.getOfferDetail().getPoint(), h1.getOfferDetail().getPoint());
        }
    };

    /**
     * Orders by offer detail count, smallest first; within this class it orders only the items
     * that filterOfferItems pulls to the front.
     */
    private final Comparator<SessionData> sortByFilterRank = new Comparator<SessionData>() {
        @Override
        public int compare(SessionData h1, SessionData h2) {
            return Integer.compare(h1.getOfferDetail().getCount(), h2.getOfferDetail().getCount());
        }
    };

    public LpointOfferFragment(Fragment fragment, UserInfo offerwallUserInfo, OfferwallTabImpl callback, ArrayList<SessionData> originItemList) {
        super(fragment, offerwallUserInfo, callback, originItemList);
    }

    // Accessors used by LpointListInterface
    public static Context getFragmentContext(LpointOfferFragment fragment) {
        return fragment.context;
    }

    public static boolean isCPSTabStatic(LpointOfferFragment fragment) {
        return fragment.isCPSTab();
    }

    public static void updateFirstLastVisible(LpointOfferFragment fragment, RecyclerView view) {
        fragment.firstLastVisibleListViewItem(view);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Stores the state without sorting or relabeling, so callers must follow with applySortOrder
     * and getSortText, as LpointListInterface does; it returns the value given.
     */
    public static int setSortState(LpointOfferFragment fragment, int sortState) {
        fragment.sortState = sortState;
        return sortState;
    }

    public static int getSortState(LpointOfferFragment fragment) {
        return fragment.sortState;
    }

    public static UserInfo getUserInfo(LpointOfferFragment fragment) {
        return fragment.offerwallUserInfo;
    }

    /**
     * Returns the same value as getSortState; LpointListInterface uses it to compare the previous
     * state with the new choice.
     */
    public static int readSortState(LpointOfferFragment fragment) {
        return fragment.sortState;
    }

    public static void applySortOrder(LpointOfferFragment fragment) {
        fragment.sortOfferItems();
    }

    public static RecyclerView getRecycler(LpointOfferFragment fragment) {
        return fragment.eltetecRecycler;
    }

    /**
     * Each call creates a new binder, but every binder points at this fragment and so shares its
     * sort state.
     */
    @Override
    public ListItemBinder getListInterface() {
        return new LpointListInterface(this);
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_lpoint, parent, false);
    }

    /**
     * Maps the sort state to a label string resource; a state with no branch, including 0, keeps
     * the normal label.
     */
    @Override
    public int getSortText() {
        int textId = EltetecResources.string.eltetec_offerwall_sort_normal;
        // On a CPS tab, states 3 and 4 label the new and best sorts that sortOfferItems applies
        // for those states.
        if (isCPSTab()) {
            if (sortState == 1) {
                textId = EltetecResources.string.eltetec_offerwall_sort_low;
            } else if (sortState == 2) {
                textId = EltetecResources.string.eltetec_offerwall_sort_high;
            } else if (sortState == 3) {
                textId = EltetecResources.string.eltetec_offerwall_sort_filter_new;
            } else if (sortState == 4) {
                textId = EltetecResources.string.eltetec_offerwall_sort_filter_best;
            }
        } else {
            // On other tabs, states 3 to 6 label the category filters that filterOfferItems
            // applies.
            switch (sortState) {
                case 1:
                    textId = EltetecResources.string.eltetec_offerwall_sort_low;
                    break;
                case 2:
                    textId = EltetecResources.string.eltetec_offerwall_sort_high;
                    break;
                case 3:
                    textId = EltetecResources.string.eltetec_offerwall_sort_filter_finance;
                    break;
                case 4:
                    textId = EltetecResources.string.eltetec_offerwall_sort_filter_social;
                    break;
                case 5:
                    textId = EltetecResources.string.eltetec_offerwall_sort_filter_cpi;
                    break;
                case 6:
                    textId = EltetecResources.string.eltetec_offerwall_sort_filter_cpe;
                    break;
            }
        }
        return textId;
    }

    @Override
    public Intent intentDetailActivity() {
        return new Intent(context, EltetecLpointDetailActivity.class);
    }

    @Override
    public void setRecyclerBackgroundColor() {
        super.setRecyclerBackgroundColor(EltetecResources.color.eltetec_offerwall_gray_01);
    }

    /**
     * Reorders getOfferItems in place for the current state and then notifies the adapter. Any
     * exception, such as a NullPointerException from a comparator, is caught and printed before
     * the adapter is notified, so the adapter is not notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void sortOfferItems() {
        try {
            if (isCPSTab()) {
                switch (sortState) {
                    case 1:
                        // sortByPoint and sortByPointReverse come from the base class; both tab
                        // kinds use them for states 1 and 2.
                        getOfferItems().sort(sortByPoint);
                        break;
                    case 2:
                        getOfferItems().sort(sortByPointReverse);
                        break;
                    case 3:
                        getOfferItems().sort(sortByCodeNumber);
                        break;
                    case 4:
                        getOfferItems().sort(sortByBest);
                        break;
                }
            } else {
                switch (sortState) {
                    case 1:
                        getOfferItems().sort(sortByPoint);
                        break;
                    case 2:
                        getOfferItems().sort(sortByPointReverse);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Cases 3 to 6 share one call, and filterOfferItems chooses the category
                        // from the state.
                        if (!filterOfferItems(sortState)) {
                            return;
                        }
                }
            }
            // This is also reached for states that matched no case, so the adapter refreshes even
            // when the order is unchanged.
            if (getEltetecAdapter() != null) {
                getEltetecAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the items of one category to the front of the offer list, ordered by sortByFilterRank,
     * and keeps the other items in their previous relative order. State 3 takes getCategory 1,
     * state 4 getCategory 3, state 5 getCategoryMain 1 and state 6 getCategoryMain 2. Example for
     * state 3: A(category 1, count 5), B(category 2), C(category 1, count 2) becomes C, A, B. Any
     * other value returns false and changes nothing.
     */
    private boolean filterOfferItems(int host) {
        List<SessionData> list = new ArrayList<>();
        switch (host) {
            case 3:
                // Matches are collected first and removed after the loop, so the list is not
                // changed while the for-each iterates over it.
                for (SessionData item : getOfferItems()) {
                    if (item.getSettings().getCategory() == 1) {
                        list.add(item);
                    }
                }
                // removeAll followed by addAll at index 0 keeps the remaining items in their
                // relative order; with no matches the list is left as it was.
                getOfferItems().removeAll(list);
                list.sort(sortByFilterRank);
                getOfferItems().addAll(0, list);
                break;
            case 4:
                for (SessionData item : getOfferItems()) {
                    if (item.getSettings().getCategory() == 3) {
                        list.add(item);
                    }
                }
                getOfferItems().removeAll(list);
                list.sort(sortByFilterRank);
                getOfferItems().addAll(0, list);
                break;
            case 5:
                for (SessionData item : getOfferItems()) {
                    if (item.getSettings().getCategoryMain() == 1) {
                        list.add(item);
                    }
                }
                getOfferItems().removeAll(list);
                list.sort(sortByFilterRank);
                getOfferItems().addAll(0, list);
                break;
            case 6:
                for (SessionData item : getOfferItems()) {
                    if (item.getSettings().getCategoryMain() == 2) {
                        list.add(item);
                    }
                }
                getOfferItems().removeAll(list);
                list.sort(sortByFilterRank);
                getOfferItems().addAll(0, list);
                break;
            default:
                return false;
        }
        return true;
    }
}
