// Stand-in for the YouTube Android Player API's base activity (com.google.android.youtube.player),
// which no registry here serves: a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
