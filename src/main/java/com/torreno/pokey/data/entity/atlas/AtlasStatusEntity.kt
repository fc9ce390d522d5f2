/*
 * Holds status string constants in its companion object; instances carry no state.
 */
package com.torreno.pokey.data.entity.atlas

class AtlasStatusEntity {



    companion object {
        val ENABLED = "ENABLED"
        val INVITED = "INVITED"
        val REFUSED = "REFUSED"
        val CANCELLED = "CANCELLED"
        val ENDED = "ENDED"
    }
}
