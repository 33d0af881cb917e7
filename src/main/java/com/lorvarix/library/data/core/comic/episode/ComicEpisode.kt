/*
 * Pairs a Comic with an Episode as one value, compared on both.
 */
package com.lorvarix.library.data.core.comic.episode

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode

data class ComicEpisode(val comic: Comic, val episode: Episode)
