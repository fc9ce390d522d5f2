/*
 * Static helpers around the rule DAO: each call gets the RulesDatabase instance from the given
 * Context and passes its arguments to one ruleDao() method, returning that method's result.
 * replaceAll is the only compound operation, deleting every rule and inserting a new list as one
 * unit.
 */
package com.quatera.pokey.database

import android.content.Context

/**
 * Compact wrapper class for Room ruleDao operations
 */
class RulesWorker {

    companion object {
        /**
         * Only replaceAll takes this lock, so it keeps concurrent replaceAll calls from
         * overlapping; the single-call helpers do not wait on it.
         */
        private val lock: Any = Any()

        fun deleteAllRules(context: Context) {
            RulesDatabase
                .getInstance(context)
                .ruleDao()
                .deleteAllRules()
        }

        fun insertRule(context: Context,
                       ruleEntity: RuleEntity) {
            RulesDatabase
                .getInstance(context)
                .ruleDao()
                .insertRule(ruleEntity)
        }

        fun getByPkgName(context: Context,pkgName: String): RuleEntity? {
            return RulesDatabase.getInstance(context).ruleDao().getByPkgName(pkgName)
        }

        fun getAll(context: Context): List<RuleEntity> =
            RulesDatabase.getInstance(context).ruleDao().getAll()

        fun updateUnsuccessfulSessionCount(context: Context, pkgName: String, newValue: Int) {
            RulesDatabase.getInstance(context).ruleDao().updateUnsuccessfulSessionCount(pkgName, newValue)
        }

        fun resetUnsuccessfulSessionCount(context: Context, pkgName: String) {
            // A reset is the same DAO update with the value 0.
            updateUnsuccessfulSessionCount(context, pkgName, 0)
        }

        fun updateVersionCode(context: Context, pkgName: String, newValue: Long) {
            RulesDatabase.getInstance(context).ruleDao().updateVersionCode(pkgName, newValue)
        }

        fun replaceAll(context: Context,
                       rules: List<RuleEntity>) {
            // Force single thread access to avoid race condition when
            // replacing all records, by _atomically_ deleting all and inserting the ones from server
            synchronized(lock) {
                val db = RulesDatabase
                    .getInstance(context)
                val dao: RulesDao = db.ruleDao()
                // The transaction commits the delete and every insert as one unit, so if an insert
                // throws, the delete is rolled back too; an empty list leaves the table empty.
                db.runInTransaction(Runnable {
                    dao.deleteAllRules()
                    for (rule in rules) {
                        dao.insertRule(rule)
                    }
                })
            }
        }
    }

}
