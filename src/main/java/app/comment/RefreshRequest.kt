package app.comment

/**
 * Tag detail action asking the screen to load its list again; the stored filter is left as it is.
 */
object RefreshRequest : TagDetailAction()
