/*
 * Single-method callback that delivers one BannerItem.
 */
package com.eltetec.offerwall.support;

public interface ResponseCallback2 {
    void onResponse(BannerItem bannerItem);
}
