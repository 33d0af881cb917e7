/*
 * Sets up a tab view with two or three IBK tabs and splits one offer list among them by each
 * item's main category and CPS flag. getTabList and getFirstTabPosition both read the view info's
 * tab-disabled flag. As a result, the third tab and any start position pointing at it appear
 * together or not at all. getItems filters by the same positions, 0 to 2.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.EltetecResources;

import java.util.ArrayList;
import java.util.List;

public class CustomTabAdapter extends DefaultTabView {

    public CustomTabAdapter(FragmentActivity activity, UserInfo userInfo) {
        super(activity, userInfo);
    }

    @Override
    public boolean isDefaultUITab() {
        return false;
    }

    @Override
    public int getUnselectedTabTextColor() {
        return ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_tab_ibk_unselect);
    }

    @Override
    public List<Integer> getTabList() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(EltetecResources.string.eltetec_offerwall_ibk_tab1);
        list.add(EltetecResources.string.eltetec_offerwall_ibk_tab2);
        // When tabs are disabled the third tab is dropped, which leaves only positions 0 and 1.
        if (!getUserInfo().getViewInfo().isTabDisabled()) {
            list.add(EltetecResources.string.eltetec_offerwall_ibk_tab3);
        }
        return list;
    }

    @Override
    public int getFirstTabPosition() {
        // Maps the user's category to a starting tab: 1 or 2 give 0, 3 gives 1, and 4 gives 2 only
        // when the third tab exists. Any other value stays at 0, including 4 with tabs disabled.
        int position = 0;

        int category = getUserInfo().getCategory();
        if (category == 1 || category == 2) {
            position = 0;
        } else if (category == 3) {
            position = 1;
        } else if (category == 4) {
            if (!getUserInfo().getViewInfo().isTabDisabled()) {
                position = 2;
            }
        }

        return position;
    }

    @Override
    public View getTabView(Context context) {
        return LayoutInflater.from(context).inflate(EltetecResources.layout.eltetec_tab_view_ibk, null, false);
    }

    @Override
    public ArrayList<SessionData> getItems(ArrayList<SessionData> itemList, int position) {
        ArrayList<SessionData> list = new ArrayList<>();
        // Null or empty input gives an empty list, and so does any position other than 0, 1 or 2.
        if (itemList != null && itemList.size() > 0) {
            if (position == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    // Tab 0 keeps items whose main category is neither 3 nor 4 and that are not
                    // CPS. Tab 2 takes category 4 or CPS. An item with category 3 that is also CPS
                    // therefore appears in both tab 1 and tab 2.
                    if (itemList.get(i).getSettings().getCategoryMain() != 3 && itemList.get(i).getSettings().getCategoryMain() != 4 && !itemList.get(i).getSettings().isCps()) {
                        list.add(itemList.get(i));
                    }
                }
            } else if (position == 1) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getSettings().getCategoryMain() == 3) {
                        list.add(itemList.get(i));
                    }
                }
            } else if (position == 2) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getSettings().getCategoryMain() == 4 || itemList.get(i).getSettings().isCps()) {
                        list.add(itemList.get(i));
                    }
                }
            }
        }

        return list;
    }

    @Override
    public View getListFooter(LayoutInflater inflater) {
        // The footer is inflated without a parent, the same way as the tab view.
        return inflater.inflate(EltetecResources.layout.eltetec_footer_ibk, null, false);
    }
}
