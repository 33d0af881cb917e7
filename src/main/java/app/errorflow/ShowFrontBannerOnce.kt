package app.errorflow

import app.billing.flow.CoinFlowCollector
import app.main.MainActivityCallback
import kotlinx.coroutines.flow.catch

suspend fun showFrontBannerOnce(viewModel: MainViewModel2, callback: MainActivityCallback) {
    val isBannerShown = viewModel.preferences.getBoolean("front_banner_shown", false)
    // The front banners are loaded only the first time; afterwards the callback gets no banner.
    if (!isBannerShown) {
        // The flag is saved before loading, so a failed or interrupted load is not retried on
        // later calls.
        viewModel.preferences.edit().putBoolean("front_banner_shown", true).apply()
        viewModel.getBanners.getBanners(viewModel.store, "app_front")
            .catch { callback.invoke(null) }
            .collect(CoinFlowCollector(10, callback, viewModel))
    } else {
        callback.invoke(null)
    }
}
