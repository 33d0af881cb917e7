/*
 * Coroutine body that refreshes the tag search view model: each run calls loadTagSearch and then
 * loadComics, in that order, and finishes with Unit.
 */
package app.tagsearch;

public final class ScopeRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public final TagSearchViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ScopeRefreshAction action = new ScopeRefreshAction(completion, this.viewModel);
        // The scope is stored on the new copy, not on this instance, so each run keeps its own
        // scope.
        action.scope = value;
        return action;
    }

    public ScopeRefreshAction(kotlin.coroutines.Continuation completion, TagSearchViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final ScopeRefreshAction action = (ScopeRefreshAction) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Tag search loading starts before comic loading; both calls get fixed flag values.
        this.viewModel.loadTagSearch(true, true, false);
        this.viewModel.loadComics(true);
        return kotlin.Unit.INSTANCE;
    }
}
