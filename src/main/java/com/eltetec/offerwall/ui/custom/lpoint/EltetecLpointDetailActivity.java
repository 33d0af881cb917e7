/*
 * Detail screen with its own content layout whose banner height is 1.083 times the width,
 * truncated to an int.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecLpointDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public int getContentLayout() {
        return EltetecResources.layout.eltetec_detail_activity_lpoint;
    }

    @Override
    public int computeHeight(int width) {
        // Width 200 gives about 216.6, truncated to 216.
        return (int) (width * 1.083f);
    }
}
