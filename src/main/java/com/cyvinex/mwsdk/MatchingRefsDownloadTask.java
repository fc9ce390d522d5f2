/*
 * Ends the matching part of the config chain. Whether or not the reference files arrive,
 * finishConfigDownload marks matching refs as loaded and then moves on to watermarking or reports
 * success; a failure is only logged.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.util.Vector;

public class MatchingRefsDownloadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;

    public MatchingRefsDownloadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files)
    {
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("downloadMatchingRefs - post execute");
    }

    @Override
    public void onTransfersFailed()
    {
        cloudManager.logError("downloadMatchingRefs - FAILED");
        cloudManager.finishConfigDownload();
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("downloadMatchingRefs - All transfers OK");
        cloudManager.finishConfigDownload();
    }
}
