/*
 * Continuation state for FlowMapCollector's suspending emit: on resume it stores the result and
 * re-enters emit with a null value and itself.
 */
package app.comic6;

public final class EpisodeCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int labelBits;
  public final FlowMapCollector collector;

  public EpisodeCollectorContinuation(FlowMapCollector collector, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this as a resumption rather than a fresh call.
    this.labelBits |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
