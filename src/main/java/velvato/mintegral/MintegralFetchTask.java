/*
 * Runnable that defers one static MintegralAdapter call until run, chosen by kind. Kinds 0, 1 and
 * 2 pass a String, the adapter, FetchOptions and a SettableFuture to a, c and b respectively. Kind
 * 3 passes an e, MBridgeSDK, a Map and the adapter to a. The fields are typed Object so one class
 * can carry either argument set; each constructor fixes which set is stored, and run casts the
 * fields back.
 */
package velvato.mintegral;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.e;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;
import com.mbridge.msdk.MBridgeSDK;

import java.util.Map;

public final class MintegralFetchTask implements Runnable {
    public final int kind;
    public final Object subject;
    public final MintegralAdapter adapter;
    public final Object settings;

    public final Object extra;

    /**
     * Used only for kind 3, where subject, settings and extra hold the second constructor's types.
     */
    private final void runWithSdk()
    {
        MintegralAdapter.a(((e)this.subject), (MBridgeSDK)this.settings, (Map)this.extra, this.adapter);
    }

    @Override
    public final void run()
    {
        int i = this.kind;
        switch(i) {
            case 0:
                MintegralAdapter.a(((String)this.subject), this.adapter, (FetchOptions)this.settings, (SettableFuture)this.extra);
                return;
            case 1:
                MintegralAdapter.c(((String)this.subject), this.adapter, (FetchOptions)this.settings, (SettableFuture)this.extra);
                return;
            case 2:
                MintegralAdapter.b(((String)this.subject), this.adapter, (FetchOptions)this.settings, (SettableFuture)this.extra);
                return;
            // Reached for kind 3, and for any other kind that is not 0, 1 or 2.
            default:
                this.runWithSdk();
                return;
        }
    }

    /**
     * i should be 0, 1 or 2. Any other value sends run to runWithSdk, whose casts expect the
     * second constructor's types.
     */
    public MintegralFetchTask(String str, MintegralAdapter mintegralAdapter, FetchOptions fetchOptions, SettableFuture settableFuture, int i)
    {
        this.kind = i;
        this.subject = str;
        this.adapter = mintegralAdapter;
        this.settings = fetchOptions;
        this.extra = settableFuture;
    }

    /**
     * Always sets kind 3, so run takes the default branch.
     */
    public MintegralFetchTask(e source, MBridgeSDK mBridgeSDK, Map map, MintegralAdapter mintegralAdapter)
    {
        this.kind = 3;
        this.subject = source;
        this.settings = mBridgeSDK;
        this.extra = map;
        this.adapter = mintegralAdapter;
    }
}
