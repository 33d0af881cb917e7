package app.comment

/**
 * Tag detail action asking the tag list to search its tag label again, whatever the load status
 * (emitted by refresh()).
 */
object TagLabelsRequest : TagDetailAction()
