/*
 * Collects the permission view model's side effects and routes each one to the purchase fragment's
 * download handling through adapter case 0; a newer effect cancels a still-running handler.
 */
package app.episodes

import kotlinx.coroutines.flow.collectLatest

suspend fun EpisodePurchaseFragment.collectDownloadSideEffects() {
    permissionViewModel.sideEffects().collectLatest(EpisodeSideEffectAdapter(
        2, this, EpisodePurchaseFragment::class.java, "handleDownloadSideEffect",
        "handleDownloadSideEffect(Lcom/lorvarix/comics/presenter/comic/episodes/download/EpisodeDownloadSideEffect;)V", 4, 0,
    ))
}
