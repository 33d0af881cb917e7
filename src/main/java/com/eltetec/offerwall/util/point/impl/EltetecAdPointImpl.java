package com.eltetec.offerwall.util.point.impl;

import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

/**
 * Receives the user's ad points that the offerwall looked up (EltetecOfferwall.getAdPoint).
 */
public interface EltetecAdPointImpl {
    void onReceivePoint(EltetecAdPointInfo info);
}
