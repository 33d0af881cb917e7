package com.lorvarix.library.data.cache.comic.collections

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CollectionsChangedCacheDataAccessObject_Impl(
  __db: RoomDatabase,
) : CollectionsChangedCacheDataAccessObject {
  private val __db: RoomDatabase

  private val __insertAdapterOfCollectionsChangedEntity: EntityInsertAdapter<CollectionsChangedEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCollectionsChangedEntity = object : EntityInsertAdapter<CollectionsChangedEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CollectionsChangedEntities` (`collections_changed_id`,`collections_changed_comic`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CollectionsChangedEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.comicId)
      }
    }
  }

  public override suspend fun insertChanged(collectionsChanged: CollectionsChangedEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollectionsChangedEntity.insert(_connection, collectionsChanged)
  }

  public override suspend fun deleteAllChanged(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CollectionsChangedEntities"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeChanged(): Flow<CollectionsChangedEntity?> {
    val _sql: String = "SELECT * FROM CollectionsChangedEntities"
    return createFlow(__db, false, arrayOf("CollectionsChangedEntities")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "collections_changed_id")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "collections_changed_comic")
        val _result: CollectionsChangedEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          _result = CollectionsChangedEntity(_tmpId.toInt(),_tmpComicId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    // The insert that runs on the connection opened by the insert above.
    @JvmStatic
    public fun insertEntity(impl: CollectionsChangedCacheDataAccessObject_Impl, entity: CollectionsChangedEntity, connection: SQLiteConnection) {
      impl.__insertAdapterOfCollectionsChangedEntity.insert(connection, entity)
    }

      public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
