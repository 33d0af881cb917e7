package app.dispatch

data class GenreState(
    val genreId: String, val genreTitle: String, val iconRes: Int?, val selected: Boolean
) {
    /**
     * Same as copy(selected = selected): every other field is carried over unchanged.
     */
    fun copyWithSelected(selected: Boolean) =
        GenreState(
            genreId,
            genreTitle,
            iconRes,
            selected
        )


}
