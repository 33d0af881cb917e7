/*
 * Reacts to ViewPager2 page selection in LibraryFragment by storing the selected tab's authority
 * in the library view model and hiding the keyboard.
 */
package app.library;

import app.clicks.ViewClicks;
import app.library.viewmodel.LibraryViewModel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Starts at -1 so the first selection, even of page 0, is handled.
     */
    public int lastPosition = -1;
    public final LibraryFragment viewPagerFragment;

    public TabPageChangeListener(LibraryFragment fragment) {
        this.viewPagerFragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Skips reselection of the current page and negative positions; e.g. selecting page 2
        // twice in a row updates the view model only once.
        if (this.lastPosition != position && position >= 0) {
            this.lastPosition = position;
            LibraryFragment fragment = this.viewPagerFragment;
            LibraryViewModel viewModel = fragment.getLibraryViewModel();
            // position must be a valid index into fragment.tabs.
            viewModel.setLibraryPreference(fragment.tabs.get(position).getAuthority());
            Context context = fragment.getContext();
            FragmentActivity activity = null;
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            }

            if (activity != null) {
                ViewClicks.hideKeyboard(activity);
            }
        }

    }
}
