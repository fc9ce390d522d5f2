package com.torreno.pokey.data.local.db

object Constants {
    /**
     * The panelist table, named as in the migrations; PanelistDao reads and deletes from it.
     */
    internal const val TABLE_NAME = "panelist"

    internal const val BANNER_TABLE_NAME = "banner"

    internal const val SEARCH_HISTORY_TABLE_NAME = "search_history"

}
