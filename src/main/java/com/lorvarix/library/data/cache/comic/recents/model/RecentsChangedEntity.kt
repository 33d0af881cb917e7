/*
 * Defines the Room table RecentsChangedEntities with an Int primary key and a comic id string, and
 * gives it value equality over both columns. The id defaults to ID and comicId to an empty string.
 */
package com.lorvarix.library.data.cache.comic.recents.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
  tableName = "RecentsChangedEntities",
)
public class RecentsChangedEntity(
  @ColumnInfo(
    name = "recents_changed_id",
  )
  @PrimaryKey
  public val id: Int = ID,
  @ColumnInfo(
    name = "recents_changed_comic",
  )
  public val comicId: String = "",
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecentsChangedEntity) return false

    if (id != other.id) return false
    if (comicId != other.comicId) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + comicId.hashCode()
    return result
  }

  public override fun toString(): String = "RecentsChangedEntity(id=$id, comicId=$comicId)"

  public companion object {
    /**
     * Default primary key; rows built without an id all share 1 and so collide in the table.
     */
    public const val ID: Int = 1
  }
}
