/*
 * Writes one recent-books preference entity into RecentBooksPreferenceEntities with an
 * insert-or-replace statement, so a conflicting row is replaced rather than causing a failure.
 */
package com.lorvarix.library.data.cache.book.recent

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecentBooksPreferenceEntityInsertAdapter() :
    EntityInsertAdapter<RecentBooksPreferenceEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentBooksPreferenceEntities` (`preference_id`,`preference_authority`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RecentBooksPreferenceEntity) {
    // The Int id widens to a 64-bit integer, so every Int value, negatives included, is stored
    // exactly; for example, 7 binds as 7L.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.authority)
  }
}
