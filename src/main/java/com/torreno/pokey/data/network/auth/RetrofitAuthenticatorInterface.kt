/*
 * Declares an empty marker interface with no members.
 */
package com.torreno.pokey.data.network.auth

interface RetrofitAuthenticatorInterface
