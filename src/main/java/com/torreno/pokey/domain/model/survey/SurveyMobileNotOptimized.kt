/*
 * Concrete mobile survey invitation for non-optimized surveys that carries the same fixed drawable
 * icon as the other survey variants.
 */
package com.torreno.pokey.domain.model.survey

import com.torreno.pokey.R
import com.torreno.pokey.domain.model.incentive.Link

class SurveyMobileNotOptimized(
    name: String,
    links: List<Link>
) : SurveyMobile(name, links) {

    val icon = R.drawable.ic_caracola_icon
}
