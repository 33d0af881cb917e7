/*
 * Delivers a banner load result: a BannerItem2 on success, a TextBannerItem on failure.
 */
package com.eltetec.offerwall.support;

public interface ResultCallback {
    void onSuccess(BannerItem2 bannerItem2);

    void onFailure(TextBannerItem errorData);
}
