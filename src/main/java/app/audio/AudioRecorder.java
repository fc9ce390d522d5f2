/*
 * Captures 16-bit mono PCM from the microphone on a background thread and copies each buffer read
 * into every active Clip's in-memory buffer. start2 stores the sample rate and a JSON schedule,
 * then beginCapture opens the AudioRecord, builds one Clip per schedule entry and starts the loop
 * thread. Each Clip turns active after its start offset through a main-looper Handler. On its
 * first data it posts deliveries that wrap all PCM gathered so far in a 44-byte WAV header and
 * hand it to the listener. stop cancels clip callbacks, ends the loop, joins the thread and
 * releases the recorder, and abort adds a failure report.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.log.Log2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records from the microphone and delivers .wav files, built in byte arrays,
 * to the listener.
 */
public class AudioRecorder {
    /**
     * May be null; every callback site checks for null before calling it.
     */
    private RecordingListener listener = null; 
    private AudioRecord audioRecord = null;
    private int sampleRate; 
    private Thread recordThread = null;
    /**
     * Written by stop on the caller's thread and read by the loop thread, so it must be volatile
     * for the loop to see the change.
     */
    private volatile boolean recording = false;
    private int bufferSize = 0;
    /**
     * Array of objects, each with "o" (seconds until the clip starts) and "x" (delivery delays in
     * seconds, counted from the clip's first data).
     */
    private JSONArray schedule;
    /**
     * Replaced by createClips on each capture start; iterated by both the loop thread and stop.
     */
    private List clips  = new ArrayList();
    
    public interface RecordingListener {
        public void recordDidFinish(InputStream wavStream, int time, int sampleRate, long startTime, boolean done);
        public void recordDidFail(String messageCode);
    }
    
    /**
     * Reads microphone data into the active clips until recording stops.
     */
    private void recordLoop() {
        byte[] data = new byte[bufferSize];
        while (recording) {
            int bytesRead = audioRecord.read(data, 0, bufferSize);
            // Zero or negative results (error codes) write nothing; the loop just reads again
            // while recording stays true.
            if (bytesRead <= 0) {
                continue;
            }
            try {
                for (Iterator<Clip> iter = clips.iterator(); iter.hasNext();) {
                    Clip clip = iter.next();
                    if (clip.active) {
                        // The first write stamps startTime and schedules the repeats, so delivery
                        // delays count from the clip's first captured data, not from start2.
                        if (!clip.started) {
                            clip.startTime = new Date().getTime();
                            clip.started = true;
                            clip.scheduleRepeats();
                        } 
                        clip.pcm.write(data, 0, bytesRead);
                    }
                }
            } catch (OutOfMemoryError e) {
                Log2.error("FRerr08 " + e.toString());
                abort();
            }
        }
        try {
            // Closing a ByteArrayOutputStream has no effect on its contents, so later deliveries
            // can still read the buffers.
            for (Iterator<Clip> iter = clips.iterator(); iter.hasNext();) {
                Clip clip = iter.next();
                clip.pcm.close();
            }
        } catch (IOException e) {} // ignore
    }
    
    /**
     * Start the recording thread.
     */
    private void beginCapture() {
        try {
            // With an empty schedule no recorder is opened; the listener gets one final
            // recordDidFinish with no stream and done set.
            if (Log2.isEmpty(schedule)) {
                Log2.warn("FRemp01");
                if (listener != null) listener.recordDidFinish(null, 0, 16000, 0, true);
                return;
            }
            // Example: a minimum of 1280 bytes gives a bufferSize of 10240, which is both the
            // AudioRecord buffer and the size of each read in recordLoop.
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                throw new Exception("FRbuf01");
            }
            bufferSize *= 8;
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // Taken before startRecording; capture proceeds only if the recorder went from stopped
            // to recording.
            boolean wasStopped = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED;
            
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log2.error("FRerr01");
                abort();
                return;
            } else {
                audioRecord.startRecording();
                boolean started = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
                // If startRecording did not take effect, the recorder is stopped and the listener
                // gets recordDidFail("FRmic01") and then a done recordDidFinish with no stream.
                if(!started) {
                    audioRecord.stop();
                }
                
                if (started && wasStopped) {
                    // recording must be true before the thread starts, or the loop exits at once;
                    // clips are built first so the loop sees the new list.
                    recording = true;
                    createClips();
                    recordThread = new Thread(new Runnable() {
                        public void run() {
                            recordLoop();
                        }
                    }, "AudioRecorderThread");
                    recordThread.start();
                } else {
                    Log2.warn("FRmic01");
                    if (listener != null) listener.recordDidFail("FRmic01");
                    if (listener != null) listener.recordDidFinish(null, 0, 16000, 0, true);
                }
            }
        } catch (Exception e) { 
            // Any exception here, including FRbuf01 for a bad buffer size, is logged and ends in
            // abort.
            Log2.error("FRerr02 " + e.toString());
            abort();
        }
    }
    
    /**
     * Sets up the array of clips, each which delvers a .wav file.
     * Each clip has an offset into the recording and an array of delivery times.
     */
    private void createClips() {
        clips = new ArrayList();
        try {
            for (int i = 0; i < schedule.length(); i++) {
                JSONObject entry = schedule.getJSONObject(i);
                // A missing key throws JSONException, which stops building; clips made so far
                // remain and the error is only logged. Example:
                // [{"o":0,"x":[5,10]},{"o":10,"x":[3]}] gives r0 delivering 5 s and 10 s after its
                // first data, and r1 starting after 10 s, delivering 3 s later, marked last.
                int offset = entry.getInt("o");
                List times = new ArrayList();
                JSONArray deliveryTimes = entry.getJSONArray("x");
                for (int k = 0; k < deliveryTimes.length(); k++) {
                    times.add(deliveryTimes.getInt(k));
                }
                // Only the final entry is last; its final delivery reports done.
                boolean last = i == schedule.length() - 1;
                Clip clip = new Clip("r" + i);
                clips.add(clip);
                clip.schedule(offset, times, last);
            }
        } catch (JSONException e) {
            Log2.error("FRerr03 " + e.toString());
        }
    }
    
    /**
     * Stops recording.
     */
    public void stop() {
        // Clips are cancelled first so no pending activation or delivery runs after the recorder
        // is torn down.
        for (Iterator<Clip> iter = clips.iterator(); iter.hasNext();) {
            Clip clip = iter.next();
            clip.cancel();
        }
        // The guard makes a second stop harmless, since recording is already false by then.
        if (recording && audioRecord != null) {
            recording = false;
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
            // Joining the current thread would wait forever, so the join is skipped when abort
            // runs from recordLoop.
            if (recordThread != null && recordThread != Thread.currentThread()) {
                try {
                    recordThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            audioRecord.release();
            audioRecord = null;
            recordThread = null;
        }
    }
    
    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }
    
    /**
     * beginCapture runs synchronously and may call the listener at once, so setListener should be
     * called before this.
     */
    public void start2(int sampleRate, JSONArray schedule) {
        this.sampleRate = sampleRate;
        this.schedule = schedule;
        beginCapture();
    }
    
    /**
     * Performs an abort.
     */
    private void abort() {
        // recordDidFail gets null here, unlike the "FRmic01" code sent when the microphone fails
        // to start.
        stop();
        if (listener != null) listener.recordDidFail(null);
    }
    
    // --------------------------------------------------------------------
    private class Clip {
        private boolean isLast = false;  
        /**
         * Set true by startHandler after the start offset; recordLoop writes only while it is
         * true, and cancel clears it.
         */
        private boolean active = false;
        private String id = null;
        /**
         * Both handlers post to the main looper, so activation and deliveries run on the main
         * thread while pcm is filled by the loop thread.
         */
        private Handler startHandler = new Handler(Looper.getMainLooper());
        private Handler repeatHandler = new Handler(Looper.getMainLooper());
        private boolean started = false;
        private int offset;
        private List offsets;
        /**
         * 40960 bytes, about 1.28 s of 16000 Hz 16-bit mono audio.
         */
        private int initialCapacity = 1024 * 40;
        private ByteArrayOutputStream pcm = null;
        private long startTime;
        /**
         * Delay of the final entry in offsets; notifyFinished compares against it to flag the done
         * delivery.
         */
        private int lastOffset;

        public Clip(String id) {
            this.id = id;
            pcm = new ByteArrayOutputStream(initialCapacity);
        }
        
        /**
         * Cancels all callbacks from this clip.
         */
        public void cancel() {
            active = false;
            startHandler.removeCallbacksAndMessages(null);
            repeatHandler.removeCallbacksAndMessages(null);
        }
        
        /**
         * Sets a schedule for this clip, and return immediately
         * @param offset Initial offset into recording for clip start.
         * @param offsets Offsets where recording repeats start.
         * @param isLast Indicates if this is the final clip.
         */
        public void schedule(int offset, List offsets, boolean isLast) {
            this.offset = offset;
            this.offsets = offsets;
            this.isLast = isLast;
            // Clearing started makes the loop's next write stamp startTime and schedule the
            // repeats again.
            started = false;
            repeatHandler.removeCallbacksAndMessages(null);
            startHandler.removeCallbacksAndMessages(null);
            // Seconds become milliseconds: an offset of 2 activates the clip after 2000 ms; 0
            // still activates it in a later main-thread pass.
            startHandler.postDelayed(new Runnable() {
                public void run() {
                    active = true;
                }
            }, offset * 1000);
        }
        
        /**
         * Sets up the repeat callbacks. Each entry in the offsets array is a
         * delay in seconds after which the data recorded so far is sent to the
         * listener as a .wav file.
         */
        private void scheduleRepeats() {
            repeatHandler.removeCallbacksAndMessages(null);
            for (int i = 0; i < offsets.size(); i++) {
                final int offset = (Integer)offsets.get(i);
                repeatHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deliver(AudioRecorder.this.sampleRate, offset, false);
                    }
                }, offset * 1000);
                // If several entries equal this final value, each of those deliveries reports done
                // for the last clip.
                if (i == offsets.size() -1) {
                    lastOffset = offset;
                }
            }
        }
        
        /**
         * Delivers a byte array to the listener, from 0 to whenOffset in the stream.
         * @param sampleRate Sample rate for the recording.
         * @param whenOffset Offset when this delivery occurs. 
         * @param chunk If true, the delivery is suppressed.
         */
        private void deliver(int sampleRate, int whenOffset, boolean chunk) {
            // A null result, from the memory check or an error in buildWav, aborts the whole
            // recording.
            byte[] wav = buildWav(sampleRate);
            if (wav != null) {
                if (chunk) {
                    return;
                } else {
                    notifyFinished(new ByteArrayInputStream(wav), sampleRate, whenOffset);
                }
            } else {
                abort();
            }
        }
        
        private void notifyFinished(InputStream wavStream, int sampleRate, int offset) {
            // The time argument is the delivery delay in seconds; done is true only for the last
            // clip's delivery at lastOffset.
            if (listener != null) listener.recordDidFinish(wavStream, offset, sampleRate, startTime, isLast && offset == lastOffset);
        }
        
        /**
         * Creates the byte array representing the WAV file.
         * @param wavSampleRate Sample rate of the PCM data.
         * @return The byte array, or null if it cannot be built.
         */
        private byte[] buildWav(int wavSampleRate) {
            byte[] pcmData = pcm.toByteArray();
            int channels = 1;
            // Example at 16000 Hz: 1 s of audio gives chunkSize 32000, totalDataLen 32036 (file
            // length minus 8) and byteRate 32000.
            long chunkSize = pcmData.length;
            long totalDataLen = chunkSize + 36;
            long byteRate = 16 * wavSampleRate * channels/8;
            byte[] header = wavHeader(chunkSize, totalDataLen, wavSampleRate, channels, byteRate);
            try {
                Runtime runtime = Runtime.getRuntime();
                // Free heap is estimated as the max heap minus what is in use, then compared with
                // the size of the WAV to build.
                long bytesAllocated = runtime.totalMemory() - runtime.freeMemory();
                long bytesAvailable = runtime.maxMemory() - bytesAllocated;
                if (totalDataLen > bytesAvailable) {
                    Log2.error("FRerr10 " + totalDataLen + " " + bytesAvailable);
                    return null;
                }
                ByteArrayOutputStream wav = new ByteArrayOutputStream((int) totalDataLen);
                wav.write(header);
                wav.write(pcmData);
                return wav.toByteArray();
            } catch (IOException e) {
                Log2.error("FRerr05 " + e.toString());
            } catch (OutOfMemoryError e) {
                Log2.error("FRerr09 " + e.toString());
            }
            return null;
        }
        
        /**
         * Creates the WAV file header.
         * @param chunkSize Number of bytes in chunk.
         * @param totalDataLen Total data length.
         * @param wavSampleRate Sample rate of the recording.
         * @param channels Number of channels.
         * @param byteRate Bytes per second.
         * @return The 44-byte header.
         */
        private byte[] wavHeader(long chunkSize, long totalDataLen,
                long wavSampleRate, int channels, long byteRate) {

            // Multi-byte fields are little-endian: a rate of 16000 (0x3E80) is stored as 0x80,
            // 0x3E, 0, 0.
            byte[] header = new byte[44];
            int bits = 16;

            header[0] = 'R'; // RIFF
            header[1] = 'I';
            header[2] = 'F';
            header[3] = 'F';

            header[4] = (byte) (totalDataLen & 0xff);
            header[5] = (byte) ((totalDataLen >> 8) & 0xff);
            header[6] = (byte) ((totalDataLen >> 16) & 0xff);
            header[7] = (byte) ((totalDataLen >> 24) & 0xff);

            header[8] = 'W'; // WAVE
            header[9] = 'A';
            header[10] = 'V';
            header[11] = 'E';

            header[12] = 'f'; // 'fmt ' chunk
            header[13] = 'm';
            header[14] = 't';
            header[15] = ' ';

            header[16] = 16; // 4 bytes: size of 'fmt ' chunk
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;

            header[20] = 1; // format = 1
            header[21] = 0;

            header[22] = (byte) channels;
            header[23] = 0;

            header[24] = (byte) (wavSampleRate & 0xff);
            header[25] = (byte) ((wavSampleRate >> 8) & 0xff);
            header[26] = (byte) ((wavSampleRate >> 16) & 0xff);
            header[27] = (byte) ((wavSampleRate >> 24) & 0xff);

            header[28] = (byte) (byteRate & 0xff);
            header[29] = (byte) ((byteRate >> 8) & 0xff);
            header[30] = (byte) ((byteRate >> 16) & 0xff);
            header[31] = (byte) ((byteRate >> 24) & 0xff);

            // One channel of 16-bit samples gives 2 bytes per frame.
            header[32] = (byte) (channels * bits / 8); // block align
            header[33] = 0;

            header[34] = (byte) bits; // bits per sample
            header[35] = 0;

            header[36] = 'd';
            header[37] = 'a';
            header[38] = 't';
            header[39] = 'a';

            // Only the low 4 bytes of the PCM length fit in the field.
            header[40] = (byte) (chunkSize & 0xff);
            header[41] = (byte) ((chunkSize >> 8) & 0xff);
            header[42] = (byte) ((chunkSize >> 16) & 0xff);
            header[43] = (byte) ((chunkSize >> 24) & 0xff);

            return header;
        }

    }
}
