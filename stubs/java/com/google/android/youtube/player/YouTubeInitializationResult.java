// Stand-in for the YouTube Android Player API's result codes (com.google.android.youtube.player),
// which no registry here serves.
package com.google.android.youtube.player;

/**
 * This stub has only one value, unlike the library's enum, which also has SUCCESS and other
 * failures.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
