/*
 * Flips one comic's notification setting. It updates the comic object, redraws its row and passes
 * the new value with the comic id to the presenter's updateField. invoke runs a fresh copy at
 * once.
 */
package app.comic.view;

import com.lorvarix.library.data.core.comic.Comic;

public final class NotificationToggleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Comic comic;
   public final int position;
   public final ComicViewHolder viewModel;

   public NotificationToggleCoroutine(Comic comic, ComicViewHolder viewModel, int position, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.comic = comic;
      this.viewModel = viewModel;
      this.position = position;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ComicViewHolder viewHolder = this.viewModel;
      int itemPosition = this.position;
      return new NotificationToggleCoroutine(this.comic, viewHolder, itemPosition, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((NotificationToggleCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      Comic comic = this.comic;
      Boolean notification = comic.getNotification();
      boolean enabled;
      // A null setting counts as off, so the first toggle of a comic with no value turns
      // notifications on: null reads as false, then true is stored.
      if (notification != null) {
         enabled = notification;
      } else {
         enabled = false;
      }

      comic.setNotification(true ^ enabled);
      // Only the row at position is redrawn, so position must still match this comic's adapter
      // index, or another row is refreshed.
      this.viewModel.getAdapter().notifyItemChanged(this.position);
      app.subscriptions.ComicSubscriptionsViewModel presenter = this.viewModel.getPresenter();
      String id = this.comic.getId();
      // The value is read back after the change, so the presenter receives what was just stored.
      notification = this.comic.getNotification();
      if (notification != null) {
         enabled = notification;
      } else {
         enabled = true;
      }

      presenter.updateField(id, enabled);
      return kotlin.Unit.INSTANCE;
   }
}
