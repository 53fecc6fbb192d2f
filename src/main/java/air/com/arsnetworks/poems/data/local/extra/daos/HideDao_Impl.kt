/*
 * Stores and reads hidden poets in the hide table through a RoomDatabase. insertPoet and
 * removePoet suspend and run as writes inside a transaction, and getHidePoetsIds is a one-shot
 * read-only query. getHidePoets returns a Flow that re-queries whenever hide changes. Each read
 * prepares a statement, maps the rows, and closes the statement in finally, even when mapping
 * throws.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ConvertToStringTemplate", "SyntheticAccessor")
public class HideDao_Impl(
    __db: RoomDatabase,
) : HideDao {
    private val __db: RoomDatabase

    /**
     * Created once in init and reused by insertPoet for every insert.
     */
    private val __insertAdapterOfHidePoet: EntityInsertAdapter<HidePoet>

    init {
        this.__db = __db
        this.__insertAdapterOfHidePoet = object : EntityInsertAdapter<HidePoet>() {
            // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key, so
            // hiding a poet that is already hidden overwrites the stored name and image.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `hide` (`poet_id`,`name`,`image`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: HidePoet) {
                // Indices follow the column list: 1 poet_id, 2 name, 3 image. name is non-null and
                // bound with no null check, so only image can bind NULL.
                statement.bindLong(1, entity.poetId.toLong())
                statement.bindText(2, entity.name)
                val _tmpImage: String? = entity.image
                if (_tmpImage == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpImage)
                }
            }
        }
    }

    /**
     * Runs as a write inside a transaction, and the insert is committed when the block returns.
     */
    override suspend fun insertPoet(hidePoet: HidePoet): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHidePoet.insert(_connection, hidePoet)
    }

    override fun getHidePoets(): Flow<List<HidePoet>> {
        val _sql: String = "SELECT * FROM hide"
        // The Flow watches the hide table, so each insert or delete there makes it rerun the query
        // and emit the new list.
        return createFlow(__db, false, arrayOf("hide")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name, and a missing column throws before any
                // row is read.
                val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poet_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _result: MutableList<HidePoet> = mutableListOf()
                while (_stmt.step()) {
                    val _item: HidePoet
                    val _tmpPoetId: Int
                    _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
                    val _tmpName: String
                    // name is read without an isNull check, which matches its non-null type in
                    // HidePoet.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImage: String?
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage)
                    }
                    _item = HidePoet(_tmpPoetId,_tmpName,_tmpImage)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getHidePoetsIds(): List<Int> {
        val _sql: String = "SELECT poet_id FROM hide"
        // Read-only and outside a transaction. It returns only the ids, as an empty list when no
        // poet is hidden.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Int> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Int
                    // Only poet_id is selected, so the value is always at column 0.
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
     * Deletes every row with this poet_id. An id that is not present changes nothing.
     */
    override suspend fun removePoet(poetId: Int): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM hide WHERE poet_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, poetId.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Empty because every column is an Int or String and needs no type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
