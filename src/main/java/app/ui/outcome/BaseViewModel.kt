/*
 * Gives view models one way to run a Flow in viewModelScope: onStart runs first, the producer's
 * upstream runs on dispatcherProvider.successFlow, and each collected value goes to onSuccess.
 */
package app.ui.outcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class BaseViewModel(
    val dispatcherProvider: ResultSource
) : ViewModel(), ResultSource by dispatcherProvider {

    fun <T> launchInScope(
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit,
        resultProducer: () -> Flow<T>,
        onStart: () -> Unit,
    ) {
        viewModelScope.launch {
            onStart.invoke()
            resultProducer.invoke()
                .flowOn(dispatcherProvider.successFlow)
                .catch { error -> onFailure.invoke(error) }
                .collectLatest { source ->
                    runCatching { onSuccess.invoke(source) }.onFailure(onFailure)
                }
        }
    }
}
