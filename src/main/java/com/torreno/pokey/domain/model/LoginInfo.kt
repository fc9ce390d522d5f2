package com.torreno.pokey.domain.model

/**
 * What a login or token refresh sends: the credentials and the advertising id. Built through
 * LoginInfoBuilder; unset fields stay null.
 */
class LoginInfo private constructor(
    val email: String?,
    val password: String?,
    val maid: String?
) {
    /**
     * Each setter returns the builder, so calls chain.
     */
    class LoginInfoBuilder {
        private var email: String? = null
        private var password: String? = null
        private var maid: String? = null

        fun email(email: String?) = apply { this.email = email }
        fun password(password: String?) = apply { this.password = password }
        fun maid(maid: String?) = apply { this.maid = maid }

        /**
         * Each build call makes a new LoginInfo from the values set so far.
         */
        fun build() = LoginInfo(email, password, maid)
    }
}
