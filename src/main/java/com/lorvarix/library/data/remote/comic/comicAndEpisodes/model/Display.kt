/*
 * Holds a comic's text fields, and all five are non-null strings.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Display(
    val title: String,
    val schedule: String,
    val notice: String,
    val editorComment: String,
    val synopsis: String
)
