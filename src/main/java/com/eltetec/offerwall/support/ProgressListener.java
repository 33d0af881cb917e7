/*
 * Callback that reports progress as a value out of a maximum, then completion.
 */
package com.eltetec.offerwall.support;

public interface ProgressListener {
    void onProgress(int progress, int max);

    void onComplete();
}
