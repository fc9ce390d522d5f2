package com.torreno.pokey.data.entity.notification

/**
 * Listed among the entities of AppDatabase, but no DAO reads or writes it and no code uses it, so
 * it has no fields and no table is created for it.
 */
class NotificationEntity
