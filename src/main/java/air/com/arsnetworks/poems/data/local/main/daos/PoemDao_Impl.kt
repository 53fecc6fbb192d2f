/*
 * Reads poems from a RoomDatabase by running fixed SQL over the poem, verse, cat and poet tables
 * and turning the rows into entity and model objects. Each suspend method prepares one statement
 * inside performSuspending, binds its parameters by 1-based index, walks the rows with step() and
 * closes the statement in a finally block. The two relation methods read in two passes. The first
 * pass collects poem ids into a LongSparseArray, a private fetch helper fills each id's list from
 * the verse table, and the statement is then reset and read again to build the results.
 * getPoemsWithTextVerses instead returns a Flow tied to the poem and verse tables.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndFirstVerses
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails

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

/**
 * Implements PoemDao on top of the database passed to the constructor. The class keeps no state
 * besides that database, so the statement and the per-call maps each method creates never outlive
 * the call.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PoemDao_Impl(
  __db: RoomDatabase,
) : PoemDao {
  /**
   * The only field, assigned once in init. Every query method passes it to performSuspending or
   * createFlow to get a connection.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }


  /**
   * Returns every poem whose cat_id equals catId, in the order SQLite yields them, or an empty
   * list when none match. The arguments true, false ask for a read-only connection without a
   * transaction.
   */
  public override suspend fun getPoems(catId: Int): List<Poem> {
    val _sql: String = "SELECT * FROM poem WHERE cat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        // SELECT * leaves the column order to the table schema, so each index is looked up by
        // name. The lookup throws if the column is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<Poem> = mutableListOf()
        while (_stmt.step()) {
          val _item: Poem
          val _tmpId: Int
          // id is read as a non-null Int. cat_id and title are checked with isNull first because
          // Poem takes them as nullable.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatId: Int?
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _item = Poem(_tmpId,_tmpCatId,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one FavoritePoem for the poem id. The verse join keeps only the verse with vorder = 1,
   * and the poet comes either through the category's poet_id or from a poet whose own cat_id
   * equals the poem's cat_id. The cat join is a LEFT JOIN, but the verse and poet joins are inner
   * joins. A poem with no first verse or no matching poet therefore yields no row and the call
   * throws.
   */
  public override suspend fun getPoemWithDetails(id: Int): FavoritePoem {
    val _sql: String =
        "SELECT poem.id as poemId, poet.id as poetId, poet.name as poet, poet.poet_name as image, poem.title as poem, verse.text as firstVerse FROM poem JOIN verse ON verse.poem_id = poem.id AND verse.vorder = 1 LEFT JOIN cat ON cat.id = poem.cat_id JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // The SELECT list is written out in a fixed order, so the indexes 0 to 5 follow it
        // directly and no name lookup is needed.
        val _columnIndexOfPoemId: Int = 0
        val _columnIndexOfPoetId: Int = 1
        val _columnIndexOfPoet: Int = 2
        val _columnIndexOfImage: Int = 3
        val _columnIndexOfPoem: Int = 4
        val _columnIndexOfFirstVerse: Int = 5
        val _result: FavoritePoem
        // Only the first row is read. If the OR in the poet join matches several poets, the rest
        // are ignored.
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
          val _tmpFirstVerse: String?
          if (_stmt.isNull(_columnIndexOfFirstVerse)) {
            _tmpFirstVerse = null
          } else {
            _tmpFirstVerse = _stmt.getText(_columnIndexOfFirstVerse)
          }
          _result =
              FavoritePoem(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpFirstVerse)
        } else {
          // error throws IllegalStateException with this message. This happens for an unknown id
          // and for any poem that fails one of the inner joins.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.extra.entities.FavoritePoem>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count(*) always returns exactly one row, so the poem count comes from column 0. A category
   * with no poems gives 0.
   */
  public override suspend fun getPoemsCount(catId: Int): Int {
    val _sql: String = "SELECT count(*) FROM poem WHERE cat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          // Fallback for the case where step() reports no row at all.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pairs each poem of the category with a list of verse texts. The helper collects the text of
   * every verse of the poem, with no filter on vorder. The arguments true, true request a
   * read-only transaction, so both passes and the verse fetch run in it.
   */
  public override suspend fun getPoemsAndFirstVerses(catId: Int): List<PoemAndFirstVerses> {
    val _sql: String = "SELECT * FROM poem WHERE cat_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // Maps each poem id to the list that will hold its verse texts.
        val _collectionverseAsjavaLangString: LongSparseArray<MutableList<String>> =
            LongSparseArray<MutableList<String>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          // containsKey stops a repeated id from replacing a list already created for it.
          if (!_collectionverseAsjavaLangString.containsKey(_key)) {
            _collectionverseAsjavaLangString.put(_key, mutableListOf())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again. The bound
        // catId stays in place, so it is not bound a second time.
        _stmt.reset()
        // Must run before the second pass, which reads the filled lists. Example: catId 5 returns
        // poems 10 and 11, so the map is {10: [], 11: []}. The helper then appends the texts of
        // the verses whose poem_id is 10 or 11. A poem with no verses keeps an empty list.
        __fetchRelationshipverseAsjavaLangString(_connection, _collectionverseAsjavaLangString)
        val _result: MutableList<PoemAndFirstVerses> = mutableListOf()
        while (_stmt.step()) {
          val _item: PoemAndFirstVerses
          val _tmpPoem: Poem
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatId: Int?
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _tmpPoem = Poem(_tmpId,_tmpCatId,_tmpTitle)
          val _tmpVerseCollection: MutableList<String>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          // Every id read here was put into the map in the first pass over the same rows, so a
          // null lookup means the rows changed between the passes.
          _tmpVerseCollection = _collectionverseAsjavaLangString.get(_key_1)
          if (_tmpVerseCollection == null) {
            error("Required value was null.")
          }
          _item = PoemAndFirstVerses(_tmpPoem,_tmpVerseCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the poem with the given id and all of its verses as Verse objects, using the same
   * two-pass flow as getPoemsAndFirstVerses. If no poem has that id, the call throws.
   */
  public override suspend fun getPoemWithVerses(poemId: Int): PoemAndVerses {
    val _sql: String = "SELECT * FROM poem WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCatId: Int = getColumnIndexOrThrow(_stmt, "cat_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // Holds at most one key here, because the query filters on a single id.
        val _collectionverse: LongSparseArray<MutableList<Verse>> = LongSparseArray<MutableList<Verse>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          if (!_collectionverse.containsKey(_key)) {
            _collectionverse.put(_key, mutableListOf())
          }
        }
        // Rewinds the statement to the poem row after the key-collection pass, keeping the bound
        // poemId.
        _stmt.reset()
        __fetchRelationshipverseAsairComArsnetworksPoemsDataLocalMainEntitiesVerse(_connection,
            _collectionverse)
        val _result: PoemAndVerses
        if (_stmt.step()) {
          val _tmpPoem: Poem
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCatId: Int?
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(_columnIndexOfCatId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          _tmpPoem = Poem(_tmpId,_tmpCatId,_tmpTitle)
          val _tmpVerseCollection: MutableList<Verse>?
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          _tmpVerseCollection = _collectionverse.get(_key_1)
          if (_tmpVerseCollection == null) {
            error("Required value was null.")
          }
          _result = PoemAndVerses(_tmpPoem,_tmpVerseCollection)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.main.entities.relations.PoemAndVerses>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Searches poem titles containing word, skipping poets listed in hidePoets and any poet whose
   * active column is not NULL. The SQL is assembled per call because the NOT IN list needs one
   * placeholder per hidden poet. Example: hidePoets [3, 7] gives NOT IN(?,?), binds 3 and 7 at
   * indexes 1 and 2, and binds word at index 3.
   */
  public override suspend fun searchPoems(word: String, hidePoets: List<Int>):
      List<VerseWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Poems are reached only through cat and then poet with inner joins, so a poem whose category
    // or poet is missing never appears.
    _stringBuilder.append("SELECT poem.title as firstText, poem.title as title, poem.id as poemId, poet.name as poet, poet.poet_name as image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    // Writes _inputSize comma-separated ? marks. With an empty hidePoets list nothing is written
    // between the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    // word is concatenated between two % signs inside SQL, so it matches anywhere in the title.
    // Any % or _ inside word keeps its LIKE meaning.
    _stringBuilder.append(") WHERE poem.title LIKE '%' || ")
    _stringBuilder.append("?")
    // LIMIT 100 caps the matches. There is no ORDER BY, so the order of the rows is not fixed.
    _stringBuilder.append(" || '%' LIMIT 100")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The word placeholder always comes right after the hidden-poet placeholders, so its index
        // is 1 + the list size.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfId: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfImage: Int = 4
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: VerseWithDetails
          val _tmpFirstText: String?
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpTitle: String?
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPoet: String?
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpImage: String?
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          // The three null arguments fill VerseWithDetails slots that this query does not select.
          _item_1 = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,null,null,null,_tmpPoemId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same title search as the list overload, limited to the single poet poetId, which is still
   * subject to active IS NULL. poetId is bound at index 1 and word at index 2, matching the order
   * of the two ? marks in the SQL.
   */
  public override suspend fun searchPoems(word: String, poetId: Int): List<VerseWithDetails> {
    val _sql: String =
        "SELECT poem.title as firstText, poem.title as title, poem.id as poemId, poet.name as poet, poet.poet_name as image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE poem.title LIKE '%' || ? || '%' LIMIT 100"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poetId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfId: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfImage: Int = 4
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: VerseWithDetails
          val _tmpFirstText: String?
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpTitle: String?
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPoet: String?
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpImage: String?
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item =
              VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,null,null,null,_tmpPoemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Prefix search over titles with the same poet exclusions as searchPoems. Only a trailing % is
   * appended, so word "ab" matches a title "abc" but not "cab". Binding order is the same: the
   * hidden ids first, then word at 1 + size.
   */
  public override suspend fun searchPoemsStart(word: String, hidePoets: List<Int>):
      List<VerseWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT poem.title as firstText, poem.title as title, poem.id as poemId, poet.name as poet, poet.poet_name as image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The first ? is concatenated with '%' directly, with no leading wildcard.
    _stringBuilder.append(") WHERE poem.title LIKE ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%' LIMIT 100")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfId: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfImage: Int = 4
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: VerseWithDetails
          val _tmpFirstText: String?
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpTitle: String?
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPoet: String?
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpImage: String?
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item_1 = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,null,null,null,_tmpPoemId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Single-poet variant. Only a trailing '%' is added, so the title must start with the word.
   */
  public override suspend fun searchPoemsStart(word: String, poetId: Int): List<VerseWithDetails> {
    // The filter poet.id = ? sits in the join condition rather than the WHERE clause, but with
    // inner joins the effect is the same: only that poet's poems remain.
    val _sql: String =
        "SELECT poem.title as firstText, poem.title as title, poem.id as poemId, poet.name as poet, poet.poet_name as image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE poem.title LIKE ? || '%' LIMIT 100"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poetId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfId: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfImage: Int = 4
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: VerseWithDetails
          val _tmpFirstText: String?
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpTitle: String?
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPoet: String?
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpImage: String?
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item =
              VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,null,null,null,_tmpPoemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow of poems in the category, each paired with the text of its verse at vorder 1.
   * Because of the inner join, poems without such a verse are left out, and a poem with several
   * vorder-1 verses appears once per verse.
   */
  public override fun getPoemsWithTextVerses(catId: Int): Flow<List<PoemAndFirstVerse>> {
    val _sql: String =
        "SELECT poem.id, poem.title, verse.text FROM poem INNER JOIN verse ON verse.poem_id = poem.id WHERE poem.cat_id = ? AND verse.vorder = 1"
    // false means the query runs without a transaction. The array names the tables whose changes
    // make the Flow run the query again and emit a new list.
    return createFlow(__db, false, arrayOf("poem", "verse")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        val _columnIndexOfId: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _columnIndexOfText: Int = 2
        val _result: MutableList<PoemAndFirstVerse> = mutableListOf()
        while (_stmt.step()) {
          val _item: PoemAndFirstVerse
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _item = PoemAndFirstVerse(_tmpId,_tmpTitle,_tmpText)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose id and cat_id both match, so a non-zero result means the poem is in that
   * category. LIMIT 1 applies to the single aggregate row, not to the count.
   */
  public override suspend fun countPoem(poemId: Int, catId: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM poem WHERE id = ? AND cat_id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, catId.toLong())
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
   * Collects the display titles for a poem. catA is the poem's category only when its parent_id is
   * not 0, and catB is catA's parent only when that parent's own parent_id is not 0. All joins are
   * LEFT JOINs, so any existing poem yields a row with nulls where a join fails. Example: a poem
   * in cat 12 whose parent is cat 4, and cat 4 has parent_id 0. category is then cat 12's text and
   * parentCategory is null.
   */
  public override suspend fun getPoemDetailTitles(poemId: Int): PoemDetailTitles {
    // When catA is dropped by its parent_id condition, catA.poet_id is NULL, so the poet can only
    // be matched through poet.cat_id.
    val _sql: String =
        "SELECT poem.title as poem, catA.text as category, catB.text as parentCategory, poet.name as poet FROM poem LEFT JOIN cat as catA ON catA.id = poem.cat_id AND catA.parent_id != 0 LEFT JOIN cat as catB ON catB.id = catA.parent_id AND catB.parent_id != 0 LEFT JOIN poet ON poet.id = catA.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        val _columnIndexOfPoemTitle: Int = 0
        val _columnIndexOfCategoryTitle: Int = 1
        val _columnIndexOfParentCategoryTitle: Int = 2
        val _columnIndexOfPoetTitle: Int = 3
        val _result: PoemDetailTitles
        if (_stmt.step()) {
          val _tmpPoemTitle: String?
          if (_stmt.isNull(_columnIndexOfPoemTitle)) {
            _tmpPoemTitle = null
          } else {
            _tmpPoemTitle = _stmt.getText(_columnIndexOfPoemTitle)
          }
          val _tmpCategoryTitle: String?
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
          }
          val _tmpParentCategoryTitle: String?
          if (_stmt.isNull(_columnIndexOfParentCategoryTitle)) {
            _tmpParentCategoryTitle = null
          } else {
            _tmpParentCategoryTitle = _stmt.getText(_columnIndexOfParentCategoryTitle)
          }
          val _tmpPoetTitle: String?
          if (_stmt.isNull(_columnIndexOfPoetTitle)) {
            _tmpPoetTitle = null
          } else {
            _tmpPoetTitle = _stmt.getText(_columnIndexOfPoetTitle)
          }
          _result =
              PoemDetailTitles(_tmpPoemTitle,_tmpCategoryTitle,_tmpParentCategoryTitle,_tmpPoetTitle)
        } else {
          // Reached only when no poem has the given id.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.main.models.PoemDetailTitles>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the poem's cat_id. SQLite reads a NULL column as 0 through getLong, so a poem with no
   * category and an unknown poem id both give 0.
   */
  public override suspend fun getCategoryId(poemId: Int): Int {
    val _sql: String = "SELECT cat_id FROM poem WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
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
   * Returns the ids of all poems in the category. There is no ORDER BY, so the order is whatever
   * SQLite yields.
   */
  public override suspend fun getPoemsIdList(catId: Int): List<Int> {
    val _sql: String = "SELECT id FROM poem WHERE cat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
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
   * Fills the lists in _map with verse texts, keyed by each verse's poem_id. Verses whose poem_id
   * is NULL or is not a key are skipped, and the lists keep the order in which the rows arrive.
   */
  private fun __fetchRelationshipverseAsjavaLangString(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<String>>) {
    // With no keys there is nothing to look up, and an IN () query is avoided.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind parameters: fetch in chunks
    if (_map.size() > 999) {
      // The recursive call runs on each smaller map handed over by recursiveFetchLongSparseArray.
      // The return that follows keeps the oversized map from being queried directly.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipverseAsjavaLangString(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `text`,`poem_id` FROM `verse` WHERE `poem_id` IN (")
    val _inputSize: Int = _map.size()
    // One placeholder per key. The loop below binds the keys in keyAt order from index 1.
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
      // getColumnIndex returns -1 rather than throwing. In that case the helper returns with every
      // list still empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "poem_id")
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
          val _tmpRelation: MutableList<String>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            // text is the first column in the SELECT, so index 0 reads the verse text.
            _tmpRelation.add(_stmt.getText(0))
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Does the same as the text helper but builds full Verse objects. It serves
       * getPoemWithVerses, with the same empty-map return, the same 999-key chunking and the same
       * skipping of rows whose poem_id is not a key.
       */
      fun __fetchRelationshipverseAsairComArsnetworksPoemsDataLocalMainEntitiesVerse(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<Verse>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind parameters: fetch in chunks
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipverseAsairComArsnetworksPoemsDataLocalMainEntitiesVerse(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`poem_id`,`vorder`,`position`,`text` FROM `verse` WHERE `poem_id` IN (")
    val _inputSize: Int = _map.size()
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "poem_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes follow the order of the column list in the SELECT built above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfPoemId: Int = 1
      val _columnIndexOfVorder: Int = 2
      val _columnIndexOfPosition: Int = 3
      val _columnIndexOfText: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<Verse>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: Verse
            val _tmpId: Int
            // id is read as non-null. The other four Verse fields are nullable, so each is checked
            // with isNull first.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPoemId: Int?
            if (_stmt.isNull(_columnIndexOfPoemId)) {
              _tmpPoemId = null
            } else {
              _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
            }
            val _tmpVorder: Int?
            if (_stmt.isNull(_columnIndexOfVorder)) {
              _tmpVorder = null
            } else {
              _tmpVorder = _stmt.getLong(_columnIndexOfVorder).toInt()
            }
            val _tmpPosition: Int?
            if (_stmt.isNull(_columnIndexOfPosition)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            }
            val _tmpText: String?
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText)
            }
            _item_1 = Verse(_tmpId,_tmpPoemId,_tmpVorder,_tmpPosition,_tmpText)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reports the type converters this DAO needs, and the list is empty: every column maps directly
   * to an Int or a String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
