/*
 * A no-argument action whose behaviour is picked by the type code fixed at construction. Type 0
 * returns the result of ViewClicks.requestFlow; types 1 to 4 and any code outside 0 to 5 update
 * the view model's state flow through a compare-and-set loop. Each call reads the view model at
 * that moment, so the action keeps no state of its own between calls.
 */
package comment.reply;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.comment4.GetCommentReportList;
import app.coroutine.NoArgFunction;
import app.clicks.ViewClicks;
import app.comic6.ViewerResultMapper;
import kotlin.Unit;

public final class ReplyActionLambda implements NoArgFunction {
    public final int type;
    public final CommentViewModel viewModel;

    public ReplyActionLambda(CommentViewModel commentViewModel, int i) {
        this.type = i;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {
            case 0:
                // Hands a report-list request and a result mapper to ViewClicks.requestFlow and
                // returns whatever it returns.
                return ViewClicks.requestFlow(new GetCommentReportList(this.viewModel.userRepository.analytics)::invoke, new ViewerResultMapper(10));
            case 1: {
                // Retry until the reset state is stored without a concurrent change in between.
                MutableStateFlow stateFlow = viewModel.state;
                // loading may run more than once when another writer wins the race, so it must
                // build its result from its argument alone and have no side effects.
                Object value;
                // Every reset path stores the same copy: loading on, every other field kept.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReplyCommentUiState.loading((ReplyCommentUiState) value))) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableStateFlow stateFlow = viewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReplyCommentUiState.loading((ReplyCommentUiState) value))) {
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow stateFlow;
                Object value;
                // Here the flow reference is read again on each retry, while types 1, 2 and 4 read
                // it once before looping; both give the same result as long as the view model's
                // state field is not replaced.
                do {
                    stateFlow = viewModel.state;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReplyCommentUiState.loading((ReplyCommentUiState) value)));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow stateFlow = viewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReplyCommentUiState.loading((ReplyCommentUiState) value))) {
                }
                return Unit.INSTANCE;
            }
            case 5:
                ReplyCommentUiState.loading(viewModel.state.getValue());
                return Unit.INSTANCE;
            // Any unlisted code, including negative ones, lands here and behaves like type 3.
            default: {
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = viewModel.state;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReplyCommentUiState.loading((ReplyCommentUiState) value)));
                return Unit.INSTANCE;
            }
        }
    }
}
