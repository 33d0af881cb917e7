/*
 * Holds an artist's optional id, name and optional role, where a role is looked up from its
 * lowercase code.
 */
package com.lorvarix.library.data.core.artist

data class Artist(
    val id: String?,
    val name: String,
    val role: Role?
) {

    enum class Role(val value: String) {
        Writer("writer"),
        Scripter("scripter"),
        Painter("painter"),
        Original("original"),
        Illustrator("illustrator"),
        Translator("translator"),
        Model("model"),
        Publisher("publisher"),
        Label("label");

        companion object {
            /**
             * Returns null for a null code or one matching no entry; matching is exact and
             * case-sensitive, so "Writer" gives null but "writer" gives Writer.
             */
            fun find(value: String?): Role? {
                value?.let {
                    return entries.firstOrNull { it.value == value }
                }
                return null
            }
        }
    }

}
