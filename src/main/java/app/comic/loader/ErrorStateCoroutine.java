/*
 * Turns a failure into an error state for a search view model. invoke takes the thrown error,
 * builds a fresh coroutine for it and runs its body at once, which posts CoroutineState.Error to
 * the view model's queryInput.
 */
package app.comic.loader;

import app.util4.AppUtils;

import metadata.compat.BaseButtonBinding;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final String comicId;
   public final SearchViewModel state;

   public ErrorStateCoroutine(String comicId, kotlin.coroutines.Continuation completion, SearchViewModel state) {
      super(3, completion);
      this.state = state;
      this.comicId = comicId;
   }

   public final Object invoke(Object p1, Object p2, Object p3) {
      // A new instance per call keeps one failure's error field from leaking into another. The
      // first argument is ignored and the third is the continuation.
      ErrorStateCoroutine coroutine = new ErrorStateCoroutine(this.comicId, (kotlin.coroutines.Continuation)p3, this.state);
      coroutine.error = (Throwable)p2;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // The error state carries the throwable and a BaseButtonBinding built from the same view
      // model and comic id.
      AppUtils.postIfChanged(this.state.queryInput, new CoroutineState.Error(this.error, new BaseButtonBinding(22, this.state, this.comicId)));
      return kotlin.Unit.INSTANCE;
   }
}
