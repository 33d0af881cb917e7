/*
 * Detail screen with its own content layout and a transparent background; it also sets the ready
 * flag to false at creation.
 */
package com.eltetec.offerwall.ui.custom.ibk;

import android.graphics.Color;
import android.os.Bundle;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecIBKDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so false replaces any ready state set during the base
        // onCreate.
        setReady(false);
    }

    @Override
    public int getContentLayout() {
        return EltetecResources.layout.eltetec_detail_activity_ibk;
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;

    }
}
