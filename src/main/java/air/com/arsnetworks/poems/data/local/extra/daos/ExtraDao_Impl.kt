/*
 * Implements ExtraDao against a RoomDatabase for two tables: poem_position, which maps a category
 * id to a position, and viewed, which holds poem ids. Two insert adapters are built once and
 * reused, and each one's bind fills placeholders in the order of its column list. Writes and
 * getPoemPosition run through performSuspending, and isViewed blocks its caller through
 * performBlocking. getViews and isViewedLive return Flows that rerun when viewed changes. Each
 * query prepares its own statement and closes it in a finally block.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ConstPropertyName", "LocalVariableName", "RemoveRedundantQualifierName")
public class ExtraDao_Impl(
  private val db: RoomDatabase,
) : ExtraDao {
  /**
   * Both PoemPosition fields are bound without null checks, so catId and position are non-null on
   * this path.
   */
  private val insertAdapterOfPoemPosition: EntityInsertAdapter<PoemPosition> = object :
      EntityInsertAdapter<PoemPosition>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `poem_position` (`cat_id`,`position`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, `entity`: PoemPosition) {
      statement.bindLong(1, entity.catId.toLong())
      statement.bindLong(2, entity.position.toLong())
    }
  }

  private val insertAdapterOfViewed: EntityInsertAdapter<Viewed> = object :
      EntityInsertAdapter<Viewed>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `viewed` (`poem_id`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, `entity`: Viewed) {
      statement.bindLong(1, entity.poemId.toLong())
    }
  }

  /**
   * Runs as a write inside a transaction, and OR REPLACE overwrites a stored row that conflicts
   * with the new one.
   */
  public override suspend fun insertPoemPosition(poemPosition: PoemPosition): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfPoemPosition.insert(_connection, poemPosition)
  }

  public override suspend fun addToViewed(viewed: Viewed): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfViewed.insert(_connection, viewed)
  }

  public override suspend fun getPoemPosition(catId: Int): Int? {
    val _sql: String = "SELECT position FROM poem_position WHERE cat_id = ?"
    // true, false means a read-only run outside a transaction. The result is null when no row
    // matches catId or when the matched position is NULL.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indices start at 1, while the result column read below is index 0.
        _stmt.bindLong(_argIndex, catId.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the list comes in whatever order SQLite returns and callers should
   * not rely on it.
   */
  public override fun getViews(): Flow<List<Int>> {
    val _sql: String = "SELECT poem_id FROM viewed"
    return createFlow(db, false, arrayOf("viewed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * performBlocking holds the calling thread until the count is read. count(*) always yields
   * exactly one row, so the else branch returning 0 is only a fallback.
   */
  public override fun isViewed(poemId: Int): Int {
    val _sql: String = "SELECT count(*) FROM viewed WHERE poem_id = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Any addToViewed or removeViewed call re-runs this count, even one for a different poem,
   * because invalidation is per table.
   */
  public override fun isViewedLive(poemId: Int): Flow<Int> {
    val _sql: String = "SELECT count(*) FROM viewed WHERE poem_id = ?"
    return createFlow(db, false, arrayOf("viewed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeViewed(poemId: Int) {
    val _sql: String = "DELETE FROM viewed WHERE poem_id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        // A single step executes the delete, and a poemId that is not present removes nothing and
        // raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
