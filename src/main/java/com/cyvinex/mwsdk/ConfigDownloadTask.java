/*
 * Handles the end of the user's config file download and chooses the next step of the config
 * chain. On success it loads the file into stateSaver, deletes it, reloads settings and records
 * the download time. It then starts the matching list, otherwise the watermarking list, otherwise
 * it reports success. On failure it still reports success when an earlier download time is stored,
 * so the previous config stays in use.
 */
package com.cyvinex.mwsdk;

import android.util.Pair;

import java.io.File;
import java.util.Vector;

public class ConfigDownloadTask extends CloudSyncManager.FileTransferTask
{
    public final CloudSyncManager cloudManager;
    public final String fileName;

    public ConfigDownloadTask(CloudSyncManager cloudManager, Boolean upload, String localDir, Vector<Pair<String, String>> files,
                              String fileName)
    {
        // FileTransferTask is an inner class, so its constructor needs the owning
        // CloudSyncManager, which supplies the shared session, transfer utility and name map.
        cloudManager.super(upload, localDir, files);
        this.cloudManager = cloudManager;
        this.fileName = fileName;
    }

    @Override
    public void onPostExecute(String result)
    {
        cloudManager.logDebug("downloadConfig - post execute");
    }

    @Override
    public void onTransfersFailed()
    {
        cloudManager.logError("downloadConfig - FAILED");
        if(!cloudManager.userSettings.getLastConfigDownloadDateTime().isEmpty())
            cloudManager.configCallback.onConfigDownload(true, "CONFIG DOWNLOAD FAILED - USING PREVIOUS CONFIG");
        else
            cloudManager.configCallback.onConfigDownload(false, "CONFIG DOWNLOAD FAILED");
    }

    @Override
    public void onTransfersSucceeded()
    {
        cloudManager.logDebug("downloadConfig - All transfers OK");
        File file = new File(cloudManager.pathProvider.getFilesDirPath() + "/" + fileName);
        cloudManager.stateSaver.loadState(file);
        file.delete();

        cloudManager.userSettings.loadSettings();
        cloudManager.userSettings.setLastConfigDownloadDateTime(cloudManager.pathProvider.formatNowIso());

        if(cloudManager.userSettings.getMatchingEnabled() == true)
            cloudManager.downloadMatchingRefList();
        else if(cloudManager.userSettings.getWatermarkDetectionEnabled())
            cloudManager.downloadWatermarkingRefList();
        else
            cloudManager.configCallback.onConfigDownload(true, "CONFIG DOWNLOAD SUCCESS");
    }

}
