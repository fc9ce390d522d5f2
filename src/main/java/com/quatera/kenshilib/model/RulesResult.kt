/*
 * Mutable holder for a rule evaluation's result text and the version and alias of the rule that
 * succeeded.
 */
package com.quatera.kenshilib.model

data class RulesResult(
    var resultString: String = "",
    var successfulRuleVersion: String = "",
    var successfulRuleAlias: String = ""
) {
    override fun toString(): String {
        return "ClassPojo [resultString = $resultString, successfulRuleVersion = $successfulRuleVersion, successfulRuleAlias = $successfulRuleAlias]"
    }
}
