/*
 * Declares the Room database for the poetry data: six entity tables at schema version 1. Each
 * abstract accessor hands out one data-access object, and MainDatabase_Impl supplies the body of
 * each one.
 */
package air.com.arsnetworks.poems.data.local.main

import air.com.arsnetworks.poems.data.local.main.daos.CategoryDao
import air.com.arsnetworks.poems.data.local.main.daos.CounterDao
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import air.com.arsnetworks.poems.data.local.main.entities.Omen
import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.Verse

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Lists the six tables Room manages. exportSchema = false means no schema file is written at build
 * time. Version 1 is the same number that MainDatabase_Impl passes to its open delegate, so
 * changing one without the other breaks opening.
 */
@Database(
    entities = [
        Poet::class,
        Poem::class,
        Cat::class,
        Verse::class,
        Omen::class,
        Counter::class
    ], version = 1, exportSchema = false
)
/**
 * Callers reach the tables only through these six methods. In MainDatabase_Impl, each override
 * returns one instance that is cached per database object.
 */
abstract class MainDatabase : RoomDatabase() {
    abstract fun poetDao(): PoetDao
    abstract fun poemDao(): PoemDao
    abstract fun omenDao(): OmenDao
    abstract fun verseDao(): VerseDao
    abstract fun counterDao(): CounterDao
    abstract fun categoriesDao() : CategoryDao
}
