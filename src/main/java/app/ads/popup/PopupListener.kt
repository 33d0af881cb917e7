package app.ads.popup

/**
 * Listener a popup ad view holds in popupAdListener. The popup's buttons read their targets from
 * the subclass they were given (app.main.MainSessionObserver: the popup view and the main
 * activity), so the base declares nothing of its own.
 */
abstract class PopupListener
