/*
 * Search query record stamped at construction with the current wall-clock time in epoch
 * milliseconds.
 */
package com.torreno.pokey.data.entity

class SearchHistoryEntity {
    var query: String = ""
    var insertDate: Long? = null

    constructor(query: String) {
        this.query = query
        this.insertDate = System.currentTimeMillis()
    }
}
