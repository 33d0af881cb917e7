package app.comment.action

/**
 * What happened to a comment, as the verb the comment log sends (past tense, like ActivityVerb's).
 */
enum class CommentAction(val value: String) {
    REGISTERED("registered"),
    DELETED("deleted"),
    LIKED("liked"),
    UNLIKED("unliked"),
    BLOCKED("blocked"),
    UNBLOCKED("unblocked"),
    REPORTED("reported")
}
