/*
 * Coroutine body that, once resumed, passes the held comic to the view holder's action callback
 * and completes with Unit without ever suspending. create copies the owner and comic into a new
 * instance for each continuation, so every launch runs on its own state.
 */
package app.comic5;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicDetailCoroutine extends SuspendLambda implements TwoArgFunction {
   public final Comic comic;
   public final ComicViewHolder owner;

   public ComicDetailCoroutine(ComicViewHolder owner, Comic comic, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.comic = comic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ComicDetailCoroutine(this.owner, this.comic, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Builds a fresh instance with the new continuation; the value argument is cast to Unit
      // and ignored.
      return ((ComicDetailCoroutine)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, so the callback is skipped when the resumption
      // carries an error.
      ResultKt.throwOnFailure(result);
      // The callback is read from the holder at run time, not at construction, so whichever
      // callback the holder has then receives the comic.
      this.owner.getActionCallback().invoke(this.comic);
      return Unit.INSTANCE;
   }
}
