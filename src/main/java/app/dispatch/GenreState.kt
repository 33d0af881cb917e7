package app.dispatch

data class GenreState(
    val id: String, val title: String, val iconRes: Int?, val isSelected: Boolean
) {
    /**
     * Same as copy(isSelected = selected): every other field is carried over unchanged.
     */
    fun copyWithSelected(selected: Boolean) =
        GenreState(
            id,
            title,
            iconRes,
            selected
        )


}
