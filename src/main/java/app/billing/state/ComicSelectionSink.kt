package app.billing.state

/**
 * One-shot event of the coin payment screen, sent through PaymentViewModel.events.
 */
abstract class ComicSelectionSink
