/*
 * Checks whether the microphone can be used right now. getRecordState opens an AudioRecord on the
 * microphone, starts it, reads one buffer, and always releases it. It returns the record's init
 * state, or -1 on an exception. isMicrophoneBusy combines that value with the system audio mode
 * from isAudioModeNormal, so callers get the state first and pass it in. onStart, onStop and
 * notImplemented do nothing beyond logging.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.cyvinex.mwsdk.AudioManager;
import com.cyvinex.mwsdk.MWSdkComponent;
import com.cyvinex.mwsdk.MWSdkCore;

public class MicrophoneChecker extends MWSdkComponent {
    /**
     * Holds the last value given to setState. Nothing else in this class reads it.
     */
    public int state;
    public com.cyvinex.mwsdk.MWSdkCore helper;
    public AppSettings config;
    public AudioManager audioManager;
    public boolean enabled = false;

    public MicrophoneChecker(MWSdkCore helper, AppSettings config, AudioManager audioManager) {
        this.helper = helper;
        this.config = config;
        this.audioManager = audioManager;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    // Opens the microphone and reads once to check whether it can be used; returns -1 on failure.
    public int getRecordState() {
        // Stays -1 if the SDK call, the buffer sizing or the AudioRecord constructor throws.
        int recordState = -1;
        AudioRecord AudioRecord = null;
        try {
            int SAMPLE_RATE;

            // A sample rate of zero from the SDK audio manager means none is set, so 44100 Hz is
            // used instead.
            if (this.audioManager.getSampleRate() != 0) {
                SAMPLE_RATE = this.audioManager.getSampleRate();
            } else {
                SAMPLE_RATE = 44100;
            }


            // Size in bytes for mono 16-bit PCM. The same number is used as the short count for
            // the read buffer below.
            int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);

            // This is STATE_INITIALIZED (1) or STATE_UNINITIALIZED (0), and it becomes the return
            // value whatever the read does.
            recordState = AudioRecord.getState();
            if (recordState != android.media.AudioRecord.STATE_UNINITIALIZED) {
                AudioRecord.startRecording();
                short audioBuffer[] = new short[BUFFER_SIZE];
                int status = AudioRecord.read(audioBuffer, 0, BUFFER_SIZE);
                // The read returns the number of shorts read, or a negative code. A result of 0 or
                // ERROR_INVALID_OPERATION is only logged as busy and does not change recordState.
                if (status == android.media.AudioRecord.ERROR_INVALID_OPERATION || status == 0) {
                    logDebug("getAudioRecordState: AudioRecord state = " + status + ", mic still busy");
                } else {
                    logDebug("getAudioRecordState: AudioRecord state = " + recordState);
                }
            } else {
                logDebug("getAudioRecordState: AudioRecord state = " + recordState + ", not ready for recording");
            }
        } catch (Exception e) {
            recordState = -1;
            logDebug("isAudioRecordInitialized: AudioRecord exception raised");
        } finally {
            // Releasing in finally frees the microphone on every path. A failure during release is
            // swallowed so it cannot replace the returned state.
            if (AudioRecord != null) {
                try {
                    AudioRecord.release();
                } catch (Exception e) {
                }
            }
        }
        return recordState;
    }

    public boolean isAudioModeNormal(Context context) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int audioMode = audioManager.getMode();
        boolean audioState;

        // Any other mode, such as in-call or in-communication, yields false.
        if (audioMode == android.media.AudioManager.MODE_NORMAL) {
            audioState = true;
        } else {
            audioState = false;
        }

        return audioState;
    }


    /**
     * The microphone counts as busy if the audio mode is not normal, or if the state is not
     * STATE_INITIALIZED (1). So both 0 and -1 from getRecordState count as busy. The mode check
     * comes first, and in that case nothing is logged.
     */
    public boolean isMicrophoneBusy(Context context, int AudioRecordstate) {
        boolean microphoneBusy = false;

        if (!isAudioModeNormal(context)) {
            microphoneBusy = true;
        } else if (AudioRecordstate != 1) {
            microphoneBusy = true;
            logDebug("isMicrophoneBusy: AudioRecord state = " + AudioRecordstate + ", not ready for recording");
        }

        return microphoneBusy;
    }

    /**
     * Unboxing the Integer means a null argument throws a NullPointerException.
     */
    public void setState(Integer state) {
        this.state = state;
    }


    public void notImplemented(String businessDate, boolean normalRunningTime, boolean AudioRecordtime) {
        logDebug("Not implemented");
    }
}
