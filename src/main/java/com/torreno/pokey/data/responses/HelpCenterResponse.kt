/*
 * Wraps a nullable list of help center configs, so callers must handle null.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.domain.model.HelpCenterConfig

class HelpCenterResponse(
    var helpCenterUrls: List<HelpCenterConfig>?
)
