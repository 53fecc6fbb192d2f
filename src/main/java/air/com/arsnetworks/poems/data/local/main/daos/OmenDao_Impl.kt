/*
 * Returns one randomly chosen group of omen rows: the subquery picks the grp of a random row, and
 * the outer query returns every row with that grp, ordered by id. Rows are mapped to Omen using
 * column positions found by name, with isNull checks on text, position and grp.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.main.entities.Omen
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OmenDao_Impl(
  private val __db: RoomDatabase,
) : OmenDao {
  public override suspend fun getOmen(): List<Omen> {
    // A group's chance of being picked grows with its row count, because RANDOM() orders rows, not
    // groups. An empty table, or a NULL grp being picked, makes the comparison match nothing and
    // yields an empty list.
    val _sql: String =
        "SELECT * FROM omen WHERE grp = (SELECT grp FROM omen ORDER BY RANDOM() LIMIT 1) ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfGrp: Int = getColumnIndexOrThrow(_stmt, "grp")
        val _result: MutableList<Omen> = mutableListOf()
        while (_stmt.step()) {
          val _item: Omen
          val _tmpId: Int
          // id is read without a null check, unlike the other three columns.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          val _tmpGrp: Int?
          if (_stmt.isNull(_columnIndexOfGrp)) {
            _tmpGrp = null
          } else {
            _tmpGrp = _stmt.getLong(_columnIndexOfGrp).toInt()
          }
          _item = Omen(_tmpId,_tmpText,_tmpPosition,_tmpGrp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
