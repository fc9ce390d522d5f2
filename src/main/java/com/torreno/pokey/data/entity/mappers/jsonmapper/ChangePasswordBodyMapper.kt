package com.torreno.pokey.data.entity.mappers.jsonmapper

import com.torreno.pokey.data.entity.mappers.DataMapper
import com.torreno.pokey.data.requests.ChangePasswordBody

import javax.inject.Inject

/**
 * Builds the change-password body from the passwords in the order current, new, new again.
 */
class ChangePasswordBodyMapper
@Inject
constructor() : DataMapper<Array<String>, ChangePasswordBody> {

    // Needs at least three items. Fewer throws ArrayIndexOutOfBoundsException, and extra items are
    // ignored.
    override fun map(passwords: Array<String>): ChangePasswordBody =
            ChangePasswordBody(
                current = passwords[0],
                setTo = passwords[1],
                password = passwords[2]
            )
}
