/*
 * Defines the Room database over five entity tables at schema version 3, with DAOs that Room
 * implements from the abstract methods. getDatabase returns the instance cached in INSTANCE or
 * builds and caches one. The three Migration objects hold SQL that takes version 1 or 2 stores to
 * version 3 by rebuilding panelist with an id key and creating events.
 */
package com.torreno.pokey.data.local.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.torreno.pokey.data.entity.BannerEntity
import com.torreno.pokey.data.entity.SearchHistoryEntity
import com.torreno.pokey.data.entity.event.EventEntity
import com.torreno.pokey.data.entity.notification.NotificationEntity
import com.torreno.pokey.data.entity.panelist.PanelistEntity
import com.torreno.pokey.data.local.dao.BannerDao
import com.torreno.pokey.data.local.dao.EventsDao
import com.torreno.pokey.data.local.dao.PanelistDao
import com.torreno.pokey.data.local.dao.SearchHistoryDao

/**
 * exportSchema = false stops Room writing a schema JSON file at build time.
 */
@Database(
    entities = [(PanelistEntity::class), (BannerEntity::class), (EventEntity::class), (NotificationEntity::class), (SearchHistoryEntity::class)],
    version = 3, exportSchema = false)
/**
 * Lets entities store List<String> fields as JSON text through Converters.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun panelistDao(): PanelistDao
    abstract fun bannersDao(): BannerDao
    abstract fun eventsDao(): EventsDao
    abstract fun searchHistoryDao():SearchHistoryDao


    companion object {

        /**
         * Changing this name opens a different, empty database file.
         */
        private const val DB_NAME = "nice-quest-database.db"

        /**
         * Volatile so readers outside the lock see an instance another thread wrote.
         */
        @Volatile private var INSTANCE: AppDatabase? = null

        // Rebuilds the panelist table with 'id' as primary key.
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // SQLite cannot add a primary key to an existing table, so rows are copied into a new
            // table, the old one dropped and the new one renamed.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE 'panelist_temp' ( 'id' TEXT NOT NULL, 'name' TEXT, 'gender' TEXT, 'points' TEXT, 'locale' TEXT, 'shop' TEXT, 'numberParticipations' INTEGER NOT NULL, 'isAdTrackingAccepted' INTEGER NOT NULL, 'membership' TEXT,  PRIMARY KEY('id')) ");
                // Maps old adtrackingaccepted to isAdTrackingAccepted; a null in a NOT NULL column
                // or a repeated id aborts the insert.
                database.execSQL("INSERT INTO panelist_temp (id, name, gender, points, locale, shop, numberParticipations, isAdTrackingAccepted, membership) SELECT id, name, gender, points, locale, shop, numberparticipations, adtrackingaccepted, membership  FROM panelist");
                database.execSQL("DROP TABLE panelist")
                // Runs after the drop, once the name panelist is free.
                database.execSQL("ALTER TABLE panelist_temp RENAME TO panelist")
            }
        }

        // Creates the events table and rebuilds the panelist table.
        private val MIGRATION_1_3: Migration = object : Migration(1, 3) {
            // Does in one step what MIGRATION_1_2 then MIGRATION_2_3 do.
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS avoids an error when events already exists; columns must match
                // EventEntity for Room's schema check.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'events' ('date' INTEGER NOT NULL, 'points' INTEGER NOT NULL, 'type' TEXT NOT NULL, 'welcomeData_message' TEXT, 'premiumWelcomeData_message' TEXT, 'participationData_message' TEXT, 'participationData_standard' INTEGER, 'participationData_premium' INTEGER, 'adjustmentData_message' TEXT, 'redeemData_id' TEXT, 'redeemData_message' TEXT, 'redeemData_orderNumber' INTEGER, 'cancellationData_id' TEXT, 'cancellationData_message' TEXT, 'cancellationData_orderNumber' INTEGER, 'payrollData_from' INTEGER, 'payrollData_to' INTEGER, 'payrollData_period' TEXT, 'otherData_message' TEXT)");

                //Panelist
                database.execSQL("CREATE TABLE 'panelist_temp' ( 'id' TEXT NOT NULL, 'name' TEXT, 'gender' TEXT, 'points' TEXT, 'locale' TEXT, 'shop' TEXT, 'numberParticipations' INTEGER NOT NULL, 'isAdTrackingAccepted' INTEGER NOT NULL, 'membership' TEXT,  PRIMARY KEY('id')) ");
                // Same copy and preconditions as in MIGRATION_1_2.
                database.execSQL("INSERT INTO panelist_temp (id, name, gender, points, locale, shop, numberParticipations, isAdTrackingAccepted, membership) SELECT id, name, gender, points, locale, shop, numberparticipations, adtrackingaccepted, membership  FROM panelist");
                database.execSQL("DROP TABLE panelist")
                database.execSQL("ALTER TABLE panelist_temp RENAME TO panelist")
            }
        }

        /**
         * At version 2 panelist already has its id key, so only events is added.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'events' ('date' INTEGER NOT NULL, 'points' INTEGER NOT NULL, 'type' TEXT NOT NULL, 'welcomeData_message' TEXT, 'premiumWelcomeData_message' TEXT, 'participationData_message' TEXT, 'participationData_standard' INTEGER, 'participationData_premium' INTEGER, 'adjustmentData_message' TEXT, 'redeemData_id' TEXT, 'redeemData_message' TEXT, 'redeemData_orderNumber' INTEGER, 'cancellationData_id' TEXT, 'cancellationData_message' TEXT, 'cancellationData_orderNumber' INTEGER, 'payrollData_from' INTEGER, 'payrollData_to' INTEGER, 'payrollData_period' TEXT, 'otherData_message' TEXT)");
            }
        }


        /**
         * Returns the shared database instance, building it on first use.
         */
        @Deprecated("Use injection")
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries turns off Room's main-thread check;
                // fallbackToDestructiveMigration drops and recreates all tables, losing data, when
                // no registered migration reaches version 3.
                val instance = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase::class.java, DB_NAME).allowMainThreadQueries().fallbackToDestructiveMigration()
                        .build()
                // Later calls return this without taking the lock.
                INSTANCE = instance
                instance
            }
        }
    }
}
