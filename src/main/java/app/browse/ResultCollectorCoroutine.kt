/*
 * Collects the product view model's view states into a HostStateCollector.
 */
package app.browse

suspend fun HostFragment.ResultCollectorCoroutine() {
    productViewModel.viewState().collect(HostStateCollector(this, 0))
}
