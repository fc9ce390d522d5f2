package com.torreno.pokey.data.local.db

object Constants {
    /**
     * Every DAO in this package reads and deletes from this one table name.
     */
    internal const val TABLE_NAME = "user"

}
