/*
 * Implements the device DAO with prepared SQLite statements. Inserts go through a reusable INSERT
 * OR REPLACE adapter. Reads map the first row of DeviceEntities into a DeviceEntity. The enabled
 * flag is converted between Boolean and 0/1, and the id between Int and Long.
 */
package com.lorvarix.library.data.cache.device

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveExplicitTypeArguments"
)
public class DeviceCacheDataAccessObject_Impl(
    __db: RoomDatabase,
) : DeviceCacheDataAccessObject {
    private val db: RoomDatabase

    /**
     * Built once in init and reused for every insert, including those made through the companion's
     * insertEntity.
     */
    private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity>
    init {
        this.db = __db
        this.__insertAdapterOfDeviceEntity = object : EntityInsertAdapter<DeviceEntity>() {
            protected override fun createQuery(): String {
                // OR REPLACE means a second insert with the same device_id overwrites the earlier
                // row instead of failing.
                return "INSERT OR REPLACE INTO `DeviceEntities` (`device_id`,`device_hash`,`device_hash_iv`,`device_hash_enabled`) VALUES (?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.hash)
                statement.bindText(3, entity.hashIv)
                // SQLite has no Boolean column type, so true binds as 1 and false as 0.
                val _tmp: Int = if (entity.hashEnabled) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }
    }

    /**
     * Runs as a writing, transactional operation, whereas getDevice below uses a read-only
     * operation without a transaction.
     */
    public override suspend fun insertDevice(user: DeviceEntity): Unit = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfDeviceEntity.insert(_connection, user)
    }

    public override suspend fun getDevice(): DeviceEntity? {
        val _sql: String = "SELECT * FROM DeviceEntities"
        return performSuspending(db, true, false) query@ { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // getColumnIndexOrThrow fails the whole call if a column is missing, for example
                // when the table has a different shape from the one 23→24 creates.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "device_id")
                val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "device_hash")
                val _columnIndexOfHashIv: Int = getColumnIndexOrThrow(_stmt, "device_hash_iv")
                val _columnIndexOfHashEnabled: Int = getColumnIndexOrThrow(_stmt, "device_hash_enabled")
                // Only the first row that step() returns is mapped. With no rows the result is
                // null; with several rows, the rest are ignored in whatever order SQLite yields
                // them.
                val _result: DeviceEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpHash: String
                    _tmpHash = _stmt.getText(_columnIndexOfHash)
                    val _tmpHashIv: String
                    _tmpHashIv = _stmt.getText(_columnIndexOfHashIv)
                    val _tmpHashEnabled: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHashEnabled).toInt()
                    // Any non-zero stored value reads as true.
                    _tmpHashEnabled = _tmp != 0
                    // The id is bound as a Long and narrowed back with toInt, so any Int value
                    // round-trips unchanged.
                    _result = DeviceEntity(_tmpId.toInt(),_tmpHash,_tmpHashIv,_tmpHashEnabled)
                } else {
                    _result = null
                }
                return@query _result
            } finally {
                // Closing the statement in finally releases it even when a column lookup throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        // The insert that runs on the connection opened by the insert above.
        @JvmStatic
        public fun insertEntity(impl: DeviceCacheDataAccessObject_Impl, entity: DeviceEntity, connection: SQLiteConnection) {
          impl.__insertAdapterOfDeviceEntity.insert(connection, entity)
        }

        /**
         * This DAO needs no type converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
