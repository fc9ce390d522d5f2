/*
 * Concrete mobile survey invitation that passes name and links through to SurveyMobile and adds a
 * fixed icon.
 */
package com.torreno.pokey.domain.model.survey

import com.torreno.pokey.R
import com.torreno.pokey.domain.model.incentive.Link

class SurveyMobileOptimized(
    name: String,
    links: List<Link>
) : SurveyMobile(name, links) {
    val icon = R.drawable.ic_caracola_icon
}
