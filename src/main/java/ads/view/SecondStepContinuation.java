/*
 * Continuation for BaseAdView.loadLogo. Resuming stores the incoming result, sets the resumption
 * bit on labelBits and re-enters loadLogo with this continuation, passing null and zeros for the
 * other arguments.
 */
package ads.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
  public BaseAdView offset;
  public int labelBits;
  public Object result;
  public Integer boxedOffset;
  public final BaseAdView host;

  public SecondStepContinuation(BaseAdView adView, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.host = adView;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resumption.
    this.labelBits |= Integer.MIN_VALUE;
    return host.loadLogo(null, 0, 0, null, this);
  }
}
