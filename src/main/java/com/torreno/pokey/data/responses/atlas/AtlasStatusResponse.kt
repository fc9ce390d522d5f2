/*
 * Data holder for a geolocation state, its date string and a panelist-validity flag, all nullable.
 */
package com.torreno.pokey.data.responses.atlas

data class AtlasStatusResponse(var geolocState: String?,
                               var geolocStateDate: String?,
                               var validPanelistState: Boolean?)
