package app.tagsearch;

/**
 * Refresh step that reloads tag search and comics together.
 */
public final class ScopeRefreshAction extends sf.i implements Af.m_2 {
    public Object scope;

    public final TagSearchViewModel viewModel;

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        ScopeRefreshAction action = new ScopeRefreshAction(completion, this.viewModel);
        action.scope = value;
        return action;
    }

    public ScopeRefreshAction(qf.d_2 completion, TagSearchViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final ScopeRefreshAction action = (ScopeRefreshAction) create((Ug.A_2) o, (qf.d_2) o1);
        final app.unit.D_2 unit = app.unit.D_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(value);
        Ug.A_2 coroutineScope = (Ug.A_2) this.scope;
        // Tag search reload is issued before the comics reload, with the flags passed as shown.
        this.viewModel.loadTagSearch(true, true, false);
        this.viewModel.loadComics(true);
        return app.unit.D_2.a;
    }
}
