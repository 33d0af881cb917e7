package com.eltetec.offerwall.ui.custom.basic;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity;

/**
 * 이 액티비티는 기본 앱상세 액티비티를 사용할때 보여지는 화면입니다.
 */

/**
 * This activity shows when one uses the Default App Detail Activity.
 */

public class EltetecDefaultDetailActivity extends EltetecBaseDetailActivity {

    /**
     * Uses the base class's default layout. Subclasses override this to supply their own layout.
     */
    @Override
    public int getContentLayout() {
        return getDefaultLayout();
    }

    @Override
    public void setupSubclassViews() {
        // 자식 클래스에서 필요한 추가 설정이 있다면 여기에 구현
        // Implement additional settings here if child class has requirements
    }

    @Override
    public int getBackgroundColor() {
        // 기본적으로는 투명 배경 사용
        // By default, use transparent background
        return Color.TRANSPARENT;
    }

    @Override
    public String getHeaderTitle() {
        // 기본 구현은 상위 클래스의 타이틀 텍스트 반환
        // Base implementation returns the title text of the base class
        return getTitleText();
    }

    @Override
    public String getRewardText() {
        // 기본 구현은 상위 클래스의 요약 텍스트 반환
        // Base implementation returns the summary text of the base class
        return getSummaryText();
    }

    /**
     * The given text view is bound as the participation button by the base class.
     */
    @Override
    public void bindTextView(AppCompatTextView textView) {
        bindConfirmButton(textView);
    }

    /**
     * Height comes from the base banner calculation for this width. Subclasses with a fixed aspect
     * ratio replace it.
     */
    @Override
    public int computeHeight(int width) {
        return getBannerHeight(width);
    }
}
