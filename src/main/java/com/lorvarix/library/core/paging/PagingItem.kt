/*
 * Pairs an index with an item and gives value equality over both, so PagingItems are equal when
 * their indexes match and their items are equal.
 */
package com.lorvarix.library.core.paging

class PagingItem<T>(val index: Int, val item: T) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PagingItem<*>) return false

    if (index != other.index) return false
    if (item != other.item) return false

    return true
  }

  override fun hashCode(): Int {
    var result = index
    // A null item hashes to 0, and two null items count as equal in equals, so the hashes agree.
    result = 31 * result + (item?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PagingItem(index=$index, item=$item)"
  }
}
