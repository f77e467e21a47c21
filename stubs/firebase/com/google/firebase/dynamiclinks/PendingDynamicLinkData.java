// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (its link servers can't be reached here): only the
// members this app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri mLink;

    PendingDynamicLinkData(Uri link) {
        mLink = link;
    }

    public Uri getLink() {
        return mLink;
    }
}
