/*
 * Click handler that acts on one stored string. Index 0 sends it to the report view model's
 * search; any other index removes it through the search history view model on a coroutine in that
 * view model's scope.
 */
package app.hilt3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.flow8.SearchHistoryRemover;
import app.flow8.SearchHistoryViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final CommentFragment fragment;
    public final String value;

    public ActionClickListener(CommentFragment fragment, String value, int i) {
        this.index = i;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                this.fragment.getReportViewModel().search(this.value);
                return;
            default:
                SearchHistoryViewModel viewModel = this.fragment.getSearchHistoryViewModel();
                String value = this.value;
                // getClass here only forces a NullPointerException if the fragment returns no view
                // model.
                viewModel.getClass();
                // launch returns at once and the removal runs later in the view model's scope, so
                // it lives and is cancelled with that view model rather than with the click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchHistoryRemover(viewModel, value).remove((kotlin.coroutines.Continuation) continuation));
                return;
        }
    }
}
