/*
 * Suspend lambda that, when run, passes its captured Artist to the onActionClick callback of the
 * captured ArtistItemViewHolder and finishes without suspending. invoke first creates a fresh copy
 * bound to the given continuation, so one instance can be launched repeatedly without sharing
 * state between runs.
 */
package app.artistfilter;

import com.lorvarix.library.data.core.artist.Artist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadArtistRoleAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArtistItemViewHolder viewModel;
   public final Artist $artist;

   public LoadArtistRoleAction(ArtistItemViewHolder viewModel, Artist artist, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.$artist = artist;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; only the view holder, the artist and the new continuation
      // are carried over.
      return new LoadArtistRoleAction(this.viewModel, this.$artist, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      LoadArtistRoleAction action = (LoadArtistRoleAction) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The copy runs to completion at once, so invoke always returns Unit.INSTANCE and never the
      // suspended marker.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the result passed in carries a failure, it is rethrown here, before the callback runs.
      ResultKt.throwOnFailure(result);
      this.viewModel.getOnActionClick().invoke(this.$artist);
      return Unit.INSTANCE;
   }
}
