// Stand-in for Firebase Dynamic Links' link data (com.google.firebase:firebase-dynamic-links), which
// no registry here serves.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
