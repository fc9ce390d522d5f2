/*
 * Wraps a list of survey invitation entities in a single response object.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.SurveyInvitationEntity

class SurveyInvitationsResponse(

        var invitations: List<SurveyInvitationEntity>

)
