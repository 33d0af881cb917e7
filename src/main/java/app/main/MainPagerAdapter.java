/*
 * Feeds a ViewPager2 with fragments from a fixed list of ViewPagerItem, one page per item.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvarix.ui.main.MainActivity;

import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final List<ViewPagerItem> fragments;

    public MainPagerAdapter(MainActivity mainActivity, List<ViewPagerItem> arrayList) {
        super(mainActivity);
        this.fragments = arrayList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Position must lie within 0 to size minus one, since the list's get throws otherwise;
        // each call goes through the item's getFragment.
        return this.fragments.get(i).getFragment();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
