/*
 * Backs a ViewPager2 with a caller-supplied list of fragments, one page for each element in list
 * order.
 */
package com.eltetec.offerwall.support;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class OfferFragmentAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments;

    public OfferFragmentAdapter(FragmentActivity activity, ArrayList<Fragment> fragments) {

        super(activity);
        // The list is stored by reference, not copied, so the caller's later edits change what
        // this adapter reports.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Position must be below getItemCount, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {

        return fragments.size();
    }
}
