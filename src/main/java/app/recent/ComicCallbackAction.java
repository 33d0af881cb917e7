/*
 * Coroutine body that, when run, hands the captured comic to the view holder's action callback and
 * returns Unit. create copies the view holder and comic into a fresh instance bound to the given
 * continuation. invoke chains create with invokeSuspend, so each call runs on its own instance and
 * ignores the value passed in.
 */
package app.recent;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.comic.Comic;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComicCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Comic comic;
   public final RecentOriginalComicViewHolder viewHolder;

   public ComicCallbackAction(RecentOriginalComicViewHolder viewHolder, Comic comic, Continuation continuation) {
      super(2, continuation);
      this.viewHolder = viewHolder;
      this.comic = comic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ComicCallbackAction(this.viewHolder, this.comic, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ComicCallbackAction)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, so the callback never runs after an
      // error.
      ResultKt.throwOnFailure(result);
      this.viewHolder.getActionCallback().invoke(this.comic);
      return Unit.INSTANCE;
   }
}
