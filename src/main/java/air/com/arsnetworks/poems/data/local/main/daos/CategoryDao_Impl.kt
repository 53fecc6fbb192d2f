/*
 * Runs the cat-table queries on a RoomDatabase through performSuspending on a read-only
 * connection: prepare one statement, bind catId, step the rows into entities and close the
 * statement in finally. getCatsWithCount takes two passes. It collects the cat ids as keys of a
 * LongSparseArray, loads the matching counter rows through the private fetch method, then rewinds
 * and pairs each Cat with its Counter.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CategoryDao_Impl(
  private val __db: RoomDatabase,
) : CategoryDao {
  /**
   * Maps every cat row whose parent_id equals catId to a Cat. Column positions are looked up by
   * name once before the loop, and getColumnIndexOrThrow fails if a column is absent. Nullable
   * columns are checked with isNull first, because getLong would read NULL as 0.
   */
  public override suspend fun getCategories(catId: Int): List<Cat> {
    val _sql: String = "SELECT * FROM cat WHERE parent_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poet_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        val _result: MutableList<Cat> = mutableListOf()
        while (_stmt.step()) {
          val _item: Cat
          val _tmpId: Int
          // Values go through getLong and then toInt, so anything outside the Int range keeps only
          // its low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPoetId: Int?
          if (_stmt.isNull(_columnIndexOfPoetId)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          _item = Cat(_tmpId,_tmpPoetId,_tmpText,_tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCatsWithCount(catId: Int): List<CatAndCount> {
    val _sql: String = "SELECT * FROM cat WHERE parent_id = ?"
    // The third argument, true, opens a transaction, so the cat rows and the counter rows read
    // below cannot change in between.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPoetId: Int = getColumnIndexOrThrow(_stmt, "poet_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
        // Example: catId 5 with children 7 and 9 gives keys 7 and 9, each mapped to null until the
        // fetch fills them.
        val _collectionCount: LongSparseArray<Counter?> = LongSparseArray<Counter?>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          _collectionCount.put(_tmpKey, null)
        }
        // Rewinds the statement and keeps the catId binding, so the second loop re-reads the same
        // rows. Without it, step would return false at once and the result would be empty.
        _stmt.reset()
        __fetchRelationshipcounterAsairComArsnetworksPoemsDataLocalMainEntitiesCounter(_connection,
            _collectionCount)
        val _result: MutableList<CatAndCount> = mutableListOf()
        while (_stmt.step()) {
          val _item: CatAndCount
          val _tmpCat: Cat
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPoetId: Int?
          if (_stmt.isNull(_columnIndexOfPoetId)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(_columnIndexOfPoetId).toInt()
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          _tmpCat = Cat(_tmpId,_tmpPoetId,_tmpText,_tmpParentId)
          val _tmpCountersCollection: Counter?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpCountersCollection = _collectionCount.get(_tmpKey_1)
          // A cat with no counter row keeps its null placeholder, and the whole call then fails
          // with IllegalStateException instead of returning a partial list.
          if (_tmpCountersCollection == null) {
            error("Relationship item 'count' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'cat_id'.")
          }
          _item = CatAndCount(_tmpCat,_tmpCountersCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSubCategoriesCount(catId: Int): Int {
    val _sql: String = "SELECT count(*) FROM cat WHERE parent_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _result: Int
        // count(*) yields a single row, which is 0 when there are no children; the else branch
        // also returns 0 if no row comes back.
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

  private
      /**
       * Fills the values of _map in place: each key is a cat id and ends up holding the Counter
       * row whose cat_id equals it, or stays null. An empty map returns without running a query.
       */
      fun __fetchRelationshipcounterAsairComArsnetworksPoemsDataLocalMainEntitiesCounter(_connection: SQLiteConnection, _map: LongSparseArray<Counter?>) {
    if (_map.isEmpty()) {
      return
    }
    // Fetch in batches to stay below SQLite's bound-variable limit
    if (_map.size() > 999) {
      // Example: 2500 keys are split by recursiveFetchLongSparseArray into chunks of at most 999,
      // and each chunk is passed back into this method.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipcounterAsairComArsnetworksPoemsDataLocalMainEntitiesCounter(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`cat_id`,`counting` FROM `counter` WHERE `cat_id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, and the loop below binds the keys in order starting at index 1. For keys
    // 7 and 9 the SQL ends in IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "cat_id")
      // If cat_id is not among the result columns, no row can be matched to a key, so every entry
      // is left null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCatId: Int = 1
      val _columnIndexOfCounting: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows for keys not in this map are skipped. If several counter rows share a cat_id, the
        // last one stepped overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Counter?
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatId: Int
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          val _tmpCounting: Int
          _tmpCounting = _stmt.getLong(_columnIndexOfCounting).toInt()
          _item_1 = Counter(_tmpId,_tmpCatId,_tmpCounting)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
