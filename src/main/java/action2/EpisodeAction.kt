package action2

/**
 * A user action on one episode row of the downloaded episode list (open it, select it, tap its
 * status).
 */
interface EpisodeAction
