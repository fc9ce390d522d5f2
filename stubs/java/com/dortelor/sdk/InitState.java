// Stand-in for com.dortelor.sdk.InitState of the Dortelor SDK, which is not in the tree.
package com.dortelor.sdk;

public enum InitState {
    NOT_INITIALIZED,
    INITIALIZED
}
