/*
 * Coroutine body that calls the owner view's counting-finished listener once and completes without
 * suspending. create binds a fresh copy to the same BaseAdView with a new completion. invoke
 * builds that copy, runs its body at once and returns whatever the body returns.
 */
package ads.view;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import kotlinx.coroutines.CoroutineScope;

public final class CountingFinishedCoroutine extends SuspendLambda implements TwoArgFunction {
  public final BaseAdView owner;

  /**
   * Arity 2 matches the two arguments invoke receives: a scope and a continuation.
   */
  public CountingFinishedCoroutine(BaseAdView adView, Continuation continuationCallback) {
    super(2, continuationCallback);
    this.owner = adView;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuationCallback) {
    return new CountingFinishedCoroutine(this.owner, continuationCallback);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CountingFinishedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(obj);
    // The listener is read when the body runs, not when the coroutine is built, so a listener set
    // after construction is still called.
    Function0 noArgFunction = this.owner.getOnCountingFinishedListener();
    if (noArgFunction == null) {
      return null;
    }
    noArgFunction.invoke();
    return Unit.INSTANCE;
  }
}
