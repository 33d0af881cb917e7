package app.tracking

import javax.inject.Inject

/**
 * The consent event screen's tracker; the activity gets two fresh ones (consentTracker and
 * consentLogger) from its injector and calls nothing on them yet.
 */
class ConsentTracker @Inject constructor()
