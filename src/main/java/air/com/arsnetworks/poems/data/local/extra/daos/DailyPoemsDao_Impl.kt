/*
 * Stores and reads DailyPoem rows in the daily_poem table through a RoomDatabase. Writes go
 * through insertAdapterOfDailyPoem. Its SQL names ten columns, and bind fills the ten placeholders
 * in that same order, so the column list and the bind indices must change together. Reads come
 * from getDailyPoems, which returns a Flow. The Flow reruns its query whenever Room reports that
 * daily_poem has changed and maps each row back into a DailyPoem.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ConstPropertyName", "LocalVariableName", "RemoveRedundantQualifierName")
public class DailyPoemsDao_Impl(
  private val db: RoomDatabase,
) : DailyPoemsDao {
  /**
   * Built once per DAO instance and reused by every insertDailyPoem call.
   */
  private val insertAdapterOfDailyPoem: EntityInsertAdapter<DailyPoem> = object :
      EntityInsertAdapter<DailyPoem>() {
    // OR REPLACE: a row whose key is already stored replaces it, as the DAO's REPLACE strategy asks.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `daily_poem` (`poetId`,`poet`,`image`,`cat`,`poem`,`poemId`,`firstVerse`,`secondVerse`,`id`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Each nullable property is checked first because bindLong and bindText take non-null values,
    // and a null is bound as SQL NULL at the same index. Indices are 1-based and follow the column
    // order in createQuery, so poetId 7 binds 7 at index 1, and a null poet binds NULL at index 2.
    protected override fun bind(statement: SQLiteStatement, `entity`: DailyPoem) {
      val _tmpPoetId: Int? = entity.poetId
      if (_tmpPoetId == null) {
        statement.bindNull(1)
      } else {
        // The Int is widened to Long for binding, and getDailyPoems narrows it back with toInt
        // when reading.
        statement.bindLong(1, _tmpPoetId.toLong())
      }
      val _tmpPoet: String? = entity.poet
      if (_tmpPoet == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpPoet)
      }
      val _tmpImage: String? = entity.image
      if (_tmpImage == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpImage)
      }
      val _tmpCat: String? = entity.cat
      if (_tmpCat == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpCat)
      }
      val _tmpPoem: String? = entity.poem
      if (_tmpPoem == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpPoem)
      }
      val _tmpPoemId: Int? = entity.poemId
      if (_tmpPoemId == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpPoemId.toLong())
      }
      val _tmpFirstVerse: String? = entity.firstVerse
      if (_tmpFirstVerse == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpFirstVerse)
      }
      val _tmpSecondVerse: String? = entity.secondVerse
      if (_tmpSecondVerse == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpSecondVerse)
      }
      // id and date are bound last to match their place at the end of the column list, after the
      // eight constructor fields.
      val _tmpId: Int? = entity.id
      if (_tmpId == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpId.toLong())
      }
      val _tmpDate: String? = entity.date
      if (_tmpDate == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDate)
      }
    }
  }

  /**
   * Runs as a write (not read-only) inside a transaction; a row with the same id is replaced.
   */
  public override suspend fun insertDailyPoem(dailyPoem: DailyPoem): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfDailyPoem.insert(_connection, dailyPoem)
  }

  /**
   * Rows come out newest id first: stored ids 3, 1, 2 are emitted as 3, 2, 1. The flow emits once
   * when collected, then again after each change to daily_poem.
   */
  public override fun getDailyPoems(): Flow<List<DailyPoem>> {
    val _sql: String = "SELECT * FROM daily_poem ORDER BY id DESC"
    // The false argument means the block runs outside a transaction, and the table array names the
    // table whose changes re-trigger the block.
    return createFlow(db, false, arrayOf("daily_poem")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the prepared statement even if a column lookup or read throws.
      try {
        // Indices are looked up by name because SELECT * returns columns in schema order. A
        // missing column throws here, before any row is read.
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poetId")
        val _columnIndexOfPoet: Int = getColumnIndexOrThrow(_stmt, "poet")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfCat: Int = getColumnIndexOrThrow(_stmt, "cat")
        val _columnIndexOfPoem: Int = getColumnIndexOrThrow(_stmt, "poem")
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poemId")
        val _columnIndexOfFirstVerse: Int = getColumnIndexOrThrow(_stmt, "firstVerse")
        val _columnIndexOfSecondVerse: Int = getColumnIndexOrThrow(_stmt, "secondVerse")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<DailyPoem> = mutableListOf()
        // step returns true for each row and false once the rows run out, so an empty table yields
        // an empty list rather than null.
        while (_stmt.step()) {
          val _item: DailyPoem
          val _tmpPoetId: Int?
          if (_stmt.isNull(_columnIndexOfPoetId)) {
            _tmpPoetId = null
          } else {
            // Integers are read as Long and narrowed with toInt, which keeps only the low 32 bits
            // of a value outside the Int range.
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
          val _tmpCat: String?
          if (_stmt.isNull(_columnIndexOfCat)) {
            _tmpCat = null
          } else {
            _tmpCat = _stmt.getText(_columnIndexOfCat)
          }
          val _tmpPoem: String?
          if (_stmt.isNull(_columnIndexOfPoem)) {
            _tmpPoem = null
          } else {
            _tmpPoem = _stmt.getText(_columnIndexOfPoem)
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpFirstVerse: String?
          if (_stmt.isNull(_columnIndexOfFirstVerse)) {
            _tmpFirstVerse = null
          } else {
            _tmpFirstVerse = _stmt.getText(_columnIndexOfFirstVerse)
          }
          val _tmpSecondVerse: String?
          if (_stmt.isNull(_columnIndexOfSecondVerse)) {
            _tmpSecondVerse = null
          } else {
            _tmpSecondVerse = _stmt.getText(_columnIndexOfSecondVerse)
          }
          // Only eight fields go through the constructor, and id and date are assigned on the
          // created object afterwards, so both must stay mutable properties of DailyPoem.
          _item = DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse)
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null
          } else {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            _item.id = _tmpId
          }
          if (_stmt.isNull(_columnIndexOfDate)) {
            _item.date = null
          } else {
            val _tmpDate: String
            _tmpDate = _stmt.getText(_columnIndexOfDate)
            _item.date = _tmpDate
          }
          _result.add(_item)
        }
        // This list is the block's value and becomes the flow's emission for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every mapped field is an Int or a String, which binds and reads directly
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
