/*
 * Turns the list and map fields of the Room entities into JSON text and back with Gson, creating a
 * new Gson on every call. The TypeToken subclasses carry the generic types, so Gson rebuilds typed
 * lists and nested string maps.
 */
package com.quatera.pokey.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatera.kenshilib.model.ContentExposureRule
import com.quatera.kenshilib.model.Rules

class Converters {
    @TypeConverter
    fun rulesListToJson(value: List<Rules>?): String {
        // A null list is written as the text "null".
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToRulesList(value: String): List<Rules> {
        val gson = Gson()
        val type = object : TypeToken<List<Rules>>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun contentExposureRuleListToJson(value: List<ContentExposureRule>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToContentExposureRuleList(value: String): List<ContentExposureRule>? {
        // This returns nullable, and the DAO's row mapping throws when it gets null.
        return Gson().fromJson(value, object : TypeToken<List<ContentExposureRule>>() {}.type)
    }

    @TypeConverter
    fun localizationsToJson(value: Map<String, Map<String, String>>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToLocalizations(value: String): Map<String, Map<String, String>>? {
        return Gson().fromJson(value, object : TypeToken<Map<String, Map<String, String>>>() {}.type)
    }
}
