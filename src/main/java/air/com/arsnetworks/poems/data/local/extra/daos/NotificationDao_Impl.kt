/*
 * Implements NotificationDao over a RoomDatabase. One reusable insert adapter writes a single
 * poet_id in a transaction. The two reads run the same query: getSelectedPoets as a Flow that runs
 * again on every change to `notification_poet`, and getSelectedPoetsList once on a read-only
 * connection. removePoet deletes by id inside a write transaction. Each statement is closed in a
 * finally block.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationPoet: EntityInsertAdapter<NotificationPoet>
  init {
    this.__db = __db
    // INSERT OR REPLACE makes inserting an id that is already stored replace that row, so repeated
    // inserts do not fail.
    this.__insertAdapterOfNotificationPoet = object : EntityInsertAdapter<NotificationPoet>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notification_poet` (`poet_id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationPoet) {
        statement.bindLong(1, entity.poetId.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun insertPoet(notificationPoet: NotificationPoet): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationPoet.insert(_connection, notificationPoet)
  }

  public override fun getSelectedPoets(): Flow<List<Int>> {
    val _sql: String = "SELECT poet_id FROM notification_poet"
    // Re-emits the id list whenever `notification_poet` changes, starting with the current
    // contents.
    return createFlow(__db, false, arrayOf("notification_poet")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf<Int>()
        while (_stmt.step()) {
          val _item: Int
          // Column 0 is safe to read by position because the query selects only poet_id; values
          // are narrowed from long to Int.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSelectedPoetsList(): List<Int> {
    val _sql: String = "SELECT poet_id FROM notification_poet"
    // One-shot read-only variant for callers that need the ids once rather than a stream.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf<Int>()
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

  public override suspend fun removePoet(poetId: Int) {
    val _sql: String = "DELETE FROM notification_poet WHERE poet_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poetId.toLong())
        // A single step executes the DELETE; an id that is not stored simply removes nothing and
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
