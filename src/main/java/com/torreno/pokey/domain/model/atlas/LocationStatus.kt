/*
 * Bundles four mutable location flags: high accuracy, fine and background permission grants, and
 * background disclosure.
 */
package com.torreno.pokey.domain.model.atlas

data class LocationStatus(var highAccuracy: Boolean,
                          var fineGranted: Boolean,
                          var backgroundGranted: Boolean,
                          var backgroundDisclosure: Boolean) {
}
