/*
 * Defines the Room table RecentsPreferenceEntities with an Int primary key plus filter and order
 * strings, which default to "all" and "viewedAt". equals, hashCode and toString cover all three
 * columns, so two entities with the same values compare equal.
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "RecentsPreferenceEntities",
)
public class RecentsPreferenceEntity(
  @ColumnInfo(
    name = "preference_id",
  )
  @PrimaryKey
  public val id: Int = ID,
  @ColumnInfo(
    name = "preference_filter",
  )
  public val filter: String = "all",
  @ColumnInfo(
    name = "preference_order",
  )
  public val order: String = "viewedAt",
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecentsPreferenceEntity) return false

    if (id != other.id) return false
    if (filter != other.filter) return false
    if (order != other.order) return false

    return true
  }

  /**
   * Folds id, filter and order in that order with factor 31, matching the fields that equals
   * compares.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + filter.hashCode()
    result = result * 31 + order.hashCode()
    return result
  }

  public override fun toString(): String = "RecentsPreferenceEntity(id=$id, filter=$filter, order=$order)"

  public companion object {
    /**
     * Default primary key; preferences built without an id all share 1 and so collide in the
     * table.
     */
    public const val ID: Int = 1
  }
}
