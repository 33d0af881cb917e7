/*
 * Pairs a comic with a boolean totalMatch flag for a search result.
 */
package com.lorvarix.library.data.core.comic.search

import com.lorvarix.library.data.core.comic.Comic

data class TagSearchComic(val comic: Comic, val totalMatch: Boolean)
