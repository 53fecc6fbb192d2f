/*
 * Reads one integer column from every row of a table in an on-device SQLite database, and deletes
 * file trees. getFavoritePoemId returns an empty list when the database file is absent. On any
 * exception it prints the stack trace and returns the ids read so far.
 */
package air.com.arsnetworks.poems.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import java.io.File

object DatabaseUtils {
    fun getFavoritePoemId(
        context: Context,
        dbName: String,
        tableName: String,
        columnIndex: Int
    ): List<Int> {
        val poemIds = mutableListOf<Int>()
        println("DatabaseUtils: " + context.getDatabasePath(dbName).exists())
        if (context.getDatabasePath(dbName).exists()) {
            try {
                // The database is opened at the full path from getDatabasePath.
                val myDatabase = SQLiteDatabase.openDatabase(
                    context.getDatabasePath(dbName).path,
                    null,
                    SQLiteDatabase.OPEN_READONLY
                )
                // The table name is joined into the SQL text. columnIndex is a zero-based position
                // in the SELECT * result, so it depends on the table's column order.
                val cursor = myDatabase.rawQuery("SELECT * from " + tableName, null)
                // moveToFirst is false for an empty table, which leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        poemIds.add(cursor.getInt(columnIndex))
                    } while (cursor.moveToNext())
                }
                cursor.close()
                myDatabase.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return poemIds
    }

    fun deleteRecursive(fileOrDirectory: File?) {
        try {
            if (fileOrDirectory == null)
                return
            // Directories only have their contents removed; plain files are deleted
            if (fileOrDirectory.isDirectory)
                // listFiles returns null on an I/O error, and that case is treated as having no
                // children.
                for (child in fileOrDirectory.listFiles() ?: emptyArray<File>())
                    deleteRecursive(child)
            else
                fileOrDirectory.delete()
        } catch (e: Exception) {
            // Each recursive call catches its own errors, so a failing entry is printed and
            // skipped while its siblings are still processed.
            e.printStackTrace()
        }

    }
}
