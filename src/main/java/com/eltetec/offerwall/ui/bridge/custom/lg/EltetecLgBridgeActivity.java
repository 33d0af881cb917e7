/*
 * Gives the base bridge screen the LG layout and header text, and uses the base default item view
 * for rows.
 */
package com.eltetec.offerwall.ui.bridge.custom.lg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.bridge.base.EltetecBaseBridgeActivity;

public class EltetecLgBridgeActivity extends EltetecBaseBridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class finishes without binding views when params are null, so headerTitle would
        // be unset then.
        if (params != null) applyHeaderColor();
    }

    private void applyHeaderColor() {
        headerTitle.setText(R.string.eltetec_offerwall_lg_bridge_header);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return inflateItem(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_bridge_lg;
    }
}
