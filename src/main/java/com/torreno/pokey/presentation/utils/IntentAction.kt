/*
 * Exposes an Intent as ExtrasAction: the "URL" extra is read once at construction, null without
 * extras; action starts DEFAULT.
 */
package com.torreno.pokey.presentation.utils

import android.content.Intent
import com.torreno.pokey.domain.usecases.premium.ExtrasAction
import com.torreno.pokey.domain.usecases.premium.StartAction

class IntentAction(private val intent: Intent): ExtrasAction {
  override val url: String? = intent.extras?.getString("URL")
  override var action: StartAction = StartAction.DEFAULT
}
