/*
 * Pairs an installation id with a maid, an allowed flag and optional error text.
 */
package com.torreno.pokey.data.entity.panelist

class MaidBody constructor(var installationId: String, var maid: String, var allowed: Boolean, var error: String?)
