/*
 * Suspend lambda that receives a PagingResponse and, only when mode is 0, starts a
 * SearchLoadCoroutine in the SearchViewModel's viewModelScope with the response's count, text and
 * id. invoke stores the response on a fresh copy through create and runs invokeSuspend at once;
 * launch returns without waiting, so loading goes on after invoke returns and is cancelled with
 * the scope when the view model is cleared. Any other mode ignores the response.
 */
package app.search5;

import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.PagingResponse;

public final class PagingResponseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public final String name;
    public final int mode;
    public final SearchViewModel viewModel;
    public Object response;

    public PagingResponseCoroutine(int mode, String id, String text, kotlin.coroutines.Continuation continuationCallback, SearchViewModel searchViewModel) {
        super(2, continuationCallback);
        this.mode = mode;
        this.viewModel = searchViewModel;
        this.key = id;
        this.name = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        PagingResponseCoroutine searchImagesCoroutine = new PagingResponseCoroutine(mode, key, name, continuationCallback, viewModel);
        // create carries the response in this field, since invokeSuspend itself receives only a
        // Unit.
        searchImagesCoroutine.response = obj;
        return searchImagesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) obj2;
        PagingResponse pagingResponse = (PagingResponse) obj;
        PagingResponseCoroutine searchImagesCoroutine = (PagingResponseCoroutine) create(pagingResponse, continuationCallback);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        searchImagesCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PagingResponse pagingResponse = (PagingResponse) response;
        if (mode == 0) {
            int count = pagingResponse.getCount();
            SearchViewModel searchViewModel = viewModel;
            // getClass here fails fast with NullPointerException if the view model is null.
            searchViewModel.getClass();
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchViewModel);
            String str = key;
            String str2 = name;
            // Argument order is count, then name, then key.
            SearchLoadCoroutine searchImagesCoroutine = new SearchLoadCoroutine(count, str2, str, searchViewModel);
            // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context;
            // DEFAULT start schedules it right away.
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> searchImagesCoroutine.invoke(scope, (kotlin.coroutines.Continuation) continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
