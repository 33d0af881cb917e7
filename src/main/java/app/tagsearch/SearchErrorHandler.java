package app.tagsearch;

/**
 * Error step that takes the collector, the throwable and a completion.
 */
public final class SearchErrorHandler extends sf.i implements Af.n_2 {
    public SearchErrorHandler(int arity, qf.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        return app.unit.D_2.a;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Xg.j flowCollector = (Xg.j) o;
        Throwable th = (Throwable) o1;
        qf.d_2 completion = (qf.d_2) o2;
        SearchErrorHandler handler = new SearchErrorHandler(3, completion);
        app.unit.D_2 unit = app.unit.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
