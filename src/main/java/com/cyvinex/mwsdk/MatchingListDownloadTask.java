/*
 * Step after the config file when matching is enabled: once the list of matching reference names
 * is downloaded, downloadMatchingRefs fetches each named file. If the list download fails, the
 * chain moves on to finishConfigDownload, which still marks matching refs as loaded.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.util.Vector;

public class MatchingListDownloadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;

    public MatchingListDownloadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files)
    {
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("downloadMatchingRefList - post execute");
    }

    @Override
    public void onTransfersFailed()
    {
        cloudManager.logError("downloadMatchingRefList - FAILED");
        cloudManager.finishConfigDownload();
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("downloadMatchingRefList - All transfers OK");
        cloudManager.downloadMatchingRefs();
    }
}
