/*
 * A LinearLayoutManager whose only change is that an IndexOutOfBoundsException thrown while laying
 * out children is printed and logged instead of propagating.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.support.Logger2;

public class EltetecCateroryWrapContentLinearLayoutManager extends LinearLayoutManager {


    /**
     * The constructors only forward to the matching LinearLayoutManager constructors.
     */
    public EltetecCateroryWrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public EltetecCateroryWrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public EltetecCateroryWrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // RecyclerView 레이아웃 중 발생하는 IndexOutOfBoundsException을 try catch문으로 잡아서 로그만 남김
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, the rest of that layout pass is skipped. Any other
        // exception type still reaches the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Logger2.logError("EltetecCateroryWrapContentLinearLayoutManager", "meet a IOOBE in RecyclerView");
        }
    }
}
