/*
 * Reads the whole counter table into a list of Counter objects through performSuspending on a
 * read-only connection, without a transaction. Column positions are resolved by name before
 * stepping, and the statement is closed in finally whether mapping succeeds or throws.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Counter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CounterDao_Impl(
  private val __db: RoomDatabase,
) : CounterDao {
  public override suspend fun getCounter(): List<Counter> {
    val _sql: String = "SELECT * FROM counter"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
        val _columnIndexOfCounting: Int = getColumnIndexOrThrow(_stmt, "counting")
        val _result: MutableList<Counter> = mutableListOf()
        while (_stmt.step()) {
          val _item: Counter
          val _tmpId: Int
          // All three columns are read with getLong and no isNull check, so a NULL value becomes
          // 0, and toInt truncates values outside the Int range.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatId: Int
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          val _tmpCounting: Int
          _tmpCounting = _stmt.getLong(_columnIndexOfCounting).toInt()
          _item = Counter(_tmpId,_tmpCatId,_tmpCounting)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
