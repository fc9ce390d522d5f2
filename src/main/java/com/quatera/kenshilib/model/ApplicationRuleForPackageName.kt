/*
 * Gson fills applicationRule from the JSON key "application_rule"; it stays null when that key is
 * absent.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName

class ApplicationRuleForPackageName {
    @SerializedName("application_rule")
    var applicationRule: ApplicationRule? = null

    override fun toString() = "ClassPojo [application_rule = $applicationRule]"
}
