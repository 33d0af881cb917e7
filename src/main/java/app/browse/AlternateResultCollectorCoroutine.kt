/*
 * Collects the product view model's page states into a HostStateCollector.
 */
package app.browse

suspend fun HostFragment.AlternateResultCollectorCoroutine() {
    productViewModel.pageState().collect(HostStateCollector(this, 1))
}
