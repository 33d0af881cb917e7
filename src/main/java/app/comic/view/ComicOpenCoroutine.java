package app.comic.view;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicOpenCoroutine extends sf.i implements Af.m_2 {
   public final Comic comic;
   public final ComicViewHolder viewModel;

   public ComicOpenCoroutine(ComicViewHolder viewModel, Comic comic, qf.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.comic = comic;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      // Every copy carries the same holder and comic, so each event opens that same comic.
      return new ComicOpenCoroutine(this.viewModel, this.comic, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ComicOpenCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      // Hands the comic captured at construction to the adapter's open listener.
      this.viewModel.adapter.openListener.invoke(this.comic);
      return app.unit.D_2.a;
   }
}
