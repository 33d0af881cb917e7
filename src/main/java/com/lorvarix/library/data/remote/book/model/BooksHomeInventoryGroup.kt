/*
 * Wraps a nullable list of BooksHomeInventories that defaults to null rather than to an empty
 * list.
 */
package com.lorvarix.library.data.remote.book.model

data class BooksHomeInventoryGroup(
    val inventoryList: List<BooksHomeInventories>? = null
)
