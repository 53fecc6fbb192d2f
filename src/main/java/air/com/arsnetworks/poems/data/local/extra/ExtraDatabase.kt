/*
 * Declares a Room database of nine entity tables at schema version 1, and the eight DAOs used to
 * query them. Room's generated subclass creates and checks these tables when the database opens,
 * and clears them together. It builds each DAO lazily on first request, so callers get DAOs only
 * through the accessors below.
 */
package air.com.arsnetworks.poems.data.local.extra

import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao
import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import air.com.arsnetworks.poems.data.local.extra.entities.converters.ExtraConverters

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * No migrations are listed, so bumping the version on an existing install needs a migration or a
 * destructive fallback from the builder. Changing an entity without bumping the version fails
 * schema validation on open.
 */
@Database(
    entities = [
        Bookmark::class,
        DailyPoem::class,
        FavoritePoem::class,
        Note::class,
        PoemPosition::class,
        HidePoet::class,
        SortPoet::class,
        NotificationPoet::class,
        Viewed::class
    ],
    autoMigrations = [],
    version = 1,
    exportSchema = false
)
/**
 * Set at database level, so the list-of-Int converter applies to every entity and DAO here.
 */
@TypeConverters(ExtraConverters.ListIntConverter::class)
abstract class ExtraDatabase :RoomDatabase(){

    /**
     * Each accessor returns one cached instance per database object.
     */
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun dailyPoemsDao(): DailyPoemsDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun noteDao(): NoteDao
    abstract fun extraDao(): ExtraDao
    abstract fun hideDao(): HideDao
    abstract fun notificationDao(): NotificationDao
    abstract fun sortDao(): SortDao
}
