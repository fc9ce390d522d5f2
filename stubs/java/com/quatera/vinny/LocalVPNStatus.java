// Stand-in for com.quatera.vinny.LocalVPNStatus, the states of the premium meter's local VPN (its
// traffic meter), which is not in the tree.
package com.quatera.vinny;

public enum LocalVPNStatus {
    VPN_ENABLED,
    VPN_DISABLED,
    VPN_DISABLED_BATTERY_ENABLED
}
