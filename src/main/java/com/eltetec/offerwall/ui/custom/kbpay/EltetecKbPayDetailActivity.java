/*
 * Detail screen variant that swaps in the eltetec_detail_activity_kb layout and a white background
 * color resolved through ContextCompat, and hides the header.
 */
package com.eltetec.offerwall.ui.custom.kbpay;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecKbPayDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public int getBackgroundColor() {
        return ContextCompat.getColor(this, R.color.eltetec_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_detail_activity_kb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base setup has finished before the header is hidden.
        setHeaderVisible(false);
    }
}
