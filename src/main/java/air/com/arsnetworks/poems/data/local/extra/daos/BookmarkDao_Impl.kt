/*
 * Implements BookmarkDao on the Room database with hand-written SQL over prepared SQLiteStatement
 * objects. Writes and one-off reads run through performSuspending, whose flags mark a call as
 * read-only or wrap it in a transaction. Flow reads go through createFlow with the table name
 * bookmark, so they re-run their query and emit a fresh list whenever that table is written. Each
 * read prepares its statement on the supplied connection, steps through the rows, builds the
 * result list and closes the statement in a finally block. The insert adapter is built once in
 * init and binds Bookmark fields to the INSERT placeholders.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.main.models.CatIds

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused by every addBookmark call. It pairs the INSERT text with the bind order
   * below.
   */
  private val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark>

  init {
    this.__db = __db
    this.__insertAdapterOfBookmark = object : EntityInsertAdapter<Bookmark>() {
      // The column list fixes the placeholder positions: poet_id is 1 and id is 6. OR ABORT makes
      // a constraint clash fail the statement with an exception and undo its change, rather than
      // replace or skip the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `bookmark` (`poet_id`,`cat_id`,`parent_cat_id`,`poem_id`,`verse_id`,`id`) VALUES (?,?,?,?,?,?)"

      // Each nullable Int field is bound as SQL NULL when null and as a 64-bit integer otherwise.
      // The positions must stay in step with the column list, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        val _tmpPoetId: Int? = entity.poetId
        if (_tmpPoetId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpPoetId.toLong())
        }
        val _tmpCatId: Int? = entity.catId
        if (_tmpCatId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCatId.toLong())
        }
        val _tmpParentCatId: Int? = entity.parentCatId
        if (_tmpParentCatId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpParentCatId.toLong())
        }
        val _tmpPoemId: Int? = entity.poemId
        if (_tmpPoemId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPoemId.toLong())
        }
        val _tmpVerseId: Int? = entity.verseId
        if (_tmpVerseId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpVerseId.toLong())
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpId.toLong())
        }
      }
    }
  }

  /**
   * The flags false, true mean a write run inside a transaction, so a failed insert leaves the
   * table unchanged.
   */
  public override suspend fun addBookmark(bookmark: Bookmark): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfBookmark.insert(_connection, bookmark)
  }

  public override suspend fun getBookmarks(): List<Bookmark> {
    val _sql: String = "SELECT * FROM bookmark"
    // The flags true, false mean the read is read-only and runs outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * gives no fixed column order in the query text, so each index is looked up by
        // name once before the loop. A missing column throws at this point.
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poet_id")
        val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
        val _columnIndexOfParentCatId: Int = getColumnIndexOrThrow(_stmt, "parent_cat_id")
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poem_id")
        val _columnIndexOfVerseId: Int = getColumnIndexOrThrow(_stmt, "verse_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<Bookmark> = mutableListOf()
        // step() returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: Bookmark
          val _tmpPoetId: Int?
          if (_stmt.isNull(_columnIndexOfPoetId)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
          }
          val _tmpCatId: Int?
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          }
          val _tmpParentCatId: Int?
          if (_stmt.isNull(_columnIndexOfParentCatId)) {
            _tmpParentCatId = null
          } else {
            _tmpParentCatId = _stmt.getLong(_columnIndexOfParentCatId).toInt()
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpVerseId: Int?
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null
          } else {
            _tmpVerseId = _stmt.getLong(_columnIndexOfVerseId).toInt()
          }
          // The constructor takes the five ids in table order. id is not among them, so it is set
          // on the built object afterwards.
          _item =
              Bookmark(_tmpPoetId,_tmpCatId,_tmpParentCatId,_tmpPoemId,_tmpVerseId)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          _item.id = _tmpId
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a step or column read throws.
        _stmt.close()
      }
    }
  }

  public override fun getPoetBookmarked(): Flow<List<Int>> {
    val _sql: String = "SELECT DISTINCT poet_id FROM bookmark"
    // false means no transaction, and the array names the tables whose writes trigger a re-query
    // and a new emission.
    return createFlow(__db, false, arrayOf("bookmark")) { _connection ->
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
   * For example, rows (3,1), (3,1) and (4,1) yield [CatIds(3,1), CatIds(4,1)]. DISTINCT merges
   * duplicate pairs in SQL, and a null in either column is kept as null.
   */
  public override fun getCatBookmarked(): Flow<List<CatIds>> {
    val _sql: String = "SELECT DISTINCT cat_id, parent_cat_id FROM bookmark"
    return createFlow(__db, false, arrayOf("bookmark")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CatIds> = mutableListOf()
        while (_stmt.step()) {
          val _item: CatIds
          val _tmpCatId: Int?
          if (_stmt.isNull(0)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(0).toInt()
          }
          val _tmpParentCatId: Int?
          if (_stmt.isNull(1)) {
            _tmpParentCatId = null
          } else {
            _tmpParentCatId = _stmt.getLong(1).toInt()
          }
          _item = CatIds(_tmpCatId,_tmpParentCatId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getParentCatBookmarked(): Flow<List<Int>> {
    val _sql: String = "SELECT DISTINCT parent_cat_id FROM bookmark"
    return createFlow(__db, false, arrayOf("bookmark")) { _connection ->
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

  public override fun getPoemBookmarked(): Flow<List<Int>> {
    val _sql: String = "SELECT DISTINCT poem_id FROM bookmark"
    return createFlow(__db, false, arrayOf("bookmark")) { _connection ->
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
   * A one-shot read, unlike its Flow siblings: it returns the verse ids present at the moment of
   * the call.
   */
  public override suspend fun getVerseBookmarked(): List<Int> {
    val _sql: String = "SELECT DISTINCT verse_id FROM bookmark"
    return performSuspending(__db, true, false) { _connection ->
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
   * Deletes every row whose verse_id equals the argument. When nothing matches, the call changes
   * nothing.
   */
  public override suspend fun removeBookmark(verseId: Int): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM bookmark WHERE verse_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder positions are 1-based, so the single ? is position 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, verseId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Has the same shape as removeBookmark but is keyed on poem_id, so one call can remove many
   * rows.
   */
  public override suspend fun removeHeaderBookmark(poemId: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM bookmark WHERE poem_id = ?"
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
   * The list is empty because every bound and read column is a plain integer, so no type
   * converters are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
