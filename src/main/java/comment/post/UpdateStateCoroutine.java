package comment.post;

import app.comment.input.ComicEpisodeCommentInputUiModel;

public final class UpdateStateCoroutine extends sf.i implements Af.m_2 {

    public final CommentViewModel viewModel;

    public UpdateStateCoroutine(CommentViewModel viewModel2, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel2;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new UpdateStateCoroutine(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once. The invokeSuspend result is
        // discarded and D_2.a is returned.
        qf.d_2 continuationCallback = (qf.d_2) obj2;
        Xg.j collector = (Xg.j) obj;
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create(collector, continuationCallback);
        app.unit.D_2 unitValue2 = app.unit.D_2.a;
        updateStateCoroutine.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Xg.F0_2 mutableStateFlow;
        Object value;
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Copy mask 7 (bits 0 to 2) keeps the first three fields of the current value and sets
        // only the fourth to true. When j returns false because the value changed, the loop
        // rereads and retries.
        mutableStateFlow = this.viewModel.stateFlow;
        // Retries until the updated state is swapped in atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, ComicEpisodeCommentInputUiModel.copy((ComicEpisodeCommentInputUiModel) value, false, null, 0, true, 7)));
        return app.unit.D_2.a;
    }
}
