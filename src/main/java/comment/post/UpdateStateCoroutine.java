/*
 * Suspend lambda, run against a FlowCollector, that atomically replaces CommentViewModel's
 * ComicEpisodeCommentInputUiModel state with a copy keeping spoiler, current text and cursor index
 * and passing true as copy's fourth argument. invoke copies itself through create and runs
 * invokeSuspend at once, so the update is done before invoke returns.
 */
package comment.post;

import app.comment.input.ComicEpisodeCommentInputUiModel;

public final class UpdateStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CommentViewModel viewModel;

    public UpdateStateCoroutine(CommentViewModel viewModel2, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new UpdateStateCoroutine(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) obj2;
        // Casting fails with ClassCastException if the first argument is not a FlowCollector; the
        // collector is not used otherwise.
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create(collector, continuationCallback);
        kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
        updateStateCoroutine.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        mutableStateFlow = this.viewModel.getMutableUiState();
        // Retries until the updated state is swapped in atomically.
        do {
            // If another thread replaces the state between getValue and compareAndSet, the swap
            // fails and the loop rereads, so that thread's change is kept rather than overwritten;
            // a state value of any other type throws ClassCastException.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((ComicEpisodeCommentInputUiModel) value).copy(((ComicEpisodeCommentInputUiModel) value).getSpoiler(), ((ComicEpisodeCommentInputUiModel) value).getCurrentText(), ((ComicEpisodeCommentInputUiModel) value).getCurrentCursorIndex(), true)));
        return kotlin.Unit.INSTANCE;
    }
}
