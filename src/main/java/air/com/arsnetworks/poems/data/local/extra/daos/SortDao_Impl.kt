/*
 * Stores and observes SortPoet rows in the `sort` table, turning the list of ints to text and back
 * with ExtraConverters.ListIntConverter. insertPoet runs one reusable INSERT OR REPLACE in a write
 * transaction. getPoetsSort returns a Flow that reads the first row again whenever `sort` changes.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.entities.converters.ExtraConverters
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SortDao_Impl(
  __db: RoomDatabase,
) : SortDao {
  /**
   * One converter instance is shared by the insert binding and the read mapping, so both sides
   * convert the list the same way.
   */
  private val __listIntConverter: ExtraConverters.ListIntConverter = ExtraConverters.ListIntConverter()

  private val __db: RoomDatabase

  private val __insertAdapterOfSortPoet: EntityInsertAdapter<SortPoet>
  init {
    this.__db = __db
    this.__insertAdapterOfSortPoet = object : EntityInsertAdapter<SortPoet>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sort` (`id`,`sort`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SortPoet) {
        statement.bindLong(1, entity.id.toLong())
        // The list of ints is stored as a single text column, produced by the converter's toJson.
        statement.bindText(2, __listIntConverter.toJson(entity.sort))
      }
    }
  }

  public override suspend fun insertPoet(sortPoet: SortPoet): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSortPoet.insert(_connection, sortPoet)
  }

  public override fun getPoetsSort(): Flow<SortPoet?> {
    val _sql: String = "SELECT * FROM sort LIMIT 1"
    // Runs the query again and emits after every change to the `sort` table.
    return createFlow(__db, false, arrayOf("sort")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: SortPoet?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSort: List<Int>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSort)
          // The text column is read without a null check and turned back into the list by
          // fromJson, the inverse of the toJson used in bind.
          _tmpSort = __listIntConverter.fromJson(_tmp)
          _result = SortPoet(_tmpId,_tmpSort)
        } else {
          // An empty table makes the Flow emit null.
          _result = null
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
