package app.update

/**
 * One-off events of UpdateViewModel for the splash screen: the service status, the update
 * state, the splash ad and the move on to the main screen.
 */
abstract class UpdateEvent

/** The service is down or unavailable; serviceStatusState holds the status. */
object ServiceDown : UpdateEvent()

/** The service is available, or its status could not be read. */
object ServiceUp : UpdateEvent()

/** The installed version must be updated before the app can be used. */
object ForceUpdate : UpdateEvent()

/** A newer version is recommended and the prompt is not snoozed. */
object RecommendedUpdate : UpdateEvent()

/** Both the update check and the splash ad are done, so the splash can move on. */
object OverseasChanged : UpdateEvent()
