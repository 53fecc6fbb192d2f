package air.com.arsnetworks.poems.utils

import android.app.Application
import android.database.sqlite.SQLiteDatabase

import androidx.test.core.app.ApplicationProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseUtilsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun readsTheColumnOfAnAppDatabase() {
        val file = app.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE favorite (id INTEGER, poem_id INTEGER)")
            it.execSQL("INSERT INTO favorite VALUES (1, 7), (2, 9)")
        }
        assertEquals(listOf(7, 9), DatabaseUtils.getFavoritePoemId(app, "old.db", "favorite", 1))
        assertTrue(DatabaseUtils.getFavoritePoemId(app, "none.db", "favorite", 1).isEmpty())
    }
}
