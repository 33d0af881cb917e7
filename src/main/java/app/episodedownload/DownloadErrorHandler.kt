package app.episodedownload

import app.error.ErrorResult
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import comment.result.UnknownServerApiError
import kotlinx.coroutines.flow.FlowCollector

class DownloadErrorHandler(
    private val viewModel: EpisodePurchaseViewModel
) {
    suspend operator fun <T> invoke(collector: FlowCollector<T>, throwable: Throwable) {
        // Unauthorized goes to pribeTo with checkShowNotifyDialog as its action. Every other
        // error becomes a generic unknown-server error on navigationFlow.
        if (throwable is HttpError.Unauthorized) {
            viewModel.pribeTo.postIfChanged(
                CoroutineState.Error(
                    throwable,
                    viewModel::checkShowNotifyDialog
                )
            )
            return
        }
        viewModel.navigationFlow.emit(ErrorResult(UnknownServerApiError))
    }
}
