/*
 * Holds a nullable status text with its date and panelist flag; the companion constants name
 * status strings such as ENABLED.
 */
package com.torreno.pokey.domain.model.atlas

data class AtlasStatus(var status: String?, var statusDate:String?, var isValidPanelist:Boolean?){

    companion object {
        val ENABLED: String = "ENABLED"
        val INVITED: String = "INVITED"
        val REFUSED: String = "REFUSED"
        val CENCELLED: String = "CANCELLED"
        val ENDED: String = "ENDED"
    }
}
