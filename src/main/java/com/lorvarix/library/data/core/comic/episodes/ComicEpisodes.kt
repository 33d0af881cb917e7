/*
 * Groups one Comic with its list of Episode entries.
 */
package com.lorvarix.library.data.core.comic.episodes

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode

data class ComicEpisodes(val comic: Comic, val episodes: List<Episode>)
