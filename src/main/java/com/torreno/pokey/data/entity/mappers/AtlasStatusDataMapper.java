/*
 * Converts an AtlasStatusResponse into the domain AtlasStatus by copying three fields.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.responses.atlas.AtlasStatusResponse;
import com.torreno.pokey.domain.model.atlas.AtlasStatus;

import javax.inject.Inject;

/**
 * Maps the atlas status api response to the domain model.
 */
@Deprecated
public class AtlasStatusDataMapper implements DataMapper<AtlasStatusResponse, AtlasStatus> {

  @Inject
  public AtlasStatusDataMapper() {
  }

  @Override
  public AtlasStatus map(AtlasStatusResponse atlasStatusResponse) {
    // There are no null checks, so a null response throws NullPointerException; the values reach
    // the constructor in order: state, state date, valid panelist state.
    return new AtlasStatus(
        atlasStatusResponse.getGeolocState(),
        atlasStatusResponse.getGeolocStateDate(),
        atlasStatusResponse.getValidPanelistState()
    );
  }
}
