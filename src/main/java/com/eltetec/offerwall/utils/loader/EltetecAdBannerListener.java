/*
 * Callback contract that either delivers a ready View or reports that no ad exists.
 */
package com.eltetec.offerwall.utils.loader;

import android.view.View;

public interface EltetecAdBannerListener {
    void onReceive(View view);
    void adNotFound();
}
