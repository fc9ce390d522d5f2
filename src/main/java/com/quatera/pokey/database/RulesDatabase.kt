/*
 * Declares the Room database that holds the RuleEntity and ContentExposureEntity tables at schema
 * version 3 and hands out their DAOs. A single process-wide instance is built on first request,
 * with migrations that bring version 1 or 2 files up to 3.
 */
package com.quatera.pokey.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [RuleEntity::class, ContentExposureEntity::class],
    version = 3,
)
abstract class RulesDatabase : RoomDatabase() {

    abstract fun ruleDao(): RulesDao
    abstract fun contentExposureDao(): ContentExposureDao

    companion object {

        @Volatile
        private var INSTANCE: RulesDatabase? = null

        fun getInstance(context: Context): RulesDatabase {
            // Double-checked locking: the unlocked read is the fast path, and the second check
            // inside synchronized keeps two racing threads from each building a database.
            // @Volatile makes the published instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDatabase(context: Context): RulesDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                RulesDatabase::class.java,
                "kenshi_database.db"
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // A NOT NULL column added to a table with existing rows needs a default, so old
                // rules get 0, which reads back as false.
                db.execSQL("ALTER TABLE RuleEntity ADD COLUMN captureControlTree INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS ContentExposureEntity (appName TEXT NOT NULL, packageName TEXT NOT NULL, type TEXT NOT NULL, rulesJson TEXT NOT NULL, localizationsJson TEXT NOT NULL, PRIMARY KEY(packageName, type))",
                )
            }
        }
    }
}
