/*
 * Coroutine body that gets the fragment's view model via getViewModel and launches a job in that
 * view model's scope that builds TagSearchStateSync and calls sync with the job's scope and
 * continuation. Control returns to the caller with Unit straight away; invoke runs a fresh copy
 * from create.
 */
package app.browse.ui;

import androidx.lifecycle.ViewModelKt;
import app.tagsearch.TagSearchStateSync;
import app.tagsearch.TagSearchViewModel;

public final class TagSearchStateSyncTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TagSearchFragment fragment;

    public TagSearchStateSyncTask(TagSearchFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TagSearchStateSyncTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create discards the incoming value, so every invocation runs on a new instance holding
        // only the fragment.
        TagSearchStateSyncTask cont = (TagSearchStateSyncTask) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown before launching.
        kotlin.ResultKt.throwOnFailure(result);
        TagSearchViewModel searchViewModel = this.fragment.getViewModel();
        // A null view model throws a NullPointerException here rather than later in the launched
        // job.
        searchViewModel.getClass();
        // Unlike the other tag-search tasks, sync also receives the launched job's own scope, so
        // work it starts there is tied to that job.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TagSearchStateSync(searchViewModel).sync(scope, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
