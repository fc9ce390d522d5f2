/*
 * Watermarking step of the config chain: after the list of watermarking reference names is
 * downloaded, downloadWatermarkingRefs fetches the named files. On failure notifyConfigSuccess
 * runs instead, so the config download is still reported as successful.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.util.Vector;

public class WatermarkListDownloadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;

    public WatermarkListDownloadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files)
    {
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("downloadWatermarkingRefList - post execute");
    }

    @Override
    public void onTransfersFailed()
    {
        cloudManager.logError("downloadWatermarkingRefList - FAILED");
        cloudManager.notifyConfigSuccess();
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("downloadWatermarkingRefList - All transfers OK");
        cloudManager.downloadWatermarkingRefs();
    }
}
