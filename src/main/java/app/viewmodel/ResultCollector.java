/*
 * Collects each emitted string for EmailVerificationViewModel, posting it to sendError and then
 * marking the send result as CoroutineState.Success.
 */
package app.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;

public final class ResultCollector implements FlowCollector {
    public final EmailVerificationViewModel viewModel;

    public ResultCollector(EmailVerificationViewModel emailVerificationViewModel) {
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = (String) obj;
        EmailVerificationViewModel emailVerificationViewModel = this.viewModel;
        emailVerificationViewModel.getSendError().postValue(str);
        // Success is posted for every emission, whatever the string is, including null.
        AppUtils.postIfChanged(emailVerificationViewModel.getSendResultSource(), CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
