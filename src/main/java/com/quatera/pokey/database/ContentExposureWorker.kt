package com.quatera.pokey.database

import android.content.Context

class ContentExposureWorker {
    companion object {
        /**
         * One lock shared by all replace calls, so two replacements never interleave their delete
         * and insert steps within this process.
         */
        private val lock = Any()

        fun insertConfig(context: Context, entity: ContentExposureEntity) =
            RulesDatabase.getInstance(context).contentExposureDao().insertConfig(entity)

        fun deleteAllConfigs(context: Context) =
            RulesDatabase.getInstance(context).contentExposureDao().deleteAllConfigs()

        fun getConfigByPackageNameAndType(
            context: Context,
            packageName: String,
            type: String
        ) = RulesDatabase.getInstance(context).contentExposureDao()
            .getConfigByPackageNameAndType(packageName, type)

        fun replaceAllAndroidConfigs(
            context: Context,
            entities: List<ContentExposureEntity>
        ) {
            synchronized(lock) {
                val dao = RulesDatabase.getInstance(context).contentExposureDao()
                // Deletes every type, not only Android configs; ad and media configs are lost too.
                // The delete and the inserts run in one transaction.
                RulesDatabase.getInstance(context).runInTransaction(Runnable {
                    dao.deleteAllConfigs()
                    entities.forEach {
                        dao.insertConfig(it)
                    }
                })
            }
        }

        fun replaceAllAdExposureConfigs(
            context: Context,
            entities: List<ContentExposureEntity>
        ) {
            synchronized(lock) {
                val dao = RulesDatabase.getInstance(context).contentExposureDao()
                // Only "ad" rows are cleared first; rows of other types for the same package
                // stay.
                RulesDatabase.getInstance(context).runInTransaction(Runnable {
                    dao.deleteConfigsByType("ad")
                    entities.forEach {
                        dao.insertConfig(it)
                    }
                })
            }
        }

        fun replaceAllMediaExposureConfigs(
            context: Context,
            entities: List<ContentExposureEntity>
        ) {
            synchronized(lock) {
                val dao = RulesDatabase.getInstance(context).contentExposureDao()
                // Only "media" rows are cleared first; rows of other types for the same package
                // stay.
                RulesDatabase.getInstance(context).runInTransaction(Runnable {
                    dao.deleteConfigsByType("media")
                    entities.forEach {
                        dao.insertConfig(it)
                    }
                })
            }
        }
    }
}
