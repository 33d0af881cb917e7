/*
 * Receives the index tapped in the sort and filter dialog, counted from 0 in the order the options
 * were added.
 */
package com.eltetec.offerwall.support;

public interface SortSelectListener {
    void onItemSelected(int index);
}
