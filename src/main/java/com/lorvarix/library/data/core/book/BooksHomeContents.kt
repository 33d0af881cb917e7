/*
 * Holds an ordered list of ids together with string-keyed maps of types, view types, titles,
 * banners and comics.
 */
package com.lorvarix.library.data.core.book

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic

data class BooksHomeContents(
    val ids:List<String>,
    val types:Map<String, String>,
    val viewTypes:Map<String, String>,
    val titles:Map<String, String>,
    val banners:Map<String, List<Banner>>,
    val comics:Map<String, List<Comic>>
)
