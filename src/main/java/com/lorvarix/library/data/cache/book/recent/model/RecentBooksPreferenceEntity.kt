/*
 * Room entity storing an authority string; every entity built without an id gets ID, which is 1,
 * as its primary key, so all such entities share one key.
 */
package com.lorvarix.library.data.cache.book.recent.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentBooksPreferenceEntities")
data class RecentBooksPreferenceEntity(
	@PrimaryKey
	@ColumnInfo(name = "preference_id") val id: Int = ID,
	@ColumnInfo(name = "preference_authority") val authority: String = "tab_all"
) {
	companion object {

		const val ID = 1

	}
}
