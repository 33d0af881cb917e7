/*
 * Defines the Room table RecentsSearchEntities, keyed by an Int hash that defaults to -1, with a
 * query that defaults to an empty string. Equality covers both fields, and distinctUntilChanged in
 * observeSearch relies on it to skip repeated results.
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "RecentsSearchEntities",
)
public class RecentsSearchEntity(
  @ColumnInfo(
    name = "search_hash",
  )
  @PrimaryKey
  public val hash: Int = -1,
  @ColumnInfo(
    name = "search_query",
  )
  public val query: String = "",
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecentsSearchEntity) return false

    if (hash != other.hash) return false
    if (query != other.query) return false

    return true
  }

  /**
   * Combines hash then query with factor 31, consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = hash.hashCode()
    result = result * 31 + query.hashCode()
    return result
  }

  public override fun toString(): String = "RecentsSearchEntity(hash=$hash, query=$query)"
}
