/*
 * Survey invitation for computers that passes name and links through and adds a fixed drawable
 * icon.
 */
package com.torreno.pokey.domain.model.survey

import com.torreno.pokey.R
import com.torreno.pokey.domain.model.incentive.Link

class SurveyComputer(
    name: String,
    links: List<Link>
) : SurveyInvitation(name, links) {

    val icon = R.drawable.ic_caracola_icon
}
