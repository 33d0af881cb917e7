/*
 * Coroutine body run when an episode entry is acted on. In select mode it may toggle the entry's
 * checked flag and report the updated entry with its index; otherwise it hands the comic and
 * episode to the view holder's action callback. It reads only fields captured at construction, and
 * create copies all of them into each fresh instance.
 */
package app.purchase;

import kotlin.ResultKt;
import app.comic.episodes2.EpisodeUi;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.unit.Pair;

import kotlin.Unit;


import com.lorvarix.library.data.core.comic.Comic;

public final class EpisodeAccessCoroutine extends SuspendLambda implements TwoArgFunction {
   public final Comic comic;
   /**
    * Gates the toggle in select mode: when false, a run in select mode does nothing.
    */
   public final boolean forceRefresh;
   public final androidx.room.b callback;
   public final int episodeIndex;
   public final EpisodeViewHolder navigator;
   public final EpisodeUi state;

   public EpisodeAccessCoroutine(
      EpisodeUi state,
      boolean forceRefresh,
      androidx.room.b callback,
      int episodeIndex,
      EpisodeViewHolder navigator,
      Comic comic,
      Continuation continuation
   ) {
      super(2, continuation);
      this.state = state;
      this.forceRefresh = forceRefresh;
      this.callback = callback;
      this.episodeIndex = episodeIndex;
      this.navigator = navigator;
      this.comic = comic;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EpisodeAccessCoroutine(
         this.state, this.forceRefresh, this.callback, this.episodeIndex, this.navigator, this.comic, continuation
      );
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The incoming value is cast to Unit and ignored; the body always starts from
      // Unit.
      return ((EpisodeAccessCoroutine)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      EpisodeUi state = this.state;
      // Example: select mode on, forceRefresh true, isChecked false, index 3 gives the callback a
      // copy with isChecked true paired with 3; with select mode off the navigation callback gets
      // the comic and state.episode whatever forceRefresh is.
      if (state.showSelectMode) {
         if (this.forceRefresh) {
            // Toggle the checked state and report it with the episode's position
            EpisodeUi toggled = EpisodeUi.copy$default(state, null, false, !state.isChecked, null, 0, 7679);
            // The index is boxed so it can travel in the generic Pair.
            Pair pair = new Pair(toggled, new Integer(this.episodeIndex));
            this.callback.invoke(pair);
         }
      } else {
         this.navigator.getActionCallback().invoke(this.comic, state.episode);
      }

      return Unit.INSTANCE;
   }
}
