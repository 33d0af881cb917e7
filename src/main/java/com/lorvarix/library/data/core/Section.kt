/*
 * Titled, identified item group; count is stored separately and never checked against items.size.
 */
package com.lorvarix.library.data.core

data class Section<T>(val id: String, val title: String,val count : Int, val items: List<T>)
