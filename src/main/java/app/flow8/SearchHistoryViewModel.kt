/*
 * View model that holds the ClearSearchHistory use case, internal so SearchHistoryRemover can call
 * it, and passes the ResultSource to BaseViewModel.
 */
package app.flow8

import app.ui.outcome.ResultSource
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.domain.search.ClearSearchHistory

class SearchHistoryViewModel(
    internal val clearSearchHistory: ClearSearchHistory,
    deeplinkIntents: ResultSource
) : BaseViewModel(deeplinkIntents)
