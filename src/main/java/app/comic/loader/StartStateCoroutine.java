/*
 * Posts CoroutineState.Start to a search view model's queryInput each time it runs. invoke
 * receives a flow collector and a continuation, makes a fresh copy through create and runs that
 * copy's body straight away.
 */
package app.comic.loader;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;

public final class StartStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SearchViewModel state;

   public StartStateCoroutine(SearchViewModel state, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The collector passed as value is not stored; only the view model carries over to the copy.
      return new StartStateCoroutine(this.state, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((StartStateCoroutine)this.create((kotlinx.coroutines.flow.FlowCollector)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when $result wraps a failure, so Start is posted only after a normal resume.
      kotlin.ResultKt.throwOnFailure($result);
      AppUtils.postIfChanged(this.state.queryInput, CoroutineState.Start.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}
