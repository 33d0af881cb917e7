/*
 * Refreshes the coin zone user flow and routes its emissions and failures into the view model.
 */
package app.main

import android.content.Context
import app.calendar.EventCollector
import app.download3.ErrorStateEmitter
import kotlinx.coroutines.flow.catch

/**
 * Suspends until the flow completes.
 */
suspend fun CoinZoneCollector(viewModel: MainViewModel, context: Context, forceRefresh: Boolean) =
    viewModel.coinZoneSource.refreshUserFlow(context, forceRefresh)
        .catch { ErrorStateEmitter(4, viewModel)(this, it) }
        .collect(EventCollector(viewModel, 28))
