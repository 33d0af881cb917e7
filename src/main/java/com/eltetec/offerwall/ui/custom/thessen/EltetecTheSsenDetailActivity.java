/*
 * Detail screen variant with its own layout, the default title as page title, no header, and
 * dimensions scaled up by a fixed factor.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.os.Bundle;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecTheSsenDetailActivity extends EltetecDefaultDetailActivity {
    @Override
    public int scaleDimension(int value) {
        // The cast truncates toward zero after scaling, e.g. 100 becomes 108 (from 108.3) and 12
        // stays 12 (from 12.996).
        return (int) (1.083f * value);
    }

    @Override
    public String getPageTitle() {
        return getDefaultTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_detail_activity_thessen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderVisible(false);
    }
}
