package app.routes

/**
 * Where a comment list is loaded from. key names the kind of content the comments belong to and
 * is sent as the request's category.
 */
abstract class CommentRoute(val key: String)
