/*
 * Room row for one package's exposure config of one type. packageName and type form the key, and
 * rules and localizations are stored as JSON text.
 */
package com.quatera.pokey.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.quatera.kenshilib.model.ContentExposureRule

@Entity(primaryKeys = ["packageName", "type"])
data class ContentExposureEntity(
    val appName: String,
    val packageName: String,
    val type: String,
    @ColumnInfo(name = "rulesJson") val rules: List<ContentExposureRule>,
    @ColumnInfo(name = "localizationsJson") val localizations: Map<String, Map<String, String>>,
)
