/*
 * Click handler for the recents option sheet that sets the view model's filter or order according
 * to the integer given at construction.
 */
package app.fragment3;

import android.view.View;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public final class RecentsOptionClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageFragment fragment;

    // Types 0-1 pick a filter, the rest pick an order.
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Type 0 selects All and type 1 selects Free.
                fragment.getViewModel().setFilter(RecentsPreference.Filter.All);
                return;
            case 1:
                fragment.getViewModel().setFilter(RecentsPreference.Filter.Free);
                return;
            case 2:
                // Type 2 selects History and type 3 Updates; any other value, such as 5 or -1,
                // falls to Title.
                fragment.getViewModel().setOrder(RecentsPreference.Order.History);
                return;
            case 3:
                fragment.getViewModel().setOrder(RecentsPreference.Order.Updates);
                return;
            default:
                fragment.getViewModel().setOrder(RecentsPreference.Order.Title);
                return;
        }
    }

    /**
     * The type is fixed per instance, so each option view needs its own listener.
     */
    public RecentsOptionClickListener(LanguageFragment languageFragment, int i) {
        this.type = i;
        this.fragment = languageFragment;
    }
}
