/*
 * Horizontal row of image dots used as a page indicator. setup rebuilds one dot per item with a
 * fixed side padding and stores the two drawable resource ids. setSelectedIndex then repaints
 * every dot, giving one the selected image and the rest the unselected one. The dot list and the
 * resource ids are state shared by the two calls, so setSelectedIndex changes nothing before setup
 * has filled the list.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

public class EltetecKtTicketDot extends LinearLayoutCompat {
    private int unselectedResId = 0;
    private int selectedResId = 0;
    private Context context;
    /**
     * 4dp converted to pixels once per instance; it is truncated to an int when applied as
     * padding.
     */
    private final float dotPadding;
    private final ArrayList<AppCompatImageView> dotViews = new ArrayList<>();

    public EltetecKtTicketDot(@NonNull Context context) {
        super(context);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public EltetecKtTicketDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public EltetecKtTicketDot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    /**
     * @param size 아이템 갯수
     * @param unselectId 일반 상태 Dot 리소스
     * @param selectId 선택 상태 Dot 리소스
     * @param defaultPosition 초기 표시 아이템 위치값
     * */
    public void setup(int size, int unselectId, int selectId, int defaultPosition) {
        // Clearing both the child views and the list keeps them in step when setup is called
        // again.
        removeAllViews();
        dotViews.clear();
        unselectedResId = unselectId;
        selectedResId = selectId;

        for (int n = 0; n < size; ++n) {
            AppCompatImageView dot = new AppCompatImageView(context);
            // Only left and right padding is set, so dots are spaced apart without changing the
            // row's height.
            int padding = (int) dotPadding;
            dot.setPadding(padding, 0, padding, 0);
            dotViews.add(dot);
            addView(dotViews.get(n));
        }
        setSelectedIndex(defaultPosition);
    }

    /* --- 인디케이터 인덱스 설정 --- */
    public void setSelectedIndex(int currentPosition) {
        for (int position = 0; position < dotViews.size(); ++position) {
            // The position wraps by the dot count, so with 3 dots position 4 selects dot 1. With
            // no dots the loop body never runs, so the modulus by zero is never taken. A negative
            // position gives a negative remainder, leaving every dot unselected.
            if (position == currentPosition % dotViews.size()) {
                dotViews.get(position).setImageResource(selectedResId);
            } else {
                dotViews.get(position).setImageResource(unselectedResId);
            }
        }
    }
}
