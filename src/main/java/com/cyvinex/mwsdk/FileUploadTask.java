/*
 * Reports the end of an upload batch started by uploadFiles: on success it records the transfer
 * time and calls onUploadDone(true). onTransfersFailed is not overridden, so the base no-op runs
 * when the batch fails.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.util.Vector;

public class FileUploadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;

    public FileUploadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files)
    {
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("uploadFiles - post execute");
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("uploadFiles - All transfers OK");
        cloudManager.userSettings.setLastDataTransferDateTime(cloudManager.pathProvider.formatNowIso());
        cloudManager.configCallback.onUploadDone(true, "Done");
    }
}
