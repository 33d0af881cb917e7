package app.consent.state

/**
 * What the consent event screen shows in place of its content: loaded content or a load failure.
 */
interface ContentState
