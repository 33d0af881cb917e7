package com.eltetec.offerwall.ui.custom.basic;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.ui.base.EltetecBaseDetailWevViewActivity;

/**
 * An offer's detail page shown as a web page, with the base class's default layout and header.
 */
public class EltetecDefaultDetailWebViewActivity extends EltetecBaseDetailWevViewActivity {

    @Override
    public int getLayoutResId() {
        return getDefaultLayoutResId();
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return getDefaultHeaderView(inflater);
    }
}
