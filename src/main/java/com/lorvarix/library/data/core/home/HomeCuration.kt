/*
 * Holds curation ids with keyed titles, comics and types; a type may be null, as
 * HomeCurationType.find returns for unknown strings.
 */
package com.lorvarix.library.data.core.home

import com.lorvarix.library.data.core.comic.CurationComic

data class HomeCuration(
        val ids: List<String>,
        val titles: Map<String, String>,
        val types: Map<String, HomeCurationType?>,
        val comics: Map<String, List<CurationComic>>)
