/*
 * Implements PoetDao against a RoomDatabase by running each SQL query on a Room-provided
 * connection and mapping every row of the poet table into a Poet by column name. One-shot lists
 * come from performSuspending, and the observable queries are wrapped by createFlow, which re-runs
 * the block and emits a fresh result when the listed tables change. getPoetsWithCats reads its
 * rows twice: the first pass gathers the distinct cat_id values, the private relationship helper
 * fills one list of cat text per key with a batched IN query, and the second pass builds each
 * PoetAndCats from that filled map. The only state is the database reference passed to the
 * constructor.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PoetDao_Impl(
  __db: RoomDatabase,
) : PoetDao {
  /**
   * Every query opens its connection through this database, and no other state is kept between
   * calls.
   */
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * Runs read-only and outside a transaction, returning the whole poet table in SQLite's row
   * order; an empty table yields an empty list.
   */
  public override suspend fun getPoets(): List<Poet> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM poet"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPush: Int = getColumnIndexOrThrow(_stmt, "push")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
      val _columnIndexOfPoetName: Int = getColumnIndexOrThrow(_stmt, "poet_name")
      val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "birth")
      val _columnIndexOfBirthLoc: Int = getColumnIndexOrThrow(_stmt, "birth_loc")
      val _columnIndexOfDeath: Int = getColumnIndexOrThrow(_stmt, "death")
      val _columnIndexOfDeathLoc: Int = getColumnIndexOrThrow(_stmt, "death_loc")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: MutableList<Poet> = mutableListOf()
      while (_stmt.step()) {
        val _item: Poet
        val _tmpId: Int
        // id is read with no NULL check, and the 64-bit value is narrowed to Int with toInt.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        // SQLite hands back 0 for getLong on a NULL cell, so without the isNull check a NULL push
        // would become 0 instead of null.
        val _tmpPush: Int?
        if (_stmt.isNull(_columnIndexOfPush)) {
          _tmpPush = null
        } else {
          _tmpPush = _stmt.getLong(_columnIndexOfPush).toInt()
        }
        val _tmpActive: Int?
        if (_stmt.isNull(_columnIndexOfActive)) {
          _tmpActive = null
        } else {
          _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt()
        }
        val _tmpCatId: Int?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpCatId = null
        } else {
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
        }
        val _tmpPoetName: String?
        if (_stmt.isNull(_columnIndexOfPoetName)) {
          _tmpPoetName = null
        } else {
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
        }
        val _tmpBirth: String?
        if (_stmt.isNull(_columnIndexOfBirth)) {
          _tmpBirth = null
        } else {
          _tmpBirth = _stmt.getText(_columnIndexOfBirth)
        }
        val _tmpBirthLoc: String?
        if (_stmt.isNull(_columnIndexOfBirthLoc)) {
          _tmpBirthLoc = null
        } else {
          _tmpBirthLoc = _stmt.getText(_columnIndexOfBirthLoc)
        }
        val _tmpDeath: String?
        if (_stmt.isNull(_columnIndexOfDeath)) {
          _tmpDeath = null
        } else {
          _tmpDeath = _stmt.getText(_columnIndexOfDeath)
        }
        val _tmpDeathLoc: String?
        if (_stmt.isNull(_columnIndexOfDeathLoc)) {
          _tmpDeathLoc = null
        } else {
          _tmpDeathLoc = _stmt.getText(_columnIndexOfDeathLoc)
        }
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        // Arguments are positional and must stay in the order of Poet's constructor parameters.
        _item =
            Poet(_tmpId,_tmpName,_tmpPush,_tmpActive,_tmpCatId,_tmpPoetName,_tmpBirth,_tmpBirthLoc,_tmpDeath,_tmpDeathLoc,_tmpBio,_tmpUrl)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Watches both cat and poet, because the cat text attached to each poet comes from the cat
   * table; a change in either re-runs the two passes and emits a new list. The true argument runs
   * the block inside a transaction, so both tables are read as one consistent snapshot.
   */
  public override fun getPoetsWithCats(): Flow<List<PoetAndCats>> = createFlow(__db, true, arrayOf("cat",
      "poet")) { _connection ->
    val _sql: String = "SELECT * FROM poet WHERE active IS NULL ORDER BY id"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPush: Int = getColumnIndexOrThrow(_stmt, "push")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
      val _columnIndexOfPoetName: Int = getColumnIndexOrThrow(_stmt, "poet_name")
      val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "birth")
      val _columnIndexOfBirthLoc: Int = getColumnIndexOrThrow(_stmt, "birth_loc")
      val _columnIndexOfDeath: Int = getColumnIndexOrThrow(_stmt, "death")
      val _columnIndexOfDeathLoc: Int = getColumnIndexOrThrow(_stmt, "death_loc")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      // Maps each distinct cat_id to the list that the relationship helper will fill with cat
      // text.
      val _collectionCats: LongSparseArray<MutableList<String>> = LongSparseArray()
      // First pass reads only cat_id, so that one batched query can load the cat text for every
      // key at once.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfCatId)
        }
        if (_tmpKey != null) {
          // Poets that share a cat_id get a single entry, e.g. cat_id values 5, 5, NULL give the
          // map {5: []}.
          if (!_collectionCats.containsKey(_tmpKey)) {
            _collectionCats.put(_tmpKey, mutableListOf())
          }
        }
      }
      // Rewinds the statement so the second loop reads the same rows again from the start.
      _stmt.reset()
      // Must run between the two passes: the second pass takes its lists from this map, which is
      // only complete once the helper returns.
      __fetchRelationshipcatAsjavaLangString(_connection, _collectionCats)
      val _result: MutableList<PoetAndCats> = mutableListOf()
      while (_stmt.step()) {
        val _item: PoetAndCats
        val _tmpPoet: Poet
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpPush: Int?
        if (_stmt.isNull(_columnIndexOfPush)) {
          _tmpPush = null
        } else {
          _tmpPush = _stmt.getLong(_columnIndexOfPush).toInt()
        }
        val _tmpActive: Int?
        if (_stmt.isNull(_columnIndexOfActive)) {
          _tmpActive = null
        } else {
          _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt()
        }
        val _tmpCatId: Int?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpCatId = null
        } else {
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
        }
        val _tmpPoetName: String?
        if (_stmt.isNull(_columnIndexOfPoetName)) {
          _tmpPoetName = null
        } else {
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
        }
        val _tmpBirth: String?
        if (_stmt.isNull(_columnIndexOfBirth)) {
          _tmpBirth = null
        } else {
          _tmpBirth = _stmt.getText(_columnIndexOfBirth)
        }
        val _tmpBirthLoc: String?
        if (_stmt.isNull(_columnIndexOfBirthLoc)) {
          _tmpBirthLoc = null
        } else {
          _tmpBirthLoc = _stmt.getText(_columnIndexOfBirthLoc)
        }
        val _tmpDeath: String?
        if (_stmt.isNull(_columnIndexOfDeath)) {
          _tmpDeath = null
        } else {
          _tmpDeath = _stmt.getText(_columnIndexOfDeath)
        }
        val _tmpDeathLoc: String?
        if (_stmt.isNull(_columnIndexOfDeathLoc)) {
          _tmpDeathLoc = null
        } else {
          _tmpDeathLoc = _stmt.getText(_columnIndexOfDeathLoc)
        }
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _tmpPoet =
            Poet(_tmpId,_tmpName,_tmpPush,_tmpActive,_tmpCatId,_tmpPoetName,_tmpBirth,_tmpBirthLoc,_tmpDeath,_tmpDeathLoc,_tmpBio,_tmpUrl)
        // The key is read again as Long to match the map, whereas the Poet field above holds the
        // narrowed Int.
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfCatId)
        }
        val _tmpCatsCollection: MutableList<String>
        if (_tmpKey_1 != null) {
          // Cannot fail, since the first pass put every non-NULL cat_id in the map. Poets with the
          // same cat_id receive the same list instance, so in the 5, 5 example both poets hold one
          // shared list.
          _tmpCatsCollection = checkNotNull(_collectionCats.get(_tmpKey_1))
        } else {
          // A poet with a NULL cat_id gets its own empty list.
          _tmpCatsCollection = mutableListOf()
        }
        _item = PoetAndCats(_tmpPoet,_tmpCatsCollection)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Only the poet table is watched, and no transaction is used because this query reads a single
   * table.
   */
  public override fun getNotificationPoets(): Flow<List<Poet>> = createFlow(__db, false, arrayOf("poet")) { _connection ->
    val _sql: String = "SELECT * FROM poet WHERE active IS NULL AND push == 1 ORDER BY id"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPush: Int = getColumnIndexOrThrow(_stmt, "push")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
      val _columnIndexOfPoetName: Int = getColumnIndexOrThrow(_stmt, "poet_name")
      val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "birth")
      val _columnIndexOfBirthLoc: Int = getColumnIndexOrThrow(_stmt, "birth_loc")
      val _columnIndexOfDeath: Int = getColumnIndexOrThrow(_stmt, "death")
      val _columnIndexOfDeathLoc: Int = getColumnIndexOrThrow(_stmt, "death_loc")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: MutableList<Poet> = mutableListOf()
      while (_stmt.step()) {
        val _item: Poet
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpPush: Int?
        if (_stmt.isNull(_columnIndexOfPush)) {
          _tmpPush = null
        } else {
          _tmpPush = _stmt.getLong(_columnIndexOfPush).toInt()
        }
        val _tmpActive: Int?
        if (_stmt.isNull(_columnIndexOfActive)) {
          _tmpActive = null
        } else {
          _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt()
        }
        val _tmpCatId: Int?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpCatId = null
        } else {
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
        }
        val _tmpPoetName: String?
        if (_stmt.isNull(_columnIndexOfPoetName)) {
          _tmpPoetName = null
        } else {
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
        }
        val _tmpBirth: String?
        if (_stmt.isNull(_columnIndexOfBirth)) {
          _tmpBirth = null
        } else {
          _tmpBirth = _stmt.getText(_columnIndexOfBirth)
        }
        val _tmpBirthLoc: String?
        if (_stmt.isNull(_columnIndexOfBirthLoc)) {
          _tmpBirthLoc = null
        } else {
          _tmpBirthLoc = _stmt.getText(_columnIndexOfBirthLoc)
        }
        val _tmpDeath: String?
        if (_stmt.isNull(_columnIndexOfDeath)) {
          _tmpDeath = null
        } else {
          _tmpDeath = _stmt.getText(_columnIndexOfDeath)
        }
        val _tmpDeathLoc: String?
        if (_stmt.isNull(_columnIndexOfDeathLoc)) {
          _tmpDeathLoc = null
        } else {
          _tmpDeathLoc = _stmt.getText(_columnIndexOfDeathLoc)
        }
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _item =
            Poet(_tmpId,_tmpName,_tmpPush,_tmpActive,_tmpCatId,_tmpPoetName,_tmpBirth,_tmpBirthLoc,_tmpDeath,_tmpDeathLoc,_tmpBio,_tmpUrl)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Emits the single poet with this id, and again whenever the poet table changes.
   */
  public override fun getPoet(poetId: Int): Flow<Poet> = createFlow(__db, false, arrayOf("poet"))
      { _connection ->
    val _sql: String = "SELECT * FROM poet WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, poetId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPush: Int = getColumnIndexOrThrow(_stmt, "push")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
      val _columnIndexOfPoetName: Int = getColumnIndexOrThrow(_stmt, "poet_name")
      val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "birth")
      val _columnIndexOfBirthLoc: Int = getColumnIndexOrThrow(_stmt, "birth_loc")
      val _columnIndexOfDeath: Int = getColumnIndexOrThrow(_stmt, "death")
      val _columnIndexOfDeathLoc: Int = getColumnIndexOrThrow(_stmt, "death_loc")
      val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: Poet
      // Only the first row is read; since id is the filter, at most one match is expected.
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpPush: Int?
        if (_stmt.isNull(_columnIndexOfPush)) {
          _tmpPush = null
        } else {
          _tmpPush = _stmt.getLong(_columnIndexOfPush).toInt()
        }
        val _tmpActive: Int?
        if (_stmt.isNull(_columnIndexOfActive)) {
          _tmpActive = null
        } else {
          _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt()
        }
        val _tmpCatId: Int?
        if (_stmt.isNull(_columnIndexOfCatId)) {
          _tmpCatId = null
        } else {
          _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
        }
        val _tmpPoetName: String?
        if (_stmt.isNull(_columnIndexOfPoetName)) {
          _tmpPoetName = null
        } else {
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
        }
        val _tmpBirth: String?
        if (_stmt.isNull(_columnIndexOfBirth)) {
          _tmpBirth = null
        } else {
          _tmpBirth = _stmt.getText(_columnIndexOfBirth)
        }
        val _tmpBirthLoc: String?
        if (_stmt.isNull(_columnIndexOfBirthLoc)) {
          _tmpBirthLoc = null
        } else {
          _tmpBirthLoc = _stmt.getText(_columnIndexOfBirthLoc)
        }
        val _tmpDeath: String?
        if (_stmt.isNull(_columnIndexOfDeath)) {
          _tmpDeath = null
        } else {
          _tmpDeath = _stmt.getText(_columnIndexOfDeath)
        }
        val _tmpDeathLoc: String?
        if (_stmt.isNull(_columnIndexOfDeathLoc)) {
          _tmpDeathLoc = null
        } else {
          _tmpDeathLoc = _stmt.getText(_columnIndexOfDeathLoc)
        }
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _result =
            Poet(_tmpId,_tmpName,_tmpPush,_tmpActive,_tmpCatId,_tmpPoetName,_tmpBirth,_tmpBirthLoc,_tmpDeath,_tmpDeathLoc,_tmpBio,_tmpUrl)
      } else {
        // When no row matches, e.g. poetId 42 is absent, this throws IllegalStateException, which
        // ends the Flow with that error at the collector instead of emitting a value.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.main.entities.Poet>.")
      }
      _result
    }
  }

  /**
   * Read-only and outside a transaction, giving the ids in ascending order.
   */
  public override suspend fun getPoetsIds(): List<Int> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM poet ORDER BY id"
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<Int> = mutableListOf()
      while (_stmt.step()) {
        val _item: Int
        // The query selects only id, so it sits at index 0.
        _item = _stmt.getLong(0).toInt()
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Fills each list in the map with the text of cat rows whose parent_id equals that list's key.
   * It modifies the lists in place and returns nothing.
   */
  private fun __fetchRelationshipcatAsjavaLangString(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<String>>) {
    // With no keys there is nothing to look up, and an empty IN list is never built.
    if (_map.isEmpty()) {
      return
    }
    // Over 999 keys, the map is split into smaller maps and this method runs again on each, so no
    // single statement binds more than 999 parameters; e.g. 2,500 keys take several passes.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) {
        _tmpMap ->
        __fetchRelationshipcatAsjavaLangString(_connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder per key; keys {3, 8} give "... IN (?,?)".
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `text`,`parent_id` FROM `cat` WHERE `parent_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's index order, starting at parameter 1.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex gives -1 instead of throwing; in that case every list is left as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parent_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          // Rows whose parent_id is NULL, or is not a key in the map, are skipped.
          val _tmpRelation: MutableList<String>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            // text is the first selected column, hence index 0. No ORDER BY is used, so each list
            // follows the order SQLite returns.
            _tmpRelation.add(_stmt.getText(0))
          }
        }
      }
    } finally {
      // The statement is not opened with use, so this finally closes it on the early return above
      // and on any exception.
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list: no column of these queries needs a type
   * converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
