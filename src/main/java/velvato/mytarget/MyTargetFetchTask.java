/*
 * Runnable that holds a placement id, an adapter, fetch options and a settable future, and on run
 * passes all four to one of three static MyTargetAdapter methods chosen by kind.
 */
package velvato.mytarget;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter;

public final class MyTargetFetchTask implements Runnable {

  public final FetchOptions options;
  public final SettableFuture future;
  public final int kind;
  public final Integer placementId;
  public final MyTargetAdapter adapter;

  public MyTargetFetchTask(Integer nativePlacementId, MyTargetAdapter myTargetAdapter, FetchOptions fetchOptions,
      SettableFuture fetchFuture, int kind) {

    this.kind = kind;
    this.placementId = nativePlacementId;
    this.adapter = myTargetAdapter;
    this.options = fetchOptions;
    // The future is only passed on; run itself never sets it.
    this.future = fetchFuture;
  }

  @Override
  public final void run() {
    // Kind 0 calls c, kind 1 calls b, and any other value, not just 2, falls through to a.
    switch (this.kind) {
      case 0:
        MyTargetAdapter.c(this.placementId, this.adapter, this.options, this.future);
        break;
      case 1:
        MyTargetAdapter.b(this.placementId, this.adapter, this.options, this.future);
        break;
      default:
        MyTargetAdapter.a(this.placementId, this.adapter, this.options, this.future);
        break;
    }
  }
}
