/*
 * Room row holding the rules for one package. The key is pkg, stored in the packageName column,
 * and the rule data is kept in ruledata.
 */
package com.quatera.pokey.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quatera.kenshilib.model.Rules

@Entity
data class RuleEntity(
    val name: String,
    @PrimaryKey @ColumnInfo(name = "packageName") val pkg: String,
    @ColumnInfo(name = "ruledata") val ruleData: List<Rules>,
    val unsuccessfulSessionCount: Int,
    val versionCode: Long,
    val captureControlTree: Boolean
)
