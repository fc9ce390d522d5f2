package app.audio;

/**
 * Thrown by WavReader for a malformed or truncated WAV stream; the message is an error code.
 */
public class WavException extends Exception {

    /**
     * Checked, so every caller of WavReader must catch it or declare it.
     */
    public WavException(String message) {
        super(message);
    }
}
