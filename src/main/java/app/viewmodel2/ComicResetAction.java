/*
 * Three-argument suspend lambda that resets part of ComicEpisodesViewModel: it either empties
 * mutableBookmark or sets mutableUser to null. invoke ignores the collector and throwable, builds
 * a fresh instance carrying the type, and returns the body's result, which is Unit.
 */
package app.viewmodel2;

import kotlin.Unit;

public final class ComicResetAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // 0 resets the bookmark list, anything else clears the user.
    public final int type;
    public final ComicEpisodesViewModel viewModel;

    public ComicResetAction(ComicEpisodesViewModel comicEpisodesViewModel, kotlin.coroutines.Continuation continuation, int type) {
        super(3, continuation);
        this.type = type;
        this.viewModel = comicEpisodesViewModel;

    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        int i = this.type;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        ComicResetAction comicResetAction = null;
        switch(i) {
            case 0:
                // Type 0 is copied as 0, while every other type is normalised to 1. For example,
                // type 7 yields a copy with type 1, which still takes the default branch and
                // clears the user.
                comicResetAction = new ComicResetAction(this.viewModel, completion, 0);
                break;
            default:
                ComicResetAction comicResetActionImp1 = new ComicResetAction(this.viewModel, completion, 1);
                comicResetAction = comicResetActionImp1;
        }
        Object result = comicResetAction.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure passes here because invoke supplies Unit.INSTANCE rather than a failed
        // Result.
        kotlin.ResultKt.throwOnFailure(t);
        Unit unit = Unit.INSTANCE;
        ComicEpisodesViewModel comicEpisodesViewModel = this.viewModel;
        int i = this.type;
        switch(i) {
            case 0:
                // 0 replaces the bookmark list with an empty list; any other type posts a null user.
                comicEpisodesViewModel.mutableBookmark.postValue(kotlin.collections.CollectionsKt.emptyList());
                break;
            default:
                // Posting null means observers of mutableUser must cope with a missing user.
                comicEpisodesViewModel.mutableUser.postValue(null);
                break;
        }
        return unit;
    }
}
