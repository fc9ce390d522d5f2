package com.quatera.pokey.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quatera.kenshilib.model.ContentExposureRule

@Entity
data class ContentExposureEntity(
    val appName: String,
    @PrimaryKey val packageName: String,
    val type: String,
    @ColumnInfo(name = "rulesJson") val rules: List<ContentExposureRule>,
    @ColumnInfo(name = "localizationsJson") val localizations: Map<String, Map<String, String>>,
)
