package app.billing.payment

/**
 * The events of BillingViewModel that carry no data or only a position, each sent by one action:
 * ClickHandler by refresh(), ContactItem by refreshProducts() before the balance sync,
 * ActivityEntryPoint by selectIndex(index), DrainContinuation by onEmptyState(),
 * ProductsLorvarixItem by emitSingleton() and ComicEpisodeViewerFragment by emitSingletonTwo().
 */
object ClickHandler : BillingAction()

object ContactItem : BillingAction()

data class ActivityEntryPoint(val index: Int) : BillingAction()

object DrainContinuation : BillingAction()

object ProductsLorvarixItem : BillingAction()

object ComicEpisodeViewerFragment : BillingAction()
