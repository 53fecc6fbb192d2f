/*
 * Supplies the concrete MainDatabase: it creates the six tables and their indices, checks an
 * existing file against the expected schema, and hands out DAO instances. The open delegate built
 * in createOpenDelegate creates the tables on a new file and stores an identity hash in
 * room_master_table. On each open it compares every table's columns and indices with the file,
 * stopping at the first mismatch. The same six table names are listed again in createAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding a table means editing
 * all four. Each DAO is built on its first request and reused afterwards.
 */
package air.com.arsnetworks.poems.data.local.main

import air.com.arsnetworks.poems.data.local.main.daos.CategoryDao
import air.com.arsnetworks.poems.data.local.main.daos.CategoryDao_Impl
import air.com.arsnetworks.poems.data.local.main.daos.CounterDao
import air.com.arsnetworks.poems.data.local.main.daos.CounterDao_Impl
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao_Impl
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao_Impl
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao_Impl
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao_Impl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

/**
 * Holds one lazily created instance per DAO. Each one receives `this`, so its queries run through
 * this database.
 */
class MainDatabase_Impl : MainDatabase() {
  /**
   * The lazy block runs once, on the first call to poetDao(), and later calls return the same
   * PoetDao_Impl. Kotlin's default lazy is synchronized, so two threads calling at once still
   * share one instance.
   */
  private val _poetDao: Lazy<PoetDao> = lazy {
    PoetDao_Impl(this)
  }

  private val _poemDao: Lazy<PoemDao> = lazy {
    PoemDao_Impl(this)
  }

  private val _omenDao: Lazy<OmenDao> = lazy {
    OmenDao_Impl(this)
  }

  private val _verseDao: Lazy<VerseDao> = lazy {
    VerseDao_Impl(this)
  }

  private val _counterDao: Lazy<CounterDao> = lazy {
    CounterDao_Impl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5ac49b8098cf2ea9231c565093f0016a", "92d436a14835a17669d28b3ae91dd2bc") {
      // Creates the schema in an empty file. IF NOT EXISTS turns each statement into a no-op when
      // the object is already there. Nullability here must agree with onValidateSchema: for
      // example, poet.id is INTEGER NOT NULL, which appears there as notNull = true with
      // primary-key position 1.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poet` (`id` INTEGER NOT NULL, `name` TEXT, `push` INTEGER, `active` INTEGER, `cat_id` INTEGER, `poet_name` TEXT, `birth` TEXT, `birth_loc` TEXT, `death` TEXT, `death_loc` TEXT, `bio` TEXT, `url` TEXT, PRIMARY KEY(`id`))")
        // SQLite index names are shared across the whole database, not scoped per table. Because
        // of IF NOT EXISTS, a second index that reused a name already taken on another table would
        // be skipped silently, and that table would then fail validation.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `poet-id` ON `poet` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `poet-cat_id` ON `poet` (`cat_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poem` (`id` INTEGER NOT NULL, `cat_id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `poem-id` ON `poem` (`id`)")
        // This index on poem is named plainly cat_id, while the one on poet is poet-cat_id. The
        // two names differ, so both get created.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `cat_id` ON `poem` (`cat_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cat` (`id` INTEGER NOT NULL, `poet_id` INTEGER, `text` TEXT, `parent_id` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `cat-id` ON `cat` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `poet_id` ON `cat` (`poet_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `parent_id` ON `cat` (`parent_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `poem_id` INTEGER, `vorder` INTEGER, `position` INTEGER, `text` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `verse-id` ON `verse` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `vorder` ON `verse` (`vorder`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `poem_id` ON `verse` (`poem_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `text` ON `verse` (`text`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `omen` (`id` INTEGER NOT NULL, `text` TEXT, `position` INTEGER, `grp` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `omen-id` ON `omen` (`id`)")
        // omen gets two indices on the same id column under different names. The validation below
        // lists both, so the file must contain both to pass.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `id` ON `omen` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `grp` ON `omen` (`grp`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `position` ON `omen` (`position`)")
        // counter is the one table where all three columns are NOT NULL and no index is created.
        // Its validation block below matches this.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `counter` (`id` INTEGER NOT NULL, `cat_id` INTEGER NOT NULL, `counting` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The identity hash is kept in one row at id 42. INSERT OR REPLACE overwrites that row
        // instead of adding another one if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ac49b8098cf2ea9231c565093f0016a')")
      }

      // Drops the six data tables. Their indices go with them in SQLite, and room_master_table is
      // left in place.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `poet`")
        connection.execSQL("DROP TABLE IF EXISTS `poem`")
        connection.execSQL("DROP TABLE IF EXISTS `cat`")
        connection.execSQL("DROP TABLE IF EXISTS `verse`")
        connection.execSQL("DROP TABLE IF EXISTS `omen`")
        connection.execSQL("DROP TABLE IF EXISTS `counter`")
      }

      // Left empty, so a newly created file starts with empty tables.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        // Runs on every open, not only the first. It connects this connection to the invalidation
        // tracker so that writes to the tracked tables reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes full-text-search sync triggers before a migration. No entity here is an FTS
        // table, so this schema gives it nothing to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Compares the expected schema of each table with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Column arguments are: name, type affinity, notNull, primary-key position (0 when not
        // part of the key), default value, and a source flag. In each table, id is the only column
        // at key position 1.
        val _columnsPoet: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoet.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPoet.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPoet.put("push", TableInfo.Column("push", "INTEGER", false, 0, null, 1))
        _columnsPoet.put("active", TableInfo.Column("active", "INTEGER", false, 0, null, 1))
        _columnsPoet.put("cat_id", TableInfo.Column("cat_id", "INTEGER", false, 0, null, 1))
        _columnsPoet.put("poet_name", TableInfo.Column("poet_name", "TEXT", false, 0, null, 1))
        _columnsPoet.put("birth", TableInfo.Column("birth", "TEXT", false, 0, null, 1))
        _columnsPoet.put("birth_loc", TableInfo.Column("birth_loc", "TEXT", false, 0, null, 1))
        _columnsPoet.put("death", TableInfo.Column("death", "TEXT", false, 0, null, 1))
        _columnsPoet.put("death_loc", TableInfo.Column("death_loc", "TEXT", false, 0, null, 1))
        _columnsPoet.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, 1))
        _columnsPoet.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        // No table declares foreign keys, so every expected foreign-key set is empty. A file whose
        // table carried a foreign key would fail the comparison.
        val _foreignKeysPoet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoet: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are: name, unique flag, column list and sort orders. Every index in this
        // schema is non-unique and ascending.
        _indicesPoet.add(TableInfo.Index("poet-id", false, listOf("id"), listOf("ASC")))
        _indicesPoet.add(TableInfo.Index("poet-cat_id", false, listOf("cat_id"), listOf("ASC")))
        val _infoPoet: TableInfo = TableInfo("poet", _columnsPoet, _foreignKeysPoet, _indicesPoet)
        // read builds a TableInfo from what the open file actually contains, so the comparison is
        // against the real table rather than the entity class.
        val _existingPoet: TableInfo = read(connection, "poet")
        // Returns at the first table that differs, so later tables are not examined. For example,
        // a poet table without url fails here, and the message shows an Expected description that
        // includes url and a Found description that lacks it.
        if (!_infoPoet.equals(_existingPoet)) {
          return ValidationResult(false, """
              |poet(air.com.arsnetworks.poems.data.local.main.entities.Poet).
              | Expected:
              |""".trimMargin() + _infoPoet + """
              |
              | Found:
              |""".trimMargin() + _existingPoet)
        }
        // Same check for poem: three nullable columns apart from id, plus two indices.
        val _columnsPoem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPoem.put("cat_id", TableInfo.Column("cat_id", "INTEGER", false, 0, null, 1))
        _columnsPoem.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        val _foreignKeysPoem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoem: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPoem.add(TableInfo.Index("poem-id", false, listOf("id"), listOf("ASC")))
        _indicesPoem.add(TableInfo.Index("cat_id", false, listOf("cat_id"), listOf("ASC")))
        val _infoPoem: TableInfo = TableInfo("poem", _columnsPoem, _foreignKeysPoem, _indicesPoem)
        val _existingPoem: TableInfo = read(connection, "poem")
        if (!_infoPoem.equals(_existingPoem)) {
          return ValidationResult(false, """
              |poem(air.com.arsnetworks.poems.data.local.main.entities.Poem).
              | Expected:
              |""".trimMargin() + _infoPoem + """
              |
              | Found:
              |""".trimMargin() + _existingPoem)
        }
        // Same check for cat, with three indices. The one named poet_id is on cat, not on poet.
        val _columnsCat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCat.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCat.put("poet_id", TableInfo.Column("poet_id", "INTEGER", false, 0, null, 1))
        _columnsCat.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsCat.put("parent_id", TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1))
        val _foreignKeysCat: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCat: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCat.add(TableInfo.Index("cat-id", false, listOf("id"), listOf("ASC")))
        _indicesCat.add(TableInfo.Index("poet_id", false, listOf("poet_id"), listOf("ASC")))
        _indicesCat.add(TableInfo.Index("parent_id", false, listOf("parent_id"), listOf("ASC")))
        val _infoCat: TableInfo = TableInfo("cat", _columnsCat, _foreignKeysCat, _indicesCat)
        val _existingCat: TableInfo = read(connection, "cat")
        if (!_infoCat.equals(_existingCat)) {
          return ValidationResult(false, """
              |cat(air.com.arsnetworks.poems.data.local.main.entities.Cat).
              | Expected:
              |""".trimMargin() + _infoCat + """
              |
              | Found:
              |""".trimMargin() + _existingCat)
        }
        // Same check for verse. All four of its indices must be present, including the one on the
        // text column.
        val _columnsVerse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVerse.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsVerse.put("poem_id", TableInfo.Column("poem_id", "INTEGER", false, 0, null, 1))
        _columnsVerse.put("vorder", TableInfo.Column("vorder", "INTEGER", false, 0, null, 1))
        _columnsVerse.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        _columnsVerse.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        val _foreignKeysVerse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVerse: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVerse.add(TableInfo.Index("verse-id", false, listOf("id"), listOf("ASC")))
        _indicesVerse.add(TableInfo.Index("vorder", false, listOf("vorder"), listOf("ASC")))
        _indicesVerse.add(TableInfo.Index("poem_id", false, listOf("poem_id"), listOf("ASC")))
        _indicesVerse.add(TableInfo.Index("text", false, listOf("text"), listOf("ASC")))
        val _infoVerse: TableInfo = TableInfo("verse", _columnsVerse, _foreignKeysVerse,
            _indicesVerse)
        val _existingVerse: TableInfo = read(connection, "verse")
        if (!_infoVerse.equals(_existingVerse)) {
          return ValidationResult(false, """
              |verse(air.com.arsnetworks.poems.data.local.main.entities.Verse).
              | Expected:
              |""".trimMargin() + _infoVerse + """
              |
              | Found:
              |""".trimMargin() + _existingVerse)
        }
        // Same check for omen. Its expected index set holds both omen-id and id over the same
        // column.
        val _columnsOmen: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOmen.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOmen.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsOmen.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        _columnsOmen.put("grp", TableInfo.Column("grp", "INTEGER", false, 0, null, 1))
        val _foreignKeysOmen: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOmen: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOmen.add(TableInfo.Index("omen-id", false, listOf("id"), listOf("ASC")))
        _indicesOmen.add(TableInfo.Index("id", false, listOf("id"), listOf("ASC")))
        _indicesOmen.add(TableInfo.Index("grp", false, listOf("grp"), listOf("ASC")))
        _indicesOmen.add(TableInfo.Index("position", false, listOf("position"), listOf("ASC")))
        val _infoOmen: TableInfo = TableInfo("omen", _columnsOmen, _foreignKeysOmen, _indicesOmen)
        val _existingOmen: TableInfo = read(connection, "omen")
        if (!_infoOmen.equals(_existingOmen)) {
          return ValidationResult(false, """
              |omen(air.com.arsnetworks.poems.data.local.main.entities.Omen).
              | Expected:
              |""".trimMargin() + _infoOmen + """
              |
              | Found:
              |""".trimMargin() + _existingOmen)
        }
        // Same check for counter, with an empty index set.
        val _columnsCounter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCounter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // Unlike every other table, counter's cat_id and counting are notNull = true, matching the
        // NOT NULL in createAllTables. A file where either column allowed null would fail.
        _columnsCounter.put("cat_id", TableInfo.Column("cat_id", "INTEGER", true, 0, null, 1))
        _columnsCounter.put("counting", TableInfo.Column("counting", "INTEGER", true, 0, null, 1))
        val _foreignKeysCounter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCounter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCounter: TableInfo = TableInfo("counter", _columnsCounter, _foreignKeysCounter,
            _indicesCounter)
        val _existingCounter: TableInfo = read(connection, "counter")
        if (!_infoCounter.equals(_existingCounter)) {
          return ValidationResult(false, """
              |counter(air.com.arsnetworks.poems.data.local.main.entities.Counter).
              | Expected:
              |""".trimMargin() + _infoCounter + """
              |
              | Found:
              |""".trimMargin() + _existingCounter)
        }
        // Reached only when all six tables match.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no FTS shadow tables or views, so both maps stay empty. The varargs name the tables
   * whose changes the tracker reports, and they must match the CREATE TABLE names exactly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "poet", "poem", "cat", "verse", "omen", "counter")
  }

  public override fun clearAllTables(): Unit {
    // Deletes the rows of the six tables and keeps their structure. The false argument states that
    // no table has foreign keys needing constraint handling during the clear.
    super.performClear(false, "poet", "poem", "cat", "verse", "omen", "counter")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. These are checked
   * against the converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(PoetDao::class, PoetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PoemDao::class, PoemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OmenDao::class, OmenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VerseDao::class, VerseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CounterDao::class, CounterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, and createAutoMigrations returns an empty list, so no automatic
   * migration is offered for any version change.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field: the first call constructs the DAO, and later calls return
   * that same object.
   */
  public override fun poetDao(): PoetDao = _poetDao.value

  public override fun poemDao(): PoemDao = _poemDao.value

  public override fun omenDao(): OmenDao = _omenDao.value

  public override fun verseDao(): VerseDao = _verseDao.value

  public override fun counterDao(): CounterDao = _counterDao.value

  /**
   * The public name is categoriesDao, while the backing field is _categoryDao. Both refer to the
   * one CategoryDao_Impl.
   */
  public override fun categoriesDao(): CategoryDao = _categoryDao.value
}
