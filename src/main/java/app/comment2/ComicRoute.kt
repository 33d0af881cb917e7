package app.comment2

data class ComicRoute(val comicAlias: String, val timestamp: Long?) : Route("content", 2) {
    /**
     * Prints under the label Comic and leaves out the Route arguments.
     */
    override fun toString(): String = "Comic(comicAlias=$comicAlias, timestamp=$timestamp)"
}
