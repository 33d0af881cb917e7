/*
 * Continuation that holds the suspended state of BaseAdView.loadBackgroundImage. On resume it
 * stores the result, sets the label bit and calls that method again with a null first argument and
 * itself.
 */
package ads.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
  public int labelBits;
  public Object result;
  public BaseAdView owner;
  public final BaseAdView host;

  public FirstStepContinuation(BaseAdView adView, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.host = adView;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resumption.
    this.labelBits |= Integer.MIN_VALUE;
    return host.loadBackgroundImage(null, this);
  }
}
