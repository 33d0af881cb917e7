/*
 * Holds one artist's name for the comic collection model.
 */
package com.lorvarix.library.data.remote.comic.collection.model

data class CollectionsArtist(val name: String)
