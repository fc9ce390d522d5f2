/*
 * Turns string lists into JSON array text and back, with a new Gson per call, so Room can store
 * them in one column.
 */
package com.torreno.pokey.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {

    @TypeConverter
    fun stringListToJson(value: List<String>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToStringList(value: String): List<String> = Gson().fromJson(value, Array<String>::class.java).toList()

}
