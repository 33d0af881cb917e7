package app.consent.state

/**
 * An action the user takes on the consent event screen; the screen hands it to its view model.
 */
interface ConsentEvent
