/*
 * Routes app log messages either to a size-limited text file or to Android's Log, and reports
 * SEVERE entries to a server. A lazily created singleton decides at construction whether the file
 * logger is set up. Each log call then picks file or Logcat output from the current Constants
 * flags and serializes the writing on the instance. SEVERE messages, whatever the debug flags say,
 * become a LogMessage with the panelist id, app id, class, method, message and stack trace, and
 * are sent through a new LoggingRequest. closeLog releases the file handler.
 */
package com.torreno.pokey;

import android.os.Environment;
import android.util.Log;

import com.torreno.pokey.connection.LoggingRequest;
import com.torreno.pokey.model.LogMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class LogManager {
    /**
     * ApplicationController's instance must already exist when this class loads, since the package
     * name is read during static initialization.
     */
    private static final String TAG = ApplicationController.getInstance().getApplicationContext().getPackageName();
    /**
     * Must stay declared after TAG: buildAppId reads TAG during static initialization, and with
     * the order swapped it would see TAG still null. The result has the form
     * package:versionName:versionCode.
     */
    private static final String APP_ID = buildAppId();
    private static final String LOG_PATTERN = "[%1s::%2s] %3s\\r\\n";

    private static LogManager mInstance;
    private Logger mLog = null;
    private FileHandler mHandlerFileLog;

    private LogManager() {
        // File logging is configured only if the flag is on at construction. If it is turned on
        // later, mLog stays null and file-mode calls write nothing.
        if (Constants.isDebugLogToFile()) {
            try {
                String outputDirectory;
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    /* sdcard available */
                    outputDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    /* not available */
                    outputDirectory = Environment.getDataDirectory().getAbsolutePath();
                }

                // A US-locale pattern keeps the timestamp format independent of the device locale,
                // and the second-level timestamp gives each run its own file name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
                String currentDateAndTime = sdf.format(new Date());
                outputDirectory += File.separator + "lorvitecLog_" + currentDateAndTime + ".txt";
                // The full path doubles as the FileHandler pattern: a limit of 2097152 bytes (2
                // MiB), one file, and appending if the file already exists.
                mHandlerFileLog = new FileHandler(outputDirectory, 2097152, 1, true);

                // Create the SimpleFormatter.
                mHandlerFileLog.setFormatter(new SimpleFormatter());

                // Create the logger.
                mLog = Logger.getLogger(TAG);
                // Add to handlers
                mLog.addHandler(mHandlerFileLog);
            } catch (Exception ex) {
                // On any setup failure the handler is closed and dropped so closeLog skips it. If
                // mLog was never assigned, file-mode messages are dropped later.
                Log.e(TAG, "LogManager. Error while configuring log.", ex);
                if (mHandlerFileLog != null) {
                    mHandlerFileLog.close();
                    mHandlerFileLog = null;
                }
            }
        }
    }

    public static LogManager getInstance() {
        if (mInstance == null) {
            mInstance = new LogManager();
        }
        return mInstance;
    }

    private static String buildAppId() {
        ApplicationController ac = ApplicationController.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append(":");
        sb.append(ac.getApplicationVersionName());
        sb.append(":");
        sb.append(ac.getApplicationVersionCode());
        return sb.toString();
    }

    public void log(Level logLevel, Class sourceClass, String sourceMethod, String message) {
        log(logLevel, sourceClass, sourceMethod, message, null);
    }

    public void log(Level logLevel, Class sourceClass, String sourceMethod, String message, Throwable throwable) {
        if (Constants.isDebugLogsEnabled()) {
            // Formats the text as [canonicalClass::method] message. For example, class a.Foo,
            // method load and message failed give text starting with [a.Foo::load] failed.
            // sourceClass must be non-null here and in the server check below.
            final String msgToLog = String.format(LOG_PATTERN, sourceClass.getCanonicalName(), sourceMethod, message);

            try {
                /* prevent concurrent logging */
                synchronized (this) {
                    if (Constants.isDebugLogToFile()) {
                        if (mLog != null) {
                            mLog.log(logLevel, msgToLog, throwable);
                        }

                    } else {
                        // Levels are compared by identity: FINER maps to verbose, FINE to debug,
                        // and INFO, WARNING and SEVERE to their namesakes. OFF is dropped, and any
                        // other level (FINEST, CONFIG, ALL or a custom one) falls back to verbose.
                        if (logLevel == Level.FINER) {
                            Log.v(TAG, msgToLog, throwable);

                        } else if (logLevel == Level.FINE) {
                            Log.d(TAG, msgToLog, throwable);

                        } else if (logLevel == Level.INFO) {
                            Log.i(TAG, msgToLog, throwable);

                        } else if (logLevel == Level.WARNING) {
                            Log.w(TAG, msgToLog, throwable);

                        } else if (logLevel == Level.SEVERE) {
                            Log.e(TAG, msgToLog, throwable);

                        } else if (logLevel == Level.OFF) {
                            // do nothing

                        } else {
                            Log.v(TAG, msgToLog, throwable);
                        }
                    }
                }
            } catch (Exception e) {
                // Output failures go only to Logcat and never reach the caller.
                Log.e(TAG, "Error trying to log \"" + message + "\": " + e.getMessage());
            }
        }

        // This runs even when debug logging is disabled. Entries whose source is LoggingRequest
        // are not uploaded, so an error logged by the upload request itself does not start another
        // upload.
        if ((logLevel == Level.SEVERE) && (!sourceClass.equals(LoggingRequest.class))) {
            logToServer(sourceClass, sourceMethod, message, throwable);
        }
    }

    /**
     * Closes the file handler if setup produced one; the reference and the logger are left in
     * place.
     */
    public void closeLog() {
        if (mHandlerFileLog != null) {
            mHandlerFileLog.close();
        }
    }

    /**
     * Builds the payload and sends it through a fresh LoggingRequest for each message.
     */
    private void logToServer(Class sourceClass, String sourceMethod, String message, Throwable throwable) {
        LogMessage logMessage = buildLogMessage(sourceClass, sourceMethod, message, throwable);
        LoggingRequest request = new LoggingRequest();
        request.doLog(logMessage);
    }

    /**
     * Server entries are always tagged ERROR, since only SEVERE calls reach here.
     */
    private LogMessage buildLogMessage(Class sourceClass, String sourceMethod, String message, Throwable throwable) {
        LogMessage logMessage = new LogMessage();

        // Set the current panelist id
        logMessage.setPanelist(getPanelist());
        // Set the Application identification
        logMessage.setApp(APP_ID);
        // Set log level
        logMessage.setLevel(LogMessage.Level.ERROR);
        // Set the Class where the error happened
        logMessage.setClassName(sourceClass.getCanonicalName());
        // Set the Method where the error happened
        logMessage.setMethod(sourceMethod);
        // Set the detailed message
        logMessage.setMessage(getMessage(message, throwable));
        // Set the stack trace
        logMessage.setStackTrace(getStackTrace(throwable));

        return logMessage;
    }

    private String getPanelist() {
        // Returns an empty string when no profile is loaded.
        return ApplicationController.getInstance().getProfile() != null ? ApplicationController.getInstance().getProfile().getId() : "";
    }

    /**
     * Appends the throwable's toString to the message only when the throwable's own message is
     * null or blank. With a non-blank exception message, or with no throwable, the message comes
     * back unchanged.
     */
    private String getMessage(String message, Throwable e) {
        if (e != null) {
            String exceptionMessage = e.getMessage();
            if ((exceptionMessage == null) || (exceptionMessage.trim().length() == 0)) {
                exceptionMessage = e.toString();
                message += " - " + exceptionMessage;
            }
        }

        return message;
    }

    private String getStackTrace(Throwable e) {
        StringBuilder builder = new StringBuilder();

        if (e != null) {
            builder.append(e.toString());

            StackTraceElement ste[] = e.getStackTrace();
            for (StackTraceElement st : ste) {
                builder.append("\n\tat ");
                builder.append(st.getClassName());
                builder.append("(");
                builder.append(st.getFileName());
                builder.append(":");
                builder.append(st.getLineNumber());
                builder.append(")");
            }
        }

        return builder.toString();
    }
}
