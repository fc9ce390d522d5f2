/*
 * Holds a remote provider name, its reachability flag and a super title.
 */
package com.torreno.pokey.domain.model.incentive.detail

data class ExtraInfo(
    var remoteProvider: String,
    var remoteProviderReachable: Boolean,
    var superTitle: String,
)
