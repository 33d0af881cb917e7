package app.comment2

import app.routes.CommentRoute

data class ComicRoute(val comicAlias: String, val timestamp: Long?) : CommentRoute("content") {
    /**
     * Prints under the label Comic and leaves out the route key.
     */
    override fun toString(): String = "Comic(comicAlias=$comicAlias, timestamp=$timestamp)"
}
