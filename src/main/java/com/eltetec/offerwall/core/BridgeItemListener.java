package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

/** What the bridge's lists ask of their screen: a row's view and what a tap on an offer does. */
public interface BridgeItemListener {
    View createView(ViewGroup parent);

    void onItemClick(OfferwallItem item);
}
