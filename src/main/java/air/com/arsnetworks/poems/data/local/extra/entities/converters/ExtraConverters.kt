/*
 * Room stores List<Int> columns as JSON text through this Gson converter pair, so fromJson and
 * toJson must stay inverse.
 */
package air.com.arsnetworks.poems.data.local.extra.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ExtraConverters {
    class ListIntConverter {

        @TypeConverter
        fun fromJson(data: String): List<Int> {
            // The TypeToken keeps the List<Int> element type, which runtime erasure would
            // otherwise drop.
            val listType = object : TypeToken<List<Int>>() {}.type
            return Gson().fromJson<List<Int>>(data, listType)
        }

        @TypeConverter
        fun toJson(list: List<Int>): String = Gson().toJson(list)
    }

}
