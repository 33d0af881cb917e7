package impressioncap

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class ImpressionCapDao_Impl(
  database: RoomDatabase,
) : ImpressionCapDao {
  private val __db: RoomDatabase = database

  /**
   * The cleanup delete of CleanupStatement (its impression_cap kind); the time is bound, not
   * written into the SQL. Runs on a writable connection inside a transaction.
   */
  public override suspend fun deleteOlderThan(time: Long): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM impression_cap WHERE impression_time < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, time)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
