/*
 * Model of one home inventory section. Every field is nullable and defaults to null.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksHomeInventories(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val viewType: String? = null,
    val items: MutableList<BooksHomeInventory>? = null
)
