/*
 * Abstract shared supertype for mobile survey invitations, adding no members of its own.
 */
package com.torreno.pokey.domain.model.survey

import com.torreno.pokey.domain.model.incentive.Link

abstract class SurveyMobile(
    name: String, links: List<Link>
) : SurveyInvitation(name, links) {
}
