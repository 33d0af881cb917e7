/*
 * Describes a genre and provides list helpers: a genre id lookup, a check for the BL id, and
 * process, which builds the genre list to display.
 */
package com.lorvarix.library.data.core.genre

data class Genre(val id: String, val label: String, val adult: Boolean) {
    companion object Companion {
        const val ID_ALL = "_all"
        const val ID_BL = "bl"

        fun List<Genre>.containsGenreId(targetId: String): Boolean {
            return when (isEmpty()) {
                true -> false
                false -> any { it.id == targetId }
            }
        }

        val List<String>.hasBl: Boolean get() = contains(ID_BL)

        /**
         * When user is true, it maps each requested id to the receiver's genre with that id, and
         * first throws if an id is missing; otherwise it uses the receiver as is. If adult is
         * false, adult genres are then dropped, and an "_all" entry with the given label is put at
         * index 0 unless one is already there. The result is null only when user is true and
         * genres is null. Example: receiver [bl (not adult), x (adult)], user false, adult false
         * gives [_all, bl].
         */
        fun List<Genre>.process(genres: List<String>?, user: Boolean, adult: Boolean, label: String): List<Genre>? {
            return when (user) {
                true -> genres?.map { genreId -> first { it.id == genreId } }
                false -> this
            }?.let {
                when (adult) {
                    true -> it
                    false -> it.filter { it.adult.not() }
                }
            }?.let { it.toMutableList() }?.let {
                val hasAllGenre = it.any { it.id == Genre.ID_ALL }
                when (hasAllGenre) {
                    true -> null
                    false -> Genre(id = Genre.ID_ALL, label = label, adult = false)
                }.let { all ->
                    when (all) {
                        null -> it
                        else -> it.apply { add(index = 0, element = all) }
                    }
                }
            }
        }
    }
}
