package air.com.arsnetworks.poems.data.local.extra

import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao
import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao_Impl
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao_Impl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ExtraDatabase_Impl : ExtraDatabase() {
  private val _bookmarkDao: Lazy<BookmarkDao> = lazy {
    BookmarkDao_Impl(this)
  }

  private val _dailyPoemsDao: Lazy<DailyPoemsDao> = lazy {
    DailyPoemsDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _noteDao: Lazy<NoteDao> = lazy {
    NoteDao_Impl(this)
  }

  private val _extraDao: Lazy<ExtraDao> = lazy {
    ExtraDao_Impl(this)
  }

  private val _hideDao: Lazy<HideDao> = lazy {
    HideDao_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val _sortDao: Lazy<SortDao> = lazy {
    SortDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "958c314c7969a977f6f83e6a9ddf4394", "f52ae35abb9150e6434291d14eea0470") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`poet_id` INTEGER, `cat_id` INTEGER, `parent_cat_id` INTEGER, `poem_id` INTEGER, `verse_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_poem` (`poetId` INTEGER, `poet` TEXT, `image` TEXT, `cat` TEXT, `poem` TEXT, `poemId` INTEGER, `firstVerse` TEXT, `secondVerse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_poem` (`poemId` INTEGER NOT NULL, `poetId` INTEGER, `poet` TEXT, `image` TEXT, `poem` TEXT, `firstVerse` TEXT, PRIMARY KEY(`poemId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `note` (`poemId` INTEGER NOT NULL, `poetId` INTEGER, `poet` TEXT, `image` TEXT, `poem` TEXT, `note` TEXT, `date` TEXT, PRIMARY KEY(`poemId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poem_position` (`cat_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`cat_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hide` (`poet_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`poet_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sort` (`id` INTEGER NOT NULL, `sort` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_poet` (`poet_id` INTEGER NOT NULL, PRIMARY KEY(`poet_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `viewed` (`poem_id` INTEGER NOT NULL, PRIMARY KEY(`poem_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '958c314c7969a977f6f83e6a9ddf4394')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `bookmark`")
        connection.execSQL("DROP TABLE IF EXISTS `daily_poem`")
        connection.execSQL("DROP TABLE IF EXISTS `favorite_poem`")
        connection.execSQL("DROP TABLE IF EXISTS `note`")
        connection.execSQL("DROP TABLE IF EXISTS `poem_position`")
        connection.execSQL("DROP TABLE IF EXISTS `hide`")
        connection.execSQL("DROP TABLE IF EXISTS `sort`")
        connection.execSQL("DROP TABLE IF EXISTS `notification_poet`")
        connection.execSQL("DROP TABLE IF EXISTS `viewed`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmark.put("poet_id", TableInfo.Column("poet_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("cat_id", TableInfo.Column("cat_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("parent_cat_id", TableInfo.Column("parent_cat_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("poem_id", TableInfo.Column("poem_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("verse_id", TableInfo.Column("verse_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmark: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookmark: TableInfo = TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark,
            _indicesBookmark)
        val _existingBookmark: TableInfo = read(connection, "bookmark")
        if (!_infoBookmark.equals(_existingBookmark)) {
          return RoomOpenDelegate.ValidationResult(false,
              "bookmark(air.com.arsnetworks.poems.data.local.extra.entities.Bookmark).\n Expected:\n" +
              _infoBookmark + "\n Found:\n" + _existingBookmark)
        }
        val _columnsDailyPoem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyPoem.put("poetId", TableInfo.Column("poetId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("poet", TableInfo.Column("poet", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("cat", TableInfo.Column("cat", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("poem", TableInfo.Column("poem", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("poemId", TableInfo.Column("poemId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("firstVerse", TableInfo.Column("firstVerse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("secondVerse", TableInfo.Column("secondVerse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyPoem.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyPoem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyPoem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyPoem: TableInfo = TableInfo("daily_poem", _columnsDailyPoem,
            _foreignKeysDailyPoem, _indicesDailyPoem)
        val _existingDailyPoem: TableInfo = read(connection, "daily_poem")
        if (!_infoDailyPoem.equals(_existingDailyPoem)) {
          return RoomOpenDelegate.ValidationResult(false,
              "daily_poem(air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem).\n Expected:\n" +
              _infoDailyPoem + "\n Found:\n" + _existingDailyPoem)
        }
        val _columnsFavoritePoem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavoritePoem.put("poemId", TableInfo.Column("poemId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePoem.put("poetId", TableInfo.Column("poetId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePoem.put("poet", TableInfo.Column("poet", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePoem.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePoem.put("poem", TableInfo.Column("poem", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePoem.put("firstVerse", TableInfo.Column("firstVerse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoritePoem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoritePoem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoritePoem: TableInfo = TableInfo("favorite_poem", _columnsFavoritePoem,
            _foreignKeysFavoritePoem, _indicesFavoritePoem)
        val _existingFavoritePoem: TableInfo = read(connection, "favorite_poem")
        if (!_infoFavoritePoem.equals(_existingFavoritePoem)) {
          return RoomOpenDelegate.ValidationResult(false,
              "favorite_poem(air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem).\n Expected:\n" +
              _infoFavoritePoem + "\n Found:\n" + _existingFavoritePoem)
        }
        val _columnsNote: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNote.put("poemId", TableInfo.Column("poemId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("poetId", TableInfo.Column("poetId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("poet", TableInfo.Column("poet", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("poem", TableInfo.Column("poem", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNote: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNote: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNote: TableInfo = TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote)
        val _existingNote: TableInfo = read(connection, "note")
        if (!_infoNote.equals(_existingNote)) {
          return RoomOpenDelegate.ValidationResult(false,
              "note(air.com.arsnetworks.poems.data.local.extra.entities.Note).\n Expected:\n" +
              _infoNote + "\n Found:\n" + _existingNote)
        }
        val _columnsPoemPosition: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoemPosition.put("cat_id", TableInfo.Column("cat_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPoemPosition.put("position", TableInfo.Column("position", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPoemPosition: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoemPosition: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoemPosition: TableInfo = TableInfo("poem_position", _columnsPoemPosition,
            _foreignKeysPoemPosition, _indicesPoemPosition)
        val _existingPoemPosition: TableInfo = read(connection, "poem_position")
        if (!_infoPoemPosition.equals(_existingPoemPosition)) {
          return RoomOpenDelegate.ValidationResult(false,
              "poem_position(air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition).\n Expected:\n" +
              _infoPoemPosition + "\n Found:\n" + _existingPoemPosition)
        }
        val _columnsHide: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHide.put("poet_id", TableInfo.Column("poet_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHide.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHide.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHide: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHide: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHide: TableInfo = TableInfo("hide", _columnsHide, _foreignKeysHide, _indicesHide)
        val _existingHide: TableInfo = read(connection, "hide")
        if (!_infoHide.equals(_existingHide)) {
          return RoomOpenDelegate.ValidationResult(false,
              "hide(air.com.arsnetworks.poems.data.local.extra.entities.HidePoet).\n Expected:\n" +
              _infoHide + "\n Found:\n" + _existingHide)
        }
        val _columnsSort: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSort.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSort.put("sort", TableInfo.Column("sort", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSort: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSort: TableInfo = TableInfo("sort", _columnsSort, _foreignKeysSort, _indicesSort)
        val _existingSort: TableInfo = read(connection, "sort")
        if (!_infoSort.equals(_existingSort)) {
          return RoomOpenDelegate.ValidationResult(false,
              "sort(air.com.arsnetworks.poems.data.local.extra.entities.SortPoet).\n Expected:\n" +
              _infoSort + "\n Found:\n" + _existingSort)
        }
        val _columnsNotificationPoet: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationPoet.put("poet_id", TableInfo.Column("poet_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationPoet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationPoet: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationPoet: TableInfo = TableInfo("notification_poet",
            _columnsNotificationPoet, _foreignKeysNotificationPoet, _indicesNotificationPoet)
        val _existingNotificationPoet: TableInfo = read(connection, "notification_poet")
        if (!_infoNotificationPoet.equals(_existingNotificationPoet)) {
          return RoomOpenDelegate.ValidationResult(false,
              "notification_poet(air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet).\n Expected:\n" +
              _infoNotificationPoet + "\n Found:\n" + _existingNotificationPoet)
        }
        val _columnsViewed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsViewed.put("poem_id", TableInfo.Column("poem_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesViewed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoViewed: TableInfo = TableInfo("viewed", _columnsViewed, _foreignKeysViewed,
            _indicesViewed)
        val _existingViewed: TableInfo = read(connection, "viewed")
        if (!_infoViewed.equals(_existingViewed)) {
          return RoomOpenDelegate.ValidationResult(false,
              "viewed(air.com.arsnetworks.poems.data.local.extra.entities.Viewed).\n Expected:\n" +
              _infoViewed + "\n Found:\n" + _existingViewed)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark", "daily_poem",
        "favorite_poem", "note", "poem_position", "hide", "sort", "notification_poet", "viewed")
  }

  public override fun clearAllTables() {
    super.performClear(false, "bookmark", "daily_poem", "favorite_poem", "note", "poem_position",
        "hide", "sort", "notification_poet", "viewed")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(BookmarkDao::class, BookmarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyPoemsDao::class, DailyPoemsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NoteDao::class, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExtraDao::class, ExtraDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HideDao::class, HideDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SortDao::class, SortDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

  public override fun dailyPoemsDao(): DailyPoemsDao = _dailyPoemsDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun noteDao(): NoteDao = _noteDao.value

  public override fun extraDao(): ExtraDao = _extraDao.value

  public override fun hideDao(): HideDao = _hideDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  public override fun sortDao(): SortDao = _sortDao.value
}
