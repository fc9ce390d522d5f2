/*
 * Signs a user into a Cognito user pool, exchanges that pool's ID token for AWS credentials, and
 * moves files between app folders and an S3 bucket. negotiateToken is the sync entry point: it
 * rebuilds the pool, reads the bucket from the user's profile attribute when none is stored, gets
 * a session, and hands off to CredentialTask. CredentialTask builds the credentials provider, S3
 * client and TransferUtility in the background, clears old transfers, then starts the config
 * download and/or the upload. Each transfer batch is a FileTransferTask subclass, and its success
 * or failure hook starts the next step: config file, matching list, matching refs, watermarking
 * list, watermarking refs, ending in configCallback.onConfigDownload. userSession, transferUtility
 * and transferFileNames are shared by all of these, so session setup must finish before any
 * transfer task runs.
 */
package com.cyvinex.mwsdk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProvider;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppSettings;
import unnamed.AwsConfig;

public class CloudSyncManager extends MWSdkComponent {
    public ConfigParser stateSaver;
    public AwsConfig poolConfig;
    public CognitoUserPool userPool = null;
    public ClientConfiguration clientConfig = null;
    /**
     * Set by signIn or by the session branch of negotiateToken; refreshCredentials reads its ID
     * token, and a FileTransferTask starts nothing unless it holds a valid session.
     */
    public CognitoUserSession userSession = null;
    public CognitoCachingCredentialsProvider credentialsProvider = null;
    /**
     * Replaced on each createTransferUtility call; clearTransfers and every FileTransferTask use
     * it, so they work only after CredentialTask has built it.
     */
    public TransferUtility transferUtility = null;
    public AmazonS3Client s3Client = null;
    public MWSdkCore configCallback;
    public AppSettings userSettings;
    public SdkHelper pathProvider;
    /**
     * Set true by a failed transfer, an exception while queueing, or a missing or invalid session,
     * and returned by getLoggedIn; CredentialTask sets it back to false.
     */
    public java.lang.Boolean loggedIn = false;

    /**
     * Maps each running transfer id to its local file name. All FileTransferTask instances share
     * it, so a name already present is skipped rather than started twice. Entries are removed when
     * a transfer completes, fails, is canceled or reports an error.
     */
    public ConcurrentHashMap<Integer, String> transferFileNames = new ConcurrentHashMap<>();

    /**
     * Only stores collaborators and builds the two config objects; no SDK client exists until
     * reInitUserPool or createTransferUtility runs.
     */
    public CloudSyncManager(MWSdkCore cb, AppSettings userSettings, SdkHelper pathProvider) {
        this.configCallback = cb;
        this.userSettings = userSettings;
        this.pathProvider = pathProvider;
        this.stateSaver = new ConfigParser(userSettings);
        poolConfig = new AwsConfig(this.userSettings);
    }


    /**
     * Signs out the pool's current user, then drops the pool and clears cached identity
     * credentials when a provider exists, so the next sync builds everything again.
     */
    public void signOut2()
    {
        logInfo("signOut User");
        if (userPool != null) {
            userPool.getCurrentUser().signOut();
        } else {
            logInfo("GET POOL IS NULL");
        }

        clearUserPool();
        if (credentialsProvider != null)
            clearCredentials();
        logInfo("Reset cognito objects done");
    }

    /**
     * Does the credential setup off the main thread, then starts the requested work; the two flags
     * choose whether downloadConfig and uploadFiles are called.
     */
    public class CredentialTask extends AsyncTask<Void, Void, String> {
        public Boolean downloadConfig;
        public Boolean uploadFiles;

        public CredentialTask(Boolean downloadConfig, Boolean uploadFiles) {
            this.downloadConfig = downloadConfig;
            this.uploadFiles = uploadFiles;
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // Runs before refreshCredentials because it creates the credentials provider that
                // refreshCredentials configures and the S3 client the transfers use.
                createTransferUtility(context);
                logDebug("NEGOTIATING ACCESS TOKEN ...");
                refreshCredentials(context);
                logDebug("NEGOTIATION DONE");

            } catch (Exception e) {
                loggedIn = true;
                System.out.println("Exception on GetCognito "+e.getMessage());
            }
            loggedIn = false;

            try {
                // Transfers left over from an earlier run are canceled and their records deleted
                // before new ones are queued; clearing uploads also empties transferFileNames, so
                // those names are not skipped later.
                clearTransfers(TransferType.DOWNLOAD);
                clearTransfers(TransferType.UPLOAD);

                // Each call only queues its own AsyncTask, so the download chain and the upload
                // run independently and report through their own callbacks.
                if(downloadConfig == true)
                    downloadConfig();
                if(uploadFiles == true)
                    uploadFiles();
            } catch (Exception e) {
                System.out.println("Exception on GetCognito "+e.getMessage());
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            logInfo("doInBackground - START BACKGROUND TASK COGNITO CREDENTIAL");
        }

        @Override
        public void onPostExecute(String s) {
            logInfo("doInBackground - END BACKGROUND TASK COGNITO CREDENTIAL");
        }
    }

    /**
     * Stores the provider in credentialsProvider as well as returning it, because createS3Client
     * and refreshCredentials read that field.
     */
    public final CognitoCachingCredentialsProvider createCredentialsProvider(Context context) {
        credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                poolConfig.getIdentityPoolId(), // Identity Pool ID
                poolConfig.getRegion() // Region
        );

        logVerbose("Credential session duration " +credentialsProvider.getSessionDuration());
        return credentialsProvider;
    }

    /**
     * Builds the client from the credentialsProvider field, so createCredentialsProvider must run
     * first.
     */
    public final AmazonS3Client createS3Client(Context context)
    {
        s3Client = new AmazonS3Client(credentialsProvider);
        logVerbose("New S3Client created");
        return s3Client;
    }

    /**
     * Starts the login and config download path without uploading.
     */
    public void startSession()
    {
        negotiateToken(true, false);
    }

    /**
     * Rebuilds the user pool only when loadEnvironment succeeds; the result tells the caller
     * whether that happened.
     */
    public java.lang.Boolean reinitIfValid()
    {
        if(poolConfig.loadEnvironment()) {
            reInitUserPool();
            return true;
        }

        return false;
    }

    /**
     * Links the user pool session to the identity pool. The key has the form
     * cognito-idp.<region>.amazonaws.com/<user pool id>, for example
     * cognito-idp.eu-west-1.amazonaws.com/<pool id> for region eu-west-1, and it maps to the
     * current ID token. refresh then fetches new AWS credentials. userSession must already be set.
     */
    public void refreshCredentials(Context context) {

        Map<String, String> logins = new HashMap<>();

        logins.put("cognito-idp." + poolConfig.getRegionName() + ".amazonaws.com/" + poolConfig.getUserPoolId(),
                userSession.getIdToken().getJWTToken());

        credentialsProvider.setLogins(logins);
        credentialsProvider.refresh();
    }

    /**
     * Logs every attribute and copies the value of the attribute named profile into the S3 bucket
     * setting; without such an attribute the bucket is left as it was.
     */
    public synchronized void handleUserDetails(CognitoUserDetails cognitoUserDetails)
    {
        Map<String, String> att = cognitoUserDetails.getAttributes().getAttributes();
        Set<Map.Entry<String, String>> set = att.entrySet();
        Iterator<Map.Entry<String, String>> i = set.iterator();

        while(i.hasNext())
        {
            Map.Entry<String, String> m = (Map.Entry)i.next();
            logDebug("SUCCESSFULLY RETRIEVED USER DETAIL key: " + m.getKey() + " value: " + m.getValue());
            if(m.getKey().compareTo("profile") == 0)
            {
                userSettings.setS3Bucket(m.getValue());
                logInfo("PROFILE: " + m.getValue());
            }
        }
    }

    /**
     * Answers a session request with the user name and password kept in settings; if either is
     * empty the continuation is not continued.
     */
    public final void provideAuthDetails(AuthenticationContinuation authenticationContinuation)
    {
        if(!"".equals(userSettings.getCurrentUser()) && !"".equals(userSettings.getPass())) {
            authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(userSettings.getCurrentUser(), userSettings.getPass(), null));
            authenticationContinuation.continueTask();
        } else
            logError("User Name or password is empty");
    }


    /**
     * For each stored transfer of the given type, removes its listener, cancels it and deletes its
     * record. transferFileNames is emptied only for uploads, so names of downloads stay recorded.
     */
    public void clearTransfers(TransferType transferType)
    {
        List<TransferObserver> observers = transferUtility.getTransfersWithType(transferType);
        if(observers != null && !observers.isEmpty())
        {
            logVerbose("OBSERVERS NOT EMPTY " +observers.size());
            for (TransferObserver observer : observers) {
                observer.cleanTransferListener();
                int id = observer.getId();
                transferUtility.cancel(id);
                boolean wasDeleted = transferUtility.deleteTransferRecord(id);
                logVerbose("observer " + id + " record deleted " + wasDeleted);
            }
            observers.clear();
        }
        if(transferType == TransferType.UPLOAD)
            transferFileNames.clear();
    }

    /**
     * Rebuilds the pool, then either reads the bucket first or fetches a session; both branches
     * end in a CredentialTask with the same two flags.
     */
    public void negotiateToken(Boolean downloadConfig, Boolean uploadFiles)
    {
        logDebug("negotiateToken");
        logInfo("onHandleInstance - network available. do file transfer ...");
        reInitUserPool();
        logInfo("onHandleInstance - COGNITO USER POOL INITIALIZED");

        // An empty bucket means the user's profile attribute has not been read yet.
        if(userSettings.getS3Bucket().isEmpty() == true)
        {
            // Once the details give a bucket, the session is fetched through the other branch.
            userPool.getCurrentUser().getDetailsInBackground(new GetDetailsHandler() {
                @Override
                public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                    logDebug("SUCCESSFULLY RETRIEVED USER DETAIL");
                    handleUserDetails(cognitoUserDetails);
                    // The repeated call sees a non-empty bucket and takes the session branch, so
                    // it recurses at most once. Without a profile attribute the CredentialTask
                    // still starts, but this branch stores no session.
                    if (!userSettings.getS3Bucket().isEmpty()) {
                        negotiateToken(downloadConfig, uploadFiles);
                        return;
                    }
                    CredentialTask credentialTask = new CredentialTask(downloadConfig, uploadFiles);
                    credentialTask.execute();
                }
                @Override
                public void onFailure(Exception e) {
                    logError("Could not fetch user details!" + pathProvider.getErrorMessage(e));
                    reportWarning(MWSdkCallback.eType.AUTHENTICATION_CB, "User no more valid", false, false);
                }
            });
        } else
        {

            // A cached or refreshed session goes straight to onSuccess; otherwise the SDK calls
            // getAuthenticationDetails, which is answered from the stored credentials.
            userPool.getCurrentUser().getSessionInBackground(new AuthenticationHandler() {

                @Override
                public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                logDebug("GET SESSION SUCCESSFUL");

                // Stored before CredentialTask starts because refreshCredentials and every
                // FileTransferTask read it.
                userSession = cognitoUserSession;
                CredentialTask credentialTask = new CredentialTask(downloadConfig, uploadFiles);
                credentialTask.execute();
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String s) {
                logDebug("Get Auth Details: " + s);
                provideAuthDetails(authenticationContinuation);
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                logDebug("Get MFA Code");
                }

                @Override
                public void authenticationChallenge(ChallengeContinuation continuation) {
                logDebug("Auth Challenge");
                }

                @Override
                public void onFailure(Exception e) {
                logDebug("Get Auth failed: " + pathProvider.getErrorMessage(e));
                // A session failure here is reported through CONFIG_CB, not AUTHENTICATION_CB as
                // in signIn.
                reportError(MWSdkCallback.eType.CONFIG_CB, pathProvider.getErrorMessage(e), false, false);
                }
            });
        }
    }

    /**
     * Authenticates with the given credentials and, only on success, saves them in settings for
     * provideAuthDetails and reAuthenticateUser; every outcome is reported through
     * AUTHENTICATION_CB.
     */
    public void signIn(final String userName, final String password)
    {
       if(userName.isEmpty())
       {
           reportError(MWSdkCallback.eType.AUTHENTICATION_CB, "signIn Username is empty", false, false);
           return;
       }
       if(password.isEmpty())
       {
           reportError(MWSdkCallback.eType.AUTHENTICATION_CB, "signIn Password is empty", false, false);
           return;
       }

        // The user name is stored before loadEnvironment runs, and a failure of that call is
        // reported as a badly formatted user name.
        userSettings.setCurrentUser(userName);
        if(!poolConfig.loadEnvironment()) {
            reportError(MWSdkCallback.eType.AUTHENTICATION_CB, "Username not properly formatted", false, false);
            return;
        }
        reInitUserPool();

        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
            // Pass the user's credentials to the continuation
            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String s) {
                // Changes the default locale of the whole process to US before continuing.
                Locale.setDefault(Locale.US);
                authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(s, password, null));
                authenticationContinuation.continueTask();
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void  getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                logInfo("AUTHENTICATION SUCCESSFUL");
                logInfo("For user->" + userName);

                // Credentials are saved only after authentication succeeds, so a rejected password
                // never replaces the stored one.
                userSettings.setCurrentUser(userName);
                userSettings.setPass(password);
                userSettings.setUserAuthenticated(true);

                logDebug("Token received");

                userSession = cognitoUserSession;

                reportSuccess(MWSdkCallback.eType.AUTHENTICATION_CB,"AUTHENTICATION SUCCESSFUL", false, false);
            }

            @Override
            public void onFailure(Exception exception) {
                reportError(MWSdkCallback.eType.AUTHENTICATION_CB, pathProvider.getErrorMessage(exception), false, false);
            }
        };
        CognitoUser user = userPool.getUser(userName);
        user.getSessionInBackground(authenticationHandler);
    }

    public java.lang.Boolean getLoggedIn()
    {
        return loggedIn;
    }

    /**
     * createS3Client reads the provider that createCredentialsProvider has just stored, so these
     * two steps must stay in this order.
     */
    public synchronized void createTransferUtility(Context context) {
        AmazonS3Client client;

        createCredentialsProvider(context);
        client = createS3Client(context);

        transferUtility = TransferUtility.builder()
                .s3Client(client)
                .context(context)
                .build();
        logDebug("New transfer utility created");
    }


    /**
     * Initializes both config objects with the inherited context, callback and options, each under
     * its own class name.
     */
    @Override
    public void registerStateSaver()
    {
        stateSaver.initComponent(context, callback, ConfigParser.class.getName(), options);
        poolConfig.initComponent(context, callback, AwsConfig.class.getName(), options);
    }

    /**
     * Drops every SDK object; reInitUserPool and createTransferUtility must run again before any
     * sign-in or transfer.
     */
    public synchronized void cleanObjects()
    {
        try
        {
            logVerbose("Cleaning S3 transfer utility object");
            userPool = null;
            clientConfig = null;
            userSession = null;
            credentialsProvider = null;
            transferUtility = null;
            s3Client = null;
        }
        catch(Exception e)
        {
            System.out.println("Exception on cleanObj "+ e.getMessage());
        }
    }

    public void clearCredentials()
    {
        credentialsProvider.clear();
    }

    /**
     * Example: for current user u1 the object config/u1_config.cfg is downloaded into the files
     * directory as u1_config.cfg. ConfigDownloadTask then loads it and continues the chain.
     */
    public void downloadConfig()
    {
        logDebug("downloadConfig");
        String fileName = userSettings.getCurrentUser() + "_config.cfg";
        Vector<Pair<String, String>> files = new Vector<>();
        files.add(Pair.create(fileName, "config/"));

        ConfigDownloadTask downloadTask = new ConfigDownloadTask(this, false, pathProvider.getFilesDirPath(), files, fileName);
        downloadTask.execute();
    }

    /**
     * Downloads the list of matching reference names from config/matching/ into the refs folder;
     * MatchingListDownloadTask then calls downloadMatchingRefs.
     */
    public void downloadMatchingRefList()
    {
        logDebug("downloadMatchingRefList");
        String fileName = "matchingrefs.json";
        Vector<Pair<String, String>> files = new Vector<>();
        files.add(Pair.create(fileName, "config/matching/"));
        MatchingListDownloadTask downloadTask = new MatchingListDownloadTask(this, false, pathProvider.getRefsFolderPath(), files);
        downloadTask.execute();
    }

    public void downloadMatchingRefs()
    {
        logDebug("downloadMatchingRefs");
        Vector<String> matchingRefsArray = configCallback.getMatchingRefs();
        Vector<Pair<String, String>> files = new Vector<>();
        // Each name from configCallback becomes a key under config/matching/; an empty list goes
        // straight to finishConfigDownload, so the chain still ends.
        for(String ref: matchingRefsArray)
            files.add(Pair.create(ref, "config/matching/"));
        if(!files.isEmpty())
        {
            MatchingRefsDownloadTask downloadTask = new MatchingRefsDownloadTask(this, false, pathProvider.getRefsFolderPath(), files);
            downloadTask.execute();
        }else
            finishConfigDownload();
    }

    /**
     * Same as downloadMatchingRefList, but for the watermarking list under
     * config/watermarking_test1/ and the watermarking refs folder.
     */
    public void downloadWatermarkingRefList()
    {
        logDebug("downloadWatermarkingRefList");
        String fileName = "watermarkingrefs.json";
        Vector<Pair<String, String>> files = new Vector<>();
        files.add(Pair.create(fileName, "config/watermarking_test1/"));
        WatermarkListDownloadTask downloadTask = new WatermarkListDownloadTask(this, false, pathProvider.getWatermarkingRefsFolderPath(), files);
        downloadTask.execute();
    }

    public void downloadWatermarkingRefs()
    {
        logDebug("downloadWatermarkingRefs");
        Vector<String> watermarkingRefsArray = configCallback.getWatermarkingRefs();
        Vector<Pair<String, String>> files = new Vector<>();
        // An empty name list skips the transfer and ends the chain through notifyConfigSuccess.
        for(String ref: watermarkingRefsArray)
            files.add(Pair.create(ref, "config/watermarking_test1/"));
        if(!files.isEmpty())
        {
            WatermarkRefsDownloadTask downloadTask = new WatermarkRefsDownloadTask(this, false, pathProvider.getWatermarkingRefsFolderPath(), files);
            downloadTask.execute();
        } else
            notifyConfigSuccess();
    }

    /**
     * Final step of the config chain. The watermarking tasks also call it when they fail, so the
     * download is still reported as a success.
     */
    public final void notifyConfigSuccess() {
        configCallback.setWatermarkingRefsLoaded(true);
        configCallback.onConfigDownload(true, "CONFIG DOWNLOAD SUCCESS");
    }

    // Matching refs are done; continue with the watermarking refs if they are enabled
    public final void finishConfigDownload() {
        configCallback.setMatchingRefsLoaded(true);
        if (userSettings.getWatermarkDetectionEnabled()) {
            downloadWatermarkingRefList();
            return;
        }
        // Without watermark detection the chain ends here with success. Both matching tasks call
        // this method on failure too, so that success does not mean the matching refs arrived.
        configCallback.onConfigDownload(true, "CONFIG DOWNLOAD SUCCESS");
    }

    /**
     * Queues for upload every plain file in the upload folder whose name contains the current user
     * name and does not end in _config.cfg. If the folder does not exist, nothing is reported. An
     * empty selection still runs FileUploadTask, which finishes at once and reports success.
     */
    public void uploadFiles()
    {
        Vector<Pair<String, String>> files = new Vector<Pair<String, String> >();
        File[] filesArray;

        File dir = new File(pathProvider.getUploadFolderPath());
        if(!dir.exists()) {
            return;
        }
        filesArray = dir.listFiles();
        for (File file : filesArray) {
            if (!file.isDirectory() && file.getName().contains(userSettings.getCurrentUser()) && !file.getName().endsWith("_config.cfg")) {
                String folderName = pathProvider.extractDateFolder(file.getName());
                String remoteDir = "";
                // The remote prefix depends on the file extension, and if several of the four
                // checks match, the last one wins. A file that matches none of them keeps an empty
                // prefix and is stored at the bucket root under its own name.
                if(file.getName().endsWith(MWSdkInterface.MATCHING_FILE_EXT))
                    remoteDir = "results/" + folderName;
                if(file.getName().endsWith(MWSdkInterface.LOCATION_FILE_EXT))
                    remoteDir = "locations/" + folderName;
                if(file.getName().endsWith(MWSdkInterface.EVENT_FILE_EXT))
                    remoteDir = "events/" + folderName;
                if(file.getName().endsWith(MWSdkInterface.FINGERPRINT_FILE_EXT))
                    remoteDir = "fingerprints/" + folderName;
                files.add(Pair.create(file.getName(), remoteDir));
            }

        }
        FileUploadTask uploadTask = new FileUploadTask(this, true, pathProvider.getUploadFolderPath(), files);
        uploadTask.execute();
    }

    /**
     * Signs in again with the stored credentials, but only when both are non-empty.
     */
    public void reAuthenticateUser()
    {
        logDebug("reAuthenticateUser");
        if(userSettings.getCurrentUser().isEmpty() || userSettings.getPass().isEmpty())
            logInfo("User name and/or password empty");
        else
            signIn(userSettings.getCurrentUser(), userSettings.getPass());
    }

    /**
     * Builds a new CognitoUserPool on each call. The client configuration, with 60000 ms
     * connection and socket timeouts, is created once and then reused.
     */
    public synchronized void reInitUserPool() {
        logDebug("reInitUserPool");
        logError("reInitUserPool");

        // Turns off the SDK's MD5 check on S3 GetObject responses for the whole process.
        System.setProperty( "com.amazonaws.services.s3.disableGetObjectMD5Validation",  "true");
        // Reloads the pool settings before they are read below; the result is ignored here, unlike
        // in signIn and reinitIfValid.
        poolConfig.loadEnvironment();

        if(clientConfig == null) {
            clientConfig = new ClientConfiguration();
            clientConfig.setConnectionTimeout(60000);
            clientConfig.setSocketTimeout(60000);
        }

        // Calls to the user pool need no AWS credentials, so anonymous ones are used; the region
        // is poolConfig's identity region.
        AmazonCognitoIdentityProvider idp = new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), clientConfig);


        idp.setRegion(Region.getRegion(poolConfig.getIdentityRegion()));

        userPool = new CognitoUserPool(context, poolConfig.getUserPoolId(), poolConfig.getAppClientId(), poolConfig.getAppClientSecret(), idp);

    }

    public void clearUserPool()
    {
        userPool = null;
    }

    /**
     * Starts one S3 transfer for each (file name, remote folder) pair. When every transfer it
     * started has ended, it reports once, through onTransfersSucceeded or onTransfersFailed.
     * Subclasses override those hooks to start the next step.
     */
    public class FileTransferTask extends AsyncTask<Void, Void, String>
    {
        public Boolean upload;
        public Vector<Pair<String, String>> files;
        public String localDir;
        public HashMap<String, TransferListener> transferListeners;

        // Ids of the transfers started by this task that have not ended yet
        public final Set<Integer> pendingTransferIds = Collections.synchronizedSet(new HashSet<Integer>());
        /**
         * Set by a failed, canceled or errored transfer or by an exception while queueing;
         * volatile because both the task thread and transfer callbacks write it.
         */
        public volatile boolean hadErrors = false;
        /**
         * Guards the two finish methods, so a hook fires at most once even when several paths
         * reach completion.
         */
        public volatile boolean finished = false;

        public FileTransferTask(Boolean upload, String localDir, Vector<Pair<String, String>> files)
        {
            this.upload = upload;
            this.localDir = localDir;
            this.files = files;
            this.transferListeners = new HashMap<>();
        }

        @Override
        public void onPreExecute()
        {
            logInfo("doInBackground - START BACKGROUND TASK TO GET FILES FROM S3");
        }

        @Override
        public String doInBackground(Void... params)
        {
            String message = "";

            if (userSession != null) {
                // A missing or expired session ends the task with errors and starts nothing.
                if (userSession.isValid()) {
                    try {
                        for (int i = 0; i < files.size(); ++i) {
                            String fileToGet = files.get(i).first;
                            String remoteDir = files.get(i).second;

                            if (upload)
                                logDebug("FileActionS3 - Pushing file to S3 ->" + fileToGet);
                            else
                                logDebug("FileActionS3 - Getting file from S3 ->" + fileToGet);

                            // The check covers every task because transferFileNames is shared. A
                            // skipped name is not tracked here, so its outcome does not affect
                            // this task's result.
                            if (transferFileNames.containsValue(fileToGet)) {
                                logInfo("m_fileTransfers the file " + fileToGet + " is already in the hashmap");
                                continue;
                            }

                            File file = new File(localDir + "/" + fileToGet);

                            TransferObserver observer;
                            if (upload) {
                                Map<String, String> map = new HashMap<>();
                                // Uploads carry the current user under the Panelist metadata key;
                                // the object key is the remote folder followed by the file name.
                                map.put("Panelist", userSettings.getCurrentUser());

                                ObjectMetadata metadata = new ObjectMetadata();
                                metadata.setUserMetadata(map);

                                observer = transferUtility.upload(
                                        userSettings.getS3Bucket(),
                                        remoteDir + file.getName(),
                                        file,
                                        metadata
                                );
                            } else {
                                observer = transferUtility.download(
                                        userSettings.getS3Bucket(),  	/* The bucket to download from */
                                        remoteDir + fileToGet,      /* The key for the object to download */
                                        file        /* The file to download the object to */
                                );
                            }
                            int id = observer.getId();

                            // The id is recorded in both collections before the listener is
                            // attached, so any state callback finds it already there.
                            transferFileNames.put(id, fileToGet);
                            pendingTransferIds.add(id);

                            observer.setTransferListener(transferListener);
                        }
                    } catch (Exception e) {
                        // An exception stops queueing the remaining files; transfers already
                        // started keep running, and checkCompletion waits for them.
                        logError(upload ? "Unable to upload file to S3" : "Unable to download file from S3");
                        System.out.println("Exception on FileAction " + e.getMessage());
                        loggedIn = true;
                        hadErrors = true;
                    }
                    // If no transfer was started, for example because the list was empty or every
                    // name was skipped, this finishes at once, with success unless an exception
                    // occurred.
                    checkCompletion();
                }
                else {
                    logVerbose("Session not valid anymore");
                    message = "Session not valid anymore";
                    logError(message);
                    loggedIn = true;
                    finishWithErrors();
                }
            }
            else {
                logVerbose("Session NULL");
                message = "Session NULL";
                logError(message);
                loggedIn = true;
                finishWithErrors();
            }
            return null;
        }

        /**
         * Shared by all transfers of this task. Each end state removes the id from both
         * collections and then checks completion again.
         */
        public TransferListener transferListener = new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                String fileToGet = "";
                logDebug("onStateChanged " + id + ", " + state);
                switch (state) {
                    case FAILED:
                    case CANCELED:
                    {
                        // FAILED also sets loggedIn and CANCELED does not; both mark the task as
                        // having errors.
                        transferFileNames.remove(id);
                        if (state == TransferState.FAILED)
                            loggedIn = true;
                        transferUtility.deleteTransferRecord(id);

                        hadErrors = true;
                        pendingTransferIds.remove(id);
                        checkCompletion();
                       break;
                    }
                    case PAUSED:
                    {
                        // A paused transfer is resumed at once, so a pause never counts as an end.
                        transferUtility.resume(id);
                        break;
                    }
                    case COMPLETED: {
                        fileToGet = transferFileNames.get(id);

                        // After a successful upload the local file is deleted, so the next
                        // uploadFiles call does not send it again.
                        if (upload) {
                            File f = new File(localDir + "/" + fileToGet);
                            if (f.exists()) {
                                f.delete();
                                logDebug("onStateChanged " + fileToGet + " deleted");
                            } else {
                                logError("onStateChanged " + fileToGet + " to be deleted but does not exist");
                            }
                        }
                        transferFileNames.remove(id);
                        pendingTransferIds.remove(id);
                        logDebug("onStateChanged " + fileToGet + " COMPLETED, " + transferFileNames.size() + " files to be transfered");
                        // transferFileNames is shared, so it is empty only when no transfer of any
                        // task is still recorded; otherwise checkCompletion decides from this
                        // task's own pending ids.
                        if (transferFileNames.isEmpty() && !hadErrors) {
                            finishAllOk();
                        } else {
                            checkCompletion();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                logDebug("onProgressChanged " + id + ", " + current + ", " + total);
            }

            @Override
            public void onError(int id, Exception ex) {
                logError("onError " + id + ": " + pathProvider.getErrorMessage(ex));

                // Handled like a failure: the transfer is canceled and its record deleted before
                // its id is dropped.
                transferUtility.cancel(id);
                transferUtility.deleteTransferRecord(id);

                transferFileNames.remove(id);
                hadErrors = true;
                pendingTransferIds.remove(id);
                checkCompletion();

            }
        };

        /**
         * Waits while any of this task's transfers is pending; once none is left, reports failure
         * if any error was seen and success otherwise.
         */
        public final void checkCompletion() {
            if (!pendingTransferIds.isEmpty()) {
                return;
            }
            if (hadErrors) {
                finishWithErrors();
            } else {
                finishAllOk();
            }
        }

        public final void finishAllOk() {
            if (finished) {
                return;
            }
            finished = true;
            logDebug("All transfers OK");
            onTransfersSucceeded();
        }

        public final void finishWithErrors() {
            if (finished) {
                return;
            }
            finished = true;
            logError("Transfers finished with errors");
            onTransfersFailed();
        }

        /**
         * No-op hooks that subclasses override. They run on the thread that runs doInBackground or
         * on the one that delivers transfer callbacks.
         */
        public void onTransfersSucceeded() {}

        public void onTransfersFailed() {}
    }

}
