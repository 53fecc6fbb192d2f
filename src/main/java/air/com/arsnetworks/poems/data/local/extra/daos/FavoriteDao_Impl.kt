/*
 * Stores and reads favorite poems in the favorite_poem table through a RoomDatabase. Inserts and
 * deletes suspend and run as writes inside a transaction, and isFavorite is a one-shot read-only
 * query. The list and count readers return Flows that rerun their query each time favorite_poem
 * changes. Every reader prepares a statement, finds column positions by name, maps each row into a
 * FavoritePoem, and closes the statement in finally. No state is shared beyond the database handle
 * and the insert adapter built once in init.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ConvertToStringTemplate", "SyntheticAccessor")
public class FavoriteDao_Impl(
    __db: RoomDatabase,
) : FavoriteDao {
    /**
     * Database handle that every method uses to get connections, run transactions and track table
     * changes for the Flows.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by insertFavorite; it holds the insert SQL and how a
     * FavoritePoem is bound to its placeholders.
     */
    private val __insertAdapterOfFavoritePoem: EntityInsertAdapter<FavoritePoem>

    init {
        this.__db = __db
        this.__insertAdapterOfFavoritePoem = object : EntityInsertAdapter<FavoritePoem>() {
            // INSERT OR REPLACE means that when a new row conflicts on a unique or primary key,
            // the old row is deleted and the new one stored, so saving a favorite again overwrites
            // it instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `favorite_poem` (`poemId`,`poetId`,`poet`,`image`,`poem`,`firstVerse`) VALUES (?,?,?,?,?,?)"

            // Placeholder indices are 1-based and follow the column list in createQuery: 1 poemId,
            // 2 poetId, 3 poet, 4 image, 5 poem, 6 firstVerse. Reordering those columns requires
            // renumbering here.
            protected override fun bind(statement: SQLiteStatement, entity: FavoritePoem) {
                // poemId is non-null and bound directly. Each of the other five fields is nullable
                // and binds SQL NULL when it is null.
                statement.bindLong(1, entity.poemId.toLong())
                val _tmpPoetId: Int? = entity.poetId
                if (_tmpPoetId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpPoetId.toLong())
                }
                val _tmpPoet: String? = entity.poet
                if (_tmpPoet == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPoet)
                }
                val _tmpImage: String? = entity.image
                if (_tmpImage == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpImage)
                }
                val _tmpPoem: String? = entity.poem
                if (_tmpPoem == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpPoem)
                }
                val _tmpFirstVerse: String? = entity.firstVerse
                if (_tmpFirstVerse == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpFirstVerse)
                }
            }
        }
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction (inTransaction true), so the insert
     * is committed when the block returns.
     */
    override suspend fun insertFavorite(favoritePoem: FavoritePoem): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfFavoritePoem.insert(_connection, favoritePoem)
    }

    /**
     * The Flow runs the query when collected and again after every invalidation of favorite_poem,
     * each time emitting the whole list. An empty table emits an empty list.
     */
    override fun getFavorites(): Flow<List<FavoritePoem>> {
        val _sql: String = "SELECT * FROM favorite_poem"
        return createFlow(__db, false, arrayOf("favorite_poem")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions are found by column name instead of assumed from SELECT *, so the
                // mapping still works if the table's columns are reordered. A missing column
                // throws.
                val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
                val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
                val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
                val _columnIndexOfFirstVerse: Int = getColumnIndexOrThrow(_stmt, "firstVerse")
                val _result: MutableList<FavoritePoem> = mutableListOf()
                // step() returns false after the last row, which ends the loop. Each row becomes
                // one FavoritePoem.
                while (_stmt.step()) {
                    val _item: FavoritePoem
                    val _tmpPoemId: Int
                    // SQLite integers are read as Long and narrowed to Int to match the entity
                    // field.
                    _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
                    // isNull is checked before reading, so a NULL column becomes null rather than
                    // 0 or empty text.
                    val _tmpPoetId: Int?
                    if (_stmt.isNull(_columnIndexOfPoetId)) {
                        _tmpPoetId = null
                    } else {
                        _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
                    }
                    val _tmpPoet: String?
                    if (_stmt.isNull(_columnIndexOfPoet)) {
                        _tmpPoet = null
                    } else {
                        _tmpPoet = _stmt.getText(_columnIndexOfPoet)
                    }
                    val _tmpImage: String?
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage)
                    }
                    val _tmpPoem: String?
                    if (_stmt.isNull(_columnIndexOfPoem)) {
                        _tmpPoem = null
                    } else {
                        _tmpPoem = _stmt.getText(_columnIndexOfPoem)
                    }
                    val _tmpFirstVerse: String?
                    if (_stmt.isNull(_columnIndexOfFirstVerse)) {
                        _tmpFirstVerse = null
                    } else {
                        _tmpFirstVerse = _stmt.getText(_columnIndexOfFirstVerse)
                    }
                    // Arguments are positional and must follow the FavoritePoem constructor order.
                    _item = FavoritePoem(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpFirstVerse)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement whether mapping succeeds or
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Same mapping as the unfiltered getFavorites, restricted to one poetId. Rows whose poetId is
     * NULL never match, because NULL = ? is not true in SQL.
     */
    override fun getFavorites(poetId: Int): Flow<List<FavoritePoem>> {
        val _sql: String = "SELECT * FROM favorite_poem WHERE poetId = ?"
        return createFlow(__db, false, arrayOf("favorite_poem")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The single ? is bound at index 1, and this must happen before step() runs the
                // query.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, poetId.toLong())
                val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
                val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
                val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
                val _columnIndexOfFirstVerse: Int = getColumnIndexOrThrow(_stmt, "firstVerse")
                val _result: MutableList<FavoritePoem> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FavoritePoem
                    val _tmpPoemId: Int
                    _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
                    val _tmpPoetId: Int?
                    if (_stmt.isNull(_columnIndexOfPoetId)) {
                        _tmpPoetId = null
                    } else {
                        _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
                    }
                    val _tmpPoet: String?
                    if (_stmt.isNull(_columnIndexOfPoet)) {
                        _tmpPoet = null
                    } else {
                        _tmpPoet = _stmt.getText(_columnIndexOfPoet)
                    }
                    val _tmpImage: String?
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage)
                    }
                    val _tmpPoem: String?
                    if (_stmt.isNull(_columnIndexOfPoem)) {
                        _tmpPoem = null
                    } else {
                        _tmpPoem = _stmt.getText(_columnIndexOfPoem)
                    }
                    val _tmpFirstVerse: String?
                    if (_stmt.isNull(_columnIndexOfFirstVerse)) {
                        _tmpFirstVerse = null
                    } else {
                        _tmpFirstVerse = _stmt.getText(_columnIndexOfFirstVerse)
                    }
                    _item = FavoritePoem(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpFirstVerse)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * One-shot read that is read-only (true) and outside a transaction (false). count(*) gives the
     * number of rows with this poemId: for example, 0 means not a favorite and 1 means one saved
     * row.
     */
    override suspend fun isFavorite(poemId: Int): Int {
        val _sql: String = "SELECT count(*) FROM favorite_poem WHERE poemId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, poemId.toLong())
                val _result: Int
                // count(*) always produces exactly one row, so the else branch that yields 0 is
                // only a fallback.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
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
     * Flow form of isFavorite that emits the current count on collection and again after each
     * change to favorite_poem, so observers see a favorite being added or removed.
     */
    override fun isFavoriteLive(poemId: Int): Flow<Int> {
        val _sql: String = "SELECT count(*) FROM favorite_poem WHERE poemId = ?"
        return createFlow(__db, false, arrayOf("favorite_poem")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, poemId.toLong())
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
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
     * Runs as a write inside a transaction, and a single step() executes the DELETE. A poemId with
     * no row deletes nothing and raises no error.
     */
    override suspend fun removeFavorite(poemId: Int): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM favorite_poem WHERE poemId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, poemId.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns an empty list, since every column maps to Int or String and needs no type converter.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
