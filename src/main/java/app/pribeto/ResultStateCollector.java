/*
 * Receives Pairs of a tag list and a result list, publishes both to a SearchViewModel, and then
 * marks its tags input as CoroutineState.Success.
 */
package app.pribeto;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

import kotlin.Unit;

public final class ResultStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SearchViewModel store;

    public ResultStateCollector(SearchViewModel searchViewModel) {
        this.store = searchViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // A value that is not a Pair, or a half that is not a List, fails here with
        // ClassCastException.
        kotlin.Pair pair = (kotlin.Pair) obj;
        List tags = (List) pair.getFirst();
        List results = (List) pair.getSecond();
        SearchViewModel searchViewModel = this.store;
        AppUtils.postIfChanged(searchViewModel.localTags, tags);
        AppUtils.postIfChanged(searchViewModel.localResult, results);
        // Posted last, after both lists have been handed over.
        AppUtils.postIfChanged(searchViewModel.getTagsInput(), CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
