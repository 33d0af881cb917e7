package app.comment

/**
 * Tag detail action asking the tag list to request its pages again from the start (emitted by
 * reset()).
 */
object LoadingFinished : TagDetailAction()
