package app.consent.state

/**
 * The sign-in state behind the consent event screen.
 */
interface LoginState : ConsentEventDialog
