/*
 * Holds recording and silence-trimming settings as public mutable fields; defaults builds a fresh
 * instance each call, so callers can change one without touching others.
 */
package app.config;

/**
 * RecorderConfig.java - 录音参数配置
 */
public class RecorderConfig {
    public int sampleRate;
    public int frameMs;
    public int channels;
    public float decayFactor;
    public int hangoverMs;
    public int smoothing;
    public boolean trimSilence;
    public int gain;
    public int leadingMs;
    public boolean verbose;
    public boolean normalize;
    public int minSpeechMs;
    public boolean debug;
    public int trailingMs;
    
    /**
     * 创建默认配置
     */
    public static RecorderConfig defaults() {
        // At 16000 Hz a 25 ms frame is 400 samples, and the 300 ms leading and trailing spans are
        // 4800 samples each.
        RecorderConfig c = new RecorderConfig();
        c.sampleRate = 16000;
        c.leadingMs = 300;
        c.frameMs = 25;
        c.decayFactor = 0.97f;
        c.hangoverMs = 40;
        c.minSpeechMs = 25;
        c.smoothing = 5;
        c.gain = 1;
        c.trimSilence = true;
        c.normalize = false;
        c.channels = 1;
        c.verbose = false;
        c.debug = false;
        c.trailingMs = 300;
        return c;
    }
    
}
