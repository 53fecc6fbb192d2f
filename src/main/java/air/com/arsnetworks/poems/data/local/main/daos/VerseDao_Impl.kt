/*
 * Implements VerseDao as direct SQLite reads over a RoomDatabase. Each method builds its SQL text,
 * prepares a statement on a connection from performSuspending, binds arguments in placeholder
 * order, steps through the rows and maps columns into Verse, Bookmark, DailyPoem or
 * VerseWithDetails. Most verse queries join the verse table to itself, so a verse and its
 * neighbouring verse (id plus or minus one) arrive as firstText and secondText in one row. Lists
 * of poet ids become placeholder groups sized at runtime. Every statement is closed in a finally
 * block, whether mapping succeeds or throws.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Holds only the database handle passed in; each query opens and closes its own statement, so no
 * statement outlives a call and the methods can be called in any order.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
public class VerseDao_Impl(
  private val __db: RoomDatabase,
) : VerseDao {
  /**
   * Returns every verse row of one poem in whatever order SQLite yields, since the query has no
   * ORDER BY; an unknown poemId gives an empty list, not an error.
   */
  override suspend fun getVerses(poemId: Int): List<Verse> {
    val _sql: String = "SELECT * FROM verse WHERE poem_id = ?"
    // performSuspending runs the block on a read-only connection without a transaction and
    // suspends the caller until the block returns.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poemId.toLong())
        // SELECT * gives no fixed column order, so each index is looked up by name; a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPoemId: Int = getColumnIndexOrThrow(_stmt, "poem_id")
        val _columnIndexOfVorder: Int = getColumnIndexOrThrow(_stmt, "vorder")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: MutableList<Verse> = mutableListOf()
        // step() advances to the next row and returns false after the last one, ending the loop;
        // zero matches leave _result empty.
        while (_stmt.step()) {
          val _item: Verse
          val _tmpId: Int
          // id is read without a null check; toInt() keeps only the low 32 bits of the stored
          // Long.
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
          // Arguments follow Verse's constructor order: id, poem id, vorder, position, text.
          _item = Verse(_tmpId,_tmpPoemId,_tmpVorder,_tmpPosition,_tmpText)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Resolves the ids needed to bookmark one verse (poet, category, parent category, poem and the
   * verse itself) and returns them as one Bookmark.
   */
  override suspend fun getBookmarkIds(verseId: Int): Bookmark {
    // The cat join matches only categories whose parent_id is not 0. For a poem filed directly
    // under a top-level category, the cat columns are null and the poet is found through
    // poet.cat_id = poem.cat_id instead. Example: poem 40 in cat 12 with parent_id 0 gives cat_id
    // 12 (taken from poem), parent_cat_id null, and poet_id of the poet whose cat_id is 12.
    val _sql: String =
        "SELECT poet.id as poet_id, poem.cat_id as cat_id, cat.parent_id as parent_cat_id, poem.id as poem_id, verse.id as verse_id FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id AND cat.parent_id != 0 LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE verse.id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, verseId.toLong())
        val _result: Bookmark
        // Only the first row is read; if the OR in the poet join matches several poets, the later
        // rows are ignored.
        if (_stmt.step()) {
          val _tmpPoetId: Int?
          if (_stmt.isNull(0)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(0).toInt()
          }
          val _tmpCatId: Int?
          if (_stmt.isNull(1)) {
            _tmpCatId = null
          } else {
            _tmpCatId = _stmt.getLong(1).toInt()
          }
          val _tmpParentCatId: Int?
          if (_stmt.isNull(2)) {
            _tmpParentCatId = null
          } else {
            _tmpParentCatId = _stmt.getLong(2).toInt()
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(3)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(3).toInt()
          }
          val _tmpVerseId: Int?
          if (_stmt.isNull(4)) {
            _tmpVerseId = null
          } else {
            _tmpVerseId = _stmt.getLong(4).toInt()
          }
          // Any of the five fields may be null, for example poet_id when no poet row meets either
          // join condition.
          _result = Bookmark(_tmpPoetId,_tmpCatId,_tmpParentCatId,_tmpPoemId,_tmpVerseId)
        } else {
          // A verseId with no verse row makes error() throw IllegalStateException, so callers get
          // an exception rather than a null result.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.extra.entities.Bookmark>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks up to 500 random verses whose text begins with letter, each joined with its following
   * verse. Poets listed in hidePoets are skipped, and so are poets whose active column is
   * non-null.
   */
  override suspend fun getVerseByLetter(letter: String, hidePoets: List<Int>): List<VerseWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("verse.text as firstText, ")
    _stringBuilder.append("vb.text as secondText, ")
    _stringBuilder.append("poem.title, ")
    _stringBuilder.append("poet.name as poet, poet.poet_name as image, ")
    _stringBuilder.append("verse.position as firstPosition, vb.position as secondPosition, poem.id as poemId ")
    _stringBuilder.append("FROM verse ")
    // For a verse at position 0, 2 or 4, the partner is the row in the same poem whose id is one
    // higher; for example, verse 120 at position 0 pairs with verse 121. Any other position
    // targets id -1, so vb stays null unless such a row exists, and secondText and secondPosition
    // then come back null.
    _stringBuilder.append("LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id ")
    _stringBuilder.append("JOIN poem ON verse.poem_id = poem.id ")
    _stringBuilder.append("JOIN cat ON poem.cat_id = cat.id ")
    // These plain JOINs drop any verse whose poem, category or poet row is missing.
    _stringBuilder.append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    // appendPlaceholders writes one ? per hidden poet, separated by commas. With an empty list it
    // writes nothing, and SQLite's empty NOT IN() then excludes no poet.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") WHERE verse.text LIKE ")
    _stringBuilder.append("?")
    // LIKE ? || '%' is a prefix match. A % or _ inside letter acts as a wildcard, and SQLite's
    // LIKE ignores case only for ASCII letters. The position filter means verses at positions 1
    // and 3 never start a row; they appear only as the joined vb.
    _stringBuilder.append(" || '%' AND verse.position IN(-1,0,2,4) ORDER BY RANDOM() LIMIT 500")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Hidden poet ids take indices 1 to n, because their placeholders come before the LIKE
        // placeholder in the SQL text.
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Example: hidePoets [3, 7] binds 3 and 7 at indices 1 and 2, then letter at index 3.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, letter)
        // These indices follow the SELECT order: firstText, secondText, title, poet, image,
        // firstPosition, secondPosition, poemId.
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfPoetName: Int = 4
        val _columnIndexOfFirstPosition: Int = 5
        val _columnIndexOfSecondPosition: Int = 6
        val _columnIndexOfPoemId: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: VerseWithDetails
          val _tmpFirstText: String
          // firstText, title, poet and image are read without isNull checks, so the mapping
          // expects those columns to be filled in every matching row.
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          // Arguments follow VerseWithDetails order (poet, title, image, first text, second text,
          // the two positions, poem id), which differs from the column order.
          _item_1 = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same prefix search and pairing as the hidePoets overload, but restricted to one poet through
   * poet.id = ?; no hidden-poet list applies here.
   */
  override suspend fun getVerseByLetter(letter: String, poetId: Int): List<VerseWithDetails> {
    val _sql: String = buildString {
      append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition, poem.id as poemId")
      append(" ")
      append("FROM verse")
      append(" ")
      append("LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id")
      append(" ")
      append("JOIN poem ON verse.poem_id = poem.id")
      append(" ")
      append("JOIN cat ON poem.cat_id = cat.id")
      append(" ")
      append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL")
      append(" ")
      // letter is the first placeholder and poetId the second, which is why they are bound at
      // indices 1 and 2 below.
      append("WHERE verse.text LIKE ? || '%' AND verse.position IN(-1,0,2,4) AND poet.id = ?")
      append(" ")
      // Because of ORDER BY RANDOM() before LIMIT, repeated calls can return different subsets
      // when more than 500 verses match.
      append("ORDER BY RANDOM()")
      append(" ")
      append("LIMIT 500")
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, letter)
        _argIndex = 2
        _stmt.bindLong(_argIndex, poetId.toLong())
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoet: Int = 3
        val _columnIndexOfPoetName: Int = 4
        val _columnIndexOfFirstPosition: Int = 5
        val _columnIndexOfSecondPosition: Int = 6
        val _columnIndexOfPoemId: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: VerseWithDetails
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          _item = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Chooses one random verse, with its paired verse, from poets whose push column equals 1 and who
   * are not in hidePoets, and returns it as a DailyPoem.
   */
  override suspend fun getRandomDailyPoem(hidePoets: List<Int>): DailyPoem {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, ")
    _stringBuilder.append("verse.text as firstVerse, vb.text as secondVerse FROM verse ")
    _stringBuilder.append("LEFT JOIN verse AS vb ON vb.id = ")
    // Pairing works as in getVerseByLetter: positions 0, 2 and 4 take the next id in the same
    // poem, and any other position gets no partner.
    _stringBuilder.append("(CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id ")
    // cat is a LEFT JOIN, so a poem with no category row can still qualify when its poet matches
    // through poet.cat_id = poem.cat_id.
    _stringBuilder.append("JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id ")
    _stringBuilder.append("JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id ")
    // verse.text != '' drops empty verses, and a NULL text also fails this comparison. Unlike the
    // search queries, this one does not check poet.active.
    _stringBuilder.append("WHERE poet.push = 1 AND verse.position IN(-1,0,2,4) AND verse.text !='' ")
    _stringBuilder.append("AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // LIMIT 1 after a random ordering leaves a single randomly chosen qualifying row.
    _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only hidePoets has placeholders in this query, so binding starts at index 1 and there is
        // nothing after the group.
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: DailyPoem
        // Columns 0 to 7 map, in SELECT order, to poetId, poet, image, cat, poem, poemId,
        // firstVerse and secondVerse, and each is nullable.
        if (_stmt.step()) {
          val _tmpPoetId: Int?
          if (_stmt.isNull(0)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(0).toInt()
          }
          val _tmpPoet: String?
          if (_stmt.isNull(1)) {
            _tmpPoet = null
          } else {
            _tmpPoet = _stmt.getText(1)
          }
          val _tmpImage: String?
          if (_stmt.isNull(2)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(2)
          }
          val _tmpCat: String?
          if (_stmt.isNull(3)) {
            _tmpCat = null
          } else {
            _tmpCat = _stmt.getText(3)
          }
          val _tmpPoem: String?
          if (_stmt.isNull(4)) {
            _tmpPoem = null
          } else {
            _tmpPoem = _stmt.getText(4)
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(5)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(5).toInt()
          }
          val _tmpFirstVerse: String?
          if (_stmt.isNull(6)) {
            _tmpFirstVerse = null
          } else {
            _tmpFirstVerse = _stmt.getText(6)
          }
          val _tmpSecondVerse: String?
          if (_stmt.isNull(7)) {
            _tmpSecondVerse = null
          } else {
            _tmpSecondVerse = _stmt.getText(7)
          }
          _result =
              DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse)
        } else {
          // When every qualifying poet is hidden, or no poet has push = 1, the query returns no
          // row and error() throws IllegalStateException.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.extra.entities.DailyPoem>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getRandomDailyPoem, but it picks only among poetsIds minus hidePoets and does not require
   * push = 1.
   */
  override suspend fun getRandomDailyPoemByIds(
    poetsIds: List<Int>,
    hidePoets: List<Int>,
  ): DailyPoem {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, ")
    _stringBuilder.append("verse.text as firstVerse, vb.text as secondVerse FROM verse ")
    _stringBuilder.append("LEFT JOIN verse AS vb ON vb.id = ")
    _stringBuilder.append("(CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id ")
    _stringBuilder.append("JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id ")
    _stringBuilder.append("JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id ")
    // Two placeholder groups are sized at runtime, the first for poetsIds and the second for
    // hidePoets. An empty poetsIds makes IN() match nothing, so the call then always reaches the
    // error below.
    _stringBuilder.append("WHERE poet.id IN(")
    val _inputSize: Int = poetsIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND poet.id NOT IN(")
    val _inputSize_1: Int = hidePoets.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(") AND verse.position IN(-1,0,2,4) AND verse.text !=''")
    _stringBuilder.append(" ORDER BY RANDOM() LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in poetsIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The second group starts right after the first. Example: poetsIds [5, 8] and hidePoets
        // [8] bind 5 and 8 at indices 1 and 2, then 8 at index 3, leaving only poet 5 eligible.
        _argIndex = 1 + _inputSize
        for (_item_1: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item_1.toLong())
          _argIndex++
        }
        val _result: DailyPoem
        if (_stmt.step()) {
          val _tmpPoetId: Int?
          if (_stmt.isNull(0)) {
            _tmpPoetId = null
          } else {
            _tmpPoetId = _stmt.getLong(0).toInt()
          }
          val _tmpPoet: String?
          if (_stmt.isNull(1)) {
            _tmpPoet = null
          } else {
            _tmpPoet = _stmt.getText(1)
          }
          val _tmpImage: String?
          if (_stmt.isNull(2)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(2)
          }
          val _tmpCat: String?
          if (_stmt.isNull(3)) {
            _tmpCat = null
          } else {
            _tmpCat = _stmt.getText(3)
          }
          val _tmpPoem: String?
          if (_stmt.isNull(4)) {
            _tmpPoem = null
          } else {
            _tmpPoem = _stmt.getText(4)
          }
          val _tmpPoemId: Int?
          if (_stmt.isNull(5)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(5).toInt()
          }
          val _tmpFirstVerse: String?
          if (_stmt.isNull(6)) {
            _tmpFirstVerse = null
          } else {
            _tmpFirstVerse = _stmt.getText(6)
          }
          val _tmpSecondVerse: String?
          if (_stmt.isNull(7)) {
            _tmpSecondVerse = null
          } else {
            _tmpSecondVerse = _stmt.getText(7)
          }
          _result =
              DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse)
        } else {
          // If no verse remains after the filters (for instance poetsIds [5] with hidePoets [5]),
          // error() throws IllegalStateException.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <air.com.arsnetworks.poems.`data`.local.extra.entities.DailyPoem>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds up to 100 verses containing word anywhere in their text, excluding hidden and inactive
   * poets. There is no ORDER BY, so which rows come back depends on SQLite's scan order.
   */
  override suspend fun searchVerses(word: String, hidePoets: List<Int>): List<VerseWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, ")
    _stringBuilder.append("poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition ")
    // This pairing looks both ways: positions 0 and 2 take the next id and positions 1 and 3 the
    // previous one, so a hit on either half returns its partner. Example: a hit on verse 121 at
    // position 1 pairs with verse 120. Position 4 gets no partner here, and this join condition
    // does not compare vb.poem_id with verse.poem_id.
    _stringBuilder.append("FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) ")
    _stringBuilder.append("JOIN poem ON verse.poem_id = poem.id ")
    _stringBuilder.append("JOIN cat ON poem.cat_id = cat.id ")
    _stringBuilder.append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // '%' || ? || '%' turns word into a substring pattern; an empty word matches every non-null
    // text.
    _stringBuilder.append(") WHERE verse.text LIKE '%' || ")
    _stringBuilder.append("?")
    _stringBuilder.append(" || '%' ")
    // No position filter applies, so both halves of one pair can appear as separate results, each
    // carrying the other as secondText.
    _stringBuilder.append("LIMIT 100")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // word is bound after the hidden-poet ids, at index n + 1.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, word)
        // The column order differs from getVerseByLetter: poemId sits at index 3, and the poet and
        // image columns move to 4 and 5.
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoemId: Int = 3
        val _columnIndexOfPoet: Int = 4
        val _columnIndexOfPoetName: Int = 5
        val _columnIndexOfFirstPosition: Int = 6
        val _columnIndexOfSecondPosition: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: VerseWithDetails
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          _item_1 = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,
              _tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Substring search limited to one poet, with the same two-way pairing and limit of 100 as the
   * hidePoets overload.
   */
  override suspend fun searchVerses(word: String, poetId: Int): List<VerseWithDetails> {
    val _sql: String = buildString {
      append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition")
      append(" ")
      append("FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END)")
      append(" ")
      append("JOIN poem ON verse.poem_id = poem.id")
      append(" ")
      append("JOIN cat ON poem.cat_id = cat.id")
      append(" ")
      // poet.id = ? sits in the inner JOIN condition, so rows of other poets are dropped just as a
      // WHERE filter would drop them. It is the first placeholder in the SQL text.
      append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ?")
      append(" ")
      append("WHERE verse.text LIKE '%' || ? || '%'")
      append(" ")
      append("LIMIT 100")
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poetId.toLong())
        _argIndex = 2
        // word fills the second placeholder, inside the WHERE clause.
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoemId: Int = 3
        val _columnIndexOfPoet: Int = 4
        val _columnIndexOfPoetName: Int = 5
        val _columnIndexOfFirstPosition: Int = 6
        val _columnIndexOfSecondPosition: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: VerseWithDetails
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          _item = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Prefix variant of searchVerses: the verse text must start with word, and it keeps the same
   * two-way pairing, hidden-poet exclusion and limit of 100.
   */
  override suspend fun searchVersesStart(word: String, hidePoets: List<Int>): List<VerseWithDetails> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, ")
    _stringBuilder.append("poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition ")
    _stringBuilder.append("FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) ")
    _stringBuilder.append("JOIN poem ON verse.poem_id = poem.id ")
    _stringBuilder.append("JOIN cat ON poem.cat_id = cat.id ")
    _stringBuilder.append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(")
    val _inputSize: Int = hidePoets.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") WHERE verse.text LIKE ")
    _stringBuilder.append("?")
    // Only a trailing % is added, so 'ab' matches 'abc' but not 'cab'.
    _stringBuilder.append(" || '%' ")
    _stringBuilder.append("LIMIT 100")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in hidePoets) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // As in searchVerses, word follows the hidden-poet ids, at index n + 1.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoemId: Int = 3
        val _columnIndexOfPoet: Int = 4
        val _columnIndexOfPoetName: Int = 5
        val _columnIndexOfFirstPosition: Int = 6
        val _columnIndexOfSecondPosition: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: VerseWithDetails
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          _item_1 = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,
              _tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Prefix search for one poet. poetId is bound at index 1 and word at index 2, matching where
   * their placeholders appear in the JOIN and WHERE clauses.
   */
  override suspend fun searchVersesStart(word: String, poetId: Int): List<VerseWithDetails> {
    val _sql: String = buildString {
      append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition")
      append(" ")
      append("FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END)")
      append(" ")
      append("JOIN poem ON verse.poem_id = poem.id")
      append(" ")
      append("JOIN cat ON poem.cat_id = cat.id")
      append(" ")
      append("JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ?")
      append(" ")
      // No position filter applies, so a prefix hit on either half of a pair is listed, with its
      // partner found forward or backward.
      append("WHERE verse.text LIKE ? || '%'")
      append(" ")
      append("LIMIT 100")
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, poetId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfFirstText: Int = 0
        val _columnIndexOfSecondText: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfPoemId: Int = 3
        val _columnIndexOfPoet: Int = 4
        val _columnIndexOfPoetName: Int = 5
        val _columnIndexOfFirstPosition: Int = 6
        val _columnIndexOfSecondPosition: Int = 7
        val _result: MutableList<VerseWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: VerseWithDetails
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String?
          if (_stmt.isNull(_columnIndexOfSecondText)) {
            _tmpSecondText = null
          } else {
            _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPoemId: Int?
          if (_stmt.isNull(_columnIndexOfPoemId)) {
            _tmpPoemId = null
          } else {
            _tmpPoemId = _stmt.getLong(_columnIndexOfPoemId).toInt()
          }
          val _tmpPoet: String
          _tmpPoet = _stmt.getText(_columnIndexOfPoet)
          val _tmpPoetName: String
          _tmpPoetName = _stmt.getText(_columnIndexOfPoetName)
          val _tmpFirstPosition: Int?
          if (_stmt.isNull(_columnIndexOfFirstPosition)) {
            _tmpFirstPosition = null
          } else {
            _tmpFirstPosition = _stmt.getLong(_columnIndexOfFirstPosition).toInt()
          }
          val _tmpSecondPosition: Int?
          if (_stmt.isNull(_columnIndexOfSecondPosition)) {
            _tmpSecondPosition = null
          } else {
            _tmpSecondPosition = _stmt.getLong(_columnIndexOfSecondPosition).toInt()
          }
          _item = VerseWithDetails(_tmpPoet,_tmpTitle,_tmpPoetName,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here is read directly as a Long or String and
     * converted in place, so no type converter is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
