package app.comic.view;

import com.lorvarix.library.data.core.comic.Comic;

public final class NotificationToggleCoroutine extends sf.i implements Af.m_2 {
   public final Comic comic;
   public final int position;
   public final ComicViewHolder viewModel;

   public NotificationToggleCoroutine(Comic comic, ComicViewHolder viewModel, int position, qf.d_2 completion) {
      super(2, completion);
      this.comic = comic;
      this.viewModel = viewModel;
      this.position = position;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      ComicViewHolder viewHolder = this.viewModel;
      int itemPosition = this.position;
      return new NotificationToggleCoroutine(this.comic, viewHolder, itemPosition, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((NotificationToggleCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      Comic comic = this.comic;
      // A missing flag counts as off, so the first toggle turns notifications on.
      Boolean notification = comic.getNotification();
      boolean enabled;
      if (notification != null) {
         enabled = notification;
      } else {
         enabled = false;
      }

      // XOR with true is plain negation.
      comic.setNotification(true ^ enabled);
      // The model flips and the row redraws before the presenter call.
      this.viewModel.adapter.notifyItemChanged(this.position);
      ComicPresenter presenter = this.viewModel.presenter;
      String id = this.comic.getId();
      notification = this.comic.getNotification();
      // Read back after the flip. A null here falls back to true.
      if (notification != null) {
         enabled = notification;
      } else {
         enabled = true;
      }

      presenter.setNotification(id, enabled);
      return app.unit.D_2.a;
   }
}
