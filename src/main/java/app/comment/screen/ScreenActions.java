/*
 * Sets isLoading to true in the view model's CommentUiState and leaves every other field as it
 * was. Each case retries a compare-and-set on uiStateFlowHolder until it succeeds, so a concurrent
 * writer's update is never overwritten by a stale copy.
 */
package app.comment.screen;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

/**
 * caseIndex picks the action; cases 0, 1, 2, 3 and default all apply the same state update.
 */
public final class ScreenActions implements NoArgFunction {
    public final int caseIndex;
    public final CommentViewModel viewModel;

    public ScreenActions(CommentViewModel commentViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CommentViewModel commentViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The flow is read once here; only its value is re-read on each try.
                MutableStateFlow stateFlow0 = commentViewModel.uiStateFlowHolder;
                Object value0;
                // compareAndSet fails if another writer replaced the value between getValue and
                // the set, and a new copy is then built from the fresh value. A value that is not
                // a CommentUiState throws ClassCastException.
                while (!stateFlow0.compareAndSet(value0 = stateFlow0.getValue(),
                        withLoading((CommentUiState) value0))) {
                }
                break;
            case 1: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    // Here the holder field is re-read on every attempt rather than once before
                    // the loop; the update applied is the same.
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        withLoading((CommentUiState) value)));
                break;
            }
            case 2: {
                MutableStateFlow stateFlow = commentViewModel.uiStateFlowHolder;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        withLoading((CommentUiState) value))) {
                }
                break;
            }
            case 3: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        withLoading((CommentUiState) value)));
                break;
            }
            // Any caseIndex above 3 or below 0 lands here.
            default: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        withLoading((CommentUiState) value)));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // Mask 510 of copy$default: only isLoading is set, every other field is kept. copy$default is synthetic, so javac
    // cannot call it; this spells the same copy out.
    private static CommentUiState withLoading(CommentUiState state) {
        return state.copy(true, state.getErrorState(), state.isRefreshing(), state.isSubmitSuccess(), state.isReportSuccess(),
                state.isBlockSuccess(), state.isUnBlockSuccess(), state.isDeleteSuccess(), state.getReasons());
    }
}
