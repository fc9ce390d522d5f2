// Stand-in for com.dortelor.sdk.SdkStatus, the status info that the Dortelor SDK hands to its trip
// callbacks. Its fields are not in the tree; only the type is named.
package com.dortelor.sdk;

public class SdkStatus {
}
