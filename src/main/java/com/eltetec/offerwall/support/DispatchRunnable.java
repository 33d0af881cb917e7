/*
 * Runnable that routes its stored target and argument by kind. Kinds 0 and 1 report an error or a
 * success through AdIdFetcher, kind 2 starts the AdIdFetcher lookup with a Context, and any other
 * kind calls HttpRequestClient.invokePerformGet with a String. Both values are cast only when the
 * runnable runs, so wrong types fail with ClassCastException at that point.
 */
package com.eltetec.offerwall.support;

import android.content.Context;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdIdFetcher.notifyError((AdIdFetcher) target, (Exception) argument);
                return;
            case 1:
                AdIdFetcher.notifySuccess((AdIdFetcher) target, (AdIdFetcher.AdIdInfo) argument);
                return;
            case 2:
                AdIdFetcher.fetchAdId((AdIdFetcher) target, (Context) argument);
                return;
            default:
                HttpRequestClient.invokePerformGet((HttpRequestClient) target, (String) argument);
        }
    }
}
