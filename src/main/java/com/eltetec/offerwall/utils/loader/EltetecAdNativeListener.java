/*
 * Callbacks that deliver an AdItem, a boolean click result, or a no-ad notice.
 */
package com.eltetec.offerwall.utils.loader;

import com.eltetec.offerwall.ad.model.AdItem;

public interface EltetecAdNativeListener {
    void onReceive(AdItem adItem);
    void onClickResult(boolean isClicked);
    void adNotFound();
}
