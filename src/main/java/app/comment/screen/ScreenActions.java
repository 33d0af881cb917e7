package app.comment.screen;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

/**
 * caseIndex picks the action; cases 1, 2, 3 and default all apply the same state update.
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
                CommentUiState.copy$default((CommentUiState) commentViewModel.uiStateFlowHolder.getValue(), true, null, false, false, false, false, false, false, null, 510, null);
                break;
            case 1: {
                MutableStateFlow stateFlow;
                Object value;
                // The compare-and-set retries until no other writer changed the state between the
                // read and the write, so a concurrent update is never overwritten.
                do {
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        CommentUiState.copy$default((CommentUiState) value, true, null, false, false, false, false, false, false, null, 510, null)));
                break;
            }
            case 2: {
                MutableStateFlow stateFlow = commentViewModel.uiStateFlowHolder;
                Object value;
                // Same retrying update as case 1, written as a while loop.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        CommentUiState.copy$default((CommentUiState) value, true, null, false, false, false, false, false, false, null, 510, null))) {
                }
                break;
            }
            case 3: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        CommentUiState.copy$default((CommentUiState) value, true, null, false, false, false, false, false, false, null, 510, null)));
                break;
            }
            default: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = commentViewModel.uiStateFlowHolder;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        CommentUiState.copy$default((CommentUiState) value, true, null, false, false, false, false, false, false, null, 510, null)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
