/*
 * Fetches banners for the top, middle and bottom payment positions from the view model's banner
 * use case and combines the three lists. It picks one banner at random per position and publishes
 * the picks into the view model's UI state, marking banner status Initializing, Initialized or
 * Error.
 */
package app.billing.payment

import app.billing.coinproduct.PaymentPosition
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BannerLoader(
  private val viewModel: BillingViewModel
) {
  suspend fun load() {
    // combine waits until all three sources have emitted once, then reruns the lambda whenever any
    // of them emits again, so each emission re-rolls all three random picks.
    combine(
      viewModel.getBannersUseCase.getBanners(viewModel.store, PaymentPosition.Top.position),
      viewModel.getBannersUseCase.getBanners(viewModel.store, PaymentPosition.Middle.position),
      viewModel.getBannersUseCase.getBanners(viewModel.store, PaymentPosition.Bottom.position)
    ) { top, middle, bottom ->
      Triple(
        top.takeIf { it.isNotEmpty() }?.let {
          // nextInt(size) gives 0 to size-1, so three banners yield index 0, 1 or 2; an empty list
          // maps to null and never reaches here.
          val banner = it[Random().nextInt(it.size)]
          PaymentBanner(banner.id, banner.title, banner.imageUrl, banner.targetUrl, PaymentPosition.Top)
        },
        middle.takeIf { it.isNotEmpty() }?.let {
          val banner = it[Random().nextInt(it.size)]
          PaymentBanner(banner.id, banner.title, banner.imageUrl, banner.targetUrl, PaymentPosition.Middle)
        },
        bottom.takeIf { it.isNotEmpty() }?.let {
          val banner = it[Random().nextInt(it.size)]
          PaymentBanner(banner.id, banner.title, banner.imageUrl, banner.targetUrl, PaymentPosition.Bottom)
        }
      )
    }.onStart {
      viewModel.uiState.emit(viewModel.uiState.value.copy(bannerState = BannerLoadStatus.Initializing))
    }.catch {
      // Only upstream failures land here; the throwable is kept in fetchBannerError.
      with(viewModel.uiState) { emit(value.copy(bannerState = BannerLoadStatus.Error, fetchBannerError = it)) }
    }.flowOn(Dispatchers.IO)
      .collect { (top, middle, bottom) -> with(viewModel.uiState) { emit(value.copy(bannerState = BannerLoadStatus.Initialized, topBanner = top, middleBanner = middle, bottomBanner = bottom)) } }
  }
}
