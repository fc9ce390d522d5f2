// Stand-in for com.dortelor.sdk.OnInitCallback of the Dortelor SDK, which is not in the tree.
package com.dortelor.sdk;

public interface OnInitCallback {

    /**
     * The SDK's reasons for a failed initialisation are not in the tree, and the stand-in SDK
     * never fails, so none is listed.
     */
    enum InitIssue {
    }

    void onInitSuccess();

    void onInitFailure(InitIssue issue, Throwable throwable);
}
