package app.comment

/**
 * Tag detail action asking the tag list to load again after a failed load (emitted by retry()).
 */
object LoadingStarted : TagDetailAction()
