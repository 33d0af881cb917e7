/*
 * Hands one comic to the item callback of a view holder's adapter. Each invoke with a Unit event
 * and a continuation makes a fresh copy through create and runs its body at once.
 */
package app.comic.view;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Comic comic;
   public final ComicViewHolder viewModel;

   public ComicOpenCoroutine(ComicViewHolder viewModel, Comic comic, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.comic = comic;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The copy keeps the same holder and comic, so every event opens the comic captured when
      // this coroutine was built.
      return new ComicOpenCoroutine(this.viewModel, this.comic, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ComicOpenCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      this.viewModel.getAdapter().getCallback().invoke(this.comic);
      return kotlin.Unit.INSTANCE;
   }
}
