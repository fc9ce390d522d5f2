/*
 * Last step of the config chain. Both outcomes call notifyConfigSuccess, which marks watermarking
 * refs as loaded and reports a successful config download; a failure here is only logged.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.util.Vector;

public class WatermarkRefsDownloadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;

    public WatermarkRefsDownloadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files)
    {
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("downloadWatermarkingRefs - post execute");
    }

    @Override
    public void onTransfersFailed()
    {
        cloudManager.logError("downloadWatermarkingRefs - FAILED");
        cloudManager.notifyConfigSuccess();
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("downloadWatermarkingRefs - All transfers OK");
        cloudManager.notifyConfigSuccess();
    }
}
