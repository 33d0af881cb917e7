package app.comic.loader;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;

/**
 * Marks the query as started. The body has no suspension point, so it completes in one call.
 */
public final class StartStateCoroutine extends sf.i implements Af.m_2 {
   public final SearchViewModel state;

   public StartStateCoroutine(SearchViewModel state, qf.d_2 completion) {
      super(2, completion);
      this.state = state;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new StartStateCoroutine(this.state, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      // Each call builds a fresh instance, so runs never share state.
      return ((StartStateCoroutine)this.create((Xg.j)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      // Posts through postIfChanged rather than setting the value directly.
      AppUtils.postIfChanged(this.state.queryInput, CoroutineState.Start.INSTANCE);
      return app.unit.D_2.a;
   }
}
