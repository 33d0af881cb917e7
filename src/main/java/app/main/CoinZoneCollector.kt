package app.main

import android.content.Context
import app.calendar.EventCollector
import app.download3.ErrorStateEmitter

/**
 * Collects the coin zone refresh flow; forceRefresh is passed straight to refreshUserFlow.
 */
suspend fun CoinZoneCollector(viewModel: MainViewModel, context: Context, forceRefresh: Boolean) =
    Xg.x_2(
        viewModel.coinZoneSource.refreshUserFlow(context, forceRefresh),
        ErrorStateEmitter(viewModel, null, 4),
    ).collect(EventCollector(viewModel, 28))
