package com.torreno.pokey.domain.crypt

/**
 * The token an app must send to read the stored credentials from UserInfoProvider.
 */
class ProviderCredentials(val token: String)
