/*
 * Maps rows of the `note` table to and from Note objects through a RoomDatabase connection. The
 * constructor builds one reusable insert adapter that insertNote runs inside a write transaction.
 * getNotes and getNotes(poetId) return Flows that run their query again whenever the `note` table
 * changes, while getNote reads a single row once. Every read looks up column positions by name,
 * copies each row into a Note and sets `date` afterwards. Every read also closes its prepared
 * statement in a finally block.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Note
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class NoteDao_Impl(
  __db: RoomDatabase,
) : NoteDao {
  /**
   * Database handle shared by all queries; each call borrows a connection from it rather than
   * holding one.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insertNote call, so the SQL text and binding logic are
   * not rebuilt per insert.
   */
  private val __insertAdapterOfNote: EntityInsertAdapter<Note>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes with an existing key or unique constraint
    // replaces that row instead of failing.
    this.__insertAdapterOfNote = object : EntityInsertAdapter<Note>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `note` (`poemId`,`poetId`,`poet`,`image`,`poem`,`note`,`date`) VALUES (?,?,?,?,?,?,?)"

      // Bind positions 1 to 7 follow the column list in createQuery exactly, so reordering either
      // side without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Note) {
        // poemId is the only field bound without a null check, since its Kotlin type is non-null.
        statement.bindLong(1, entity.poemId.toLong())
        // Each nullable field is bound as SQL NULL when absent; binding a Kotlin null as a long or
        // text value is not possible.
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
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNote)
        }
        // date is bound like the other nullable text columns, even though the read paths set it
        // after construction rather than through the constructor.
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDate)
        }
      }
    }
  }

  /**
   * The flags ask for a writable connection and a transaction, so the insert either completes
   * fully or leaves the table untouched.
   */
  public override suspend fun insertNote(note: Note): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNote.insert(_connection, note)
  }

  /**
   * Returns every stored note, with no ordering given in the query.
   */
  public override fun getNotes(): Flow<List<Note>> {
    val _sql: String = "SELECT * FROM note"
    // Watching the `note` table makes the Flow emit a freshly built list after each change to that
    // table, not just once.
    return createFlow(__db, false, arrayOf("note")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when column lookup or row mapping throws.
      try {
        // Columns are found by name because `SELECT *` fixes no positions; a missing column throws
        // instead of reading the wrong data.
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
        val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<Note> = mutableListOf<Note>()
        // step() returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: Note
          val _tmpPoemId: Int
          // The stored integer is read as a 64-bit long and narrowed to Int; a value outside the
          // Int range would wrap around, for example 2147483648 becomes -2147483648.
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
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          // The constructor takes six values, so `date` is read separately and assigned to the new
          // object on the next lines.
          _item = Note(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpNote)
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          _item.date = _tmpDate
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it becomes the value the Flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getNotes(), limited to rows whose poetId matches the argument.
   */
  public override fun getNotes(poetId: Int): Flow<List<Note>> {
    val _sql: String = "SELECT * FROM note WHERE poetId = ?"
    return createFlow(__db, false, arrayOf("note")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Rows whose poetId is NULL never match, because `NULL = ?` is not true in SQL.
        _stmt.bindLong(_argIndex, poetId.toLong())
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
        val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<Note> = mutableListOf<Note>()
        while (_stmt.step()) {
          val _item: Note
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
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          _item = Note(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpNote)
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          _item.date = _tmpDate
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a note up once by poemId, without observing later changes.
   */
  public override suspend fun getNote(poemId: Int): Note? {
    val _sql: String = "SELECT * FROM note WHERE poemId = ?"
    // Read-only connection with no transaction, since the query changes nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
        val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: Note?
        if (_stmt.step()) {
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
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          _result = Note(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpNote)
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          _result.date = _tmpDate
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists type converters for this DAO; it returns an empty list because Note uses none.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
