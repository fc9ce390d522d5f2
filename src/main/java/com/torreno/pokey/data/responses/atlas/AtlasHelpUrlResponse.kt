/*
 * Wraps a list of help-centre URL entities; as a plain class, equality is by identity.
 */
package com.torreno.pokey.data.responses.atlas

import com.torreno.pokey.data.entity.atlas.AtlasHelpUrlEntity

class AtlasHelpUrlResponse(
        var atlasHelpCenterUrls: List<AtlasHelpUrlEntity>)
