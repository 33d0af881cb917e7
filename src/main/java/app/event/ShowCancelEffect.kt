package app.event

/**
 * Effect telling the password-change guide that the change was postponed: the screen finishes
 * with RESULT_CANCELED (PasswordGuideEventHandler).
 */
class ShowCancelEffect
