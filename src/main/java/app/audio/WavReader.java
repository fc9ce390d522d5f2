package app.audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads PCM frames from a WAV stream.
 */
public class WavReader {
    /** State of the reader/writer. */
    private enum State {
        READING,
        WRITING,
        CLOSED
    }
    private State state;
    
    /** The input stream. Only set for input streams. */
    private InputStream input;
    
    /** File whose length is checked against the RIFF header, if set. */
    private File file;
    
    /** Buffer used in reading and writing. */
    private byte[] buffer = new byte[4096];
    private int bufferLimit;
    private int bufferPos;
    
    /** Number of channels (interleaved samples). */
    private int channels;
    
    /** Number of frames represented in the file. */
    private long frameCount;
    
    /** Number of bytes for one frame including all channels. */
    private int blockAlign;
    
    /** Number of bits per sample. */
    private int bitsPerSample;
    
    /** Number of bytes for each sample of one channel. */
    private int bytesPerSample;
    
    /** Frame rate of the file. */
    private long sampleRate;
    
    /** .wav format chunks are aligned on even byte boundaries. */ 
    private boolean padOddLength;
    
    /** The number of frames read. */
    private long framesRead;
    
    /** Scale factor and offset to use in converting between samples and bytes. */
    private double scale;
    private double offset;
    
    /** The file output stream. Only set for output streams. */
    private FileOutputStream output;

    /** Private constructor. */
    private WavReader() {}
    
    /** Reads one sample of one channel.
     * @return the sample.
     * @throws WavException if the stream ends early
     * @throws IOException on read errors
     */
    private long readSample() throws WavException, IOException {
        long sample = 0;
        for (int i = 0; i < bytesPerSample; i++) {
            // Refill only when the buffer is exhausted. A short read just lowers bufferLimit, so a
            // sample may span two reads.
            if (bufferPos == bufferLimit) {
                int bytesRead = input.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    throw new WavException("FZwvf20");
                }
                bufferLimit = bytesRead;
                bufferPos = 0;
            }
            int b = buffer[bufferPos];
            // Samples are little-endian. Every byte is masked to unsigned except the last byte of
            // a multi-byte sample, which stays signed so the result sign-extends. For example,
            // bytes 0x34, 0xFF give 52 + (-1 << 8) = -204. A one-byte sample is always unsigned.
            if (i < bytesPerSample - 1 || bytesPerSample == 1) {
                b &= 0xff;
            }
            sample += b << (i * 8);
            bufferPos++;
        }
        return sample;
    }

    /** Opens an input stream for WAV input.
     * @param inputStream stream of the wav
     * @return A WavReader object for fetching frames.
     * @throws WavException if the header is invalid
     * @throws IOException on read errors
     */
    public static WavReader open(InputStream inputStream) throws WavException, IOException {
         WavReader reader = new WavReader();
         // No file is attached, so the RIFF length check in readHeader is skipped for stream
         // input.
         reader.file = null;
         reader.input = inputStream;
         return WavReader.readHeader(reader);
    }
    
    /**
     * @return the frameCount
     */
    public long getFrameCount() {
        return frameCount;
    }

    /**
     * @return the channels
     */
    public int getChannels() {
        return channels;
    }

    /**
     * Reads the header of the RIFF file. Step through the chunks until finds
     * the "fmt " and "data" chunks. Set fields according to the fmt chunk.
     * Return the reader in an open state, ready to read frames.
     * @param reader reader positioned at the start of the stream
     * @return the same reader, ready to read frames
     * @throws WavException if the header is invalid
     * @throws IOException on read errors
     */
    public static WavReader readHeader(WavReader reader) throws WavException, IOException {
        long id;
        long length;
        long paddedLength;
        long format;
        
        // The 12-byte RIFF header holds the id, the size and the form type. A short read is
        // rejected.
        if (reader.input.read(reader.buffer, 0, 2 * 6) != 2 * 6) {
            throw new WavException("FZwvf05");
        }
        // Parse the RIFF header.
        id = readLittleEndian(reader.buffer, 0, 4);
        length = readLittleEndian(reader.buffer, 4, 4);
        format = readLittleEndian(reader.buffer, 8, 4);
        if (id != 1179011410L) { // "RIFF"
            throw new WavException("FZwvf06");
        }
        if (format != 1163280727L) { // "WAVE"
            throw new WavException("FZwvf07");
        }
        if (reader.file != null) {
            // The RIFF size excludes its own 8-byte id and size fields. A 44-byte file with an
            // empty data chunk declares 36.
            if (reader.file.length() != (8 + length)) {
                throw new WavException("FZwvf08 " + length + " " + reader.file.length());
            }
        }
        
        boolean fmtSeen = false;
        // Loop until find the fmt and data chunks.
        while (true) {
            // Each chunk starts with an 8-byte header: a 4-byte id, then a 4-byte little-endian
            // length.
            int bytesRead = reader.input.read(reader.buffer, 0, 8);
            if (bytesRead == -1) {
                throw new WavException("FZwvf09");
            }
            if (bytesRead != 8) {
                throw new WavException("FZwvf10");
            }

            // Get chunk length and adjust for odd length.
            id = readLittleEndian(reader.buffer, 0, 4);
            length = readLittleEndian(reader.buffer, 4, 4);
            paddedLength = length;
            // Chunk bodies are padded to an even size. paddedLength is what gets skipped, while the
            // unpadded length is kept for the data size.
            if (length % 2 == 1) {
                paddedLength = length + 1;
            }

            if (id == 544501094L) { // "fmt "
                // *** This is the fmt chunk. Parse it and set reader attributes.
                reader.input.read(reader.buffer, 0, 16);

                // The first 16 bytes of the fmt body are format (0), channels (2), rate (4), byte
                // rate (8), block align (12) and bits (14). Byte rate from the file is not read.
                format = readLittleEndian(reader.buffer, 0, 2);
                if (format != 1) {
                    throw new WavException("FZwvf11 " + format); //  Only integer format supported.
                }
                // Get the number of channels.
                reader.channels = (int) readLittleEndian(reader.buffer, 2, 2);

                // Get the frame rate.
                reader.sampleRate = readLittleEndian(reader.buffer, 4, 4);

                // Get block align, the number of bytes for one sample including
                // all channels.
                reader.blockAlign = (int) readLittleEndian(reader.buffer, 12, 2);

                // Get the number of bits per sample.
                reader.bitsPerSample = (int) readLittleEndian(reader.buffer, 14, 2);

                if (reader.channels == 0) {
                    throw new WavException("FZwvf12");
                }
                if (reader.blockAlign == 0) {
                    throw new WavException("FZwvf13");
                }
                if (reader.bitsPerSample < 2) {
                    throw new WavException("FZwvf14");
                }
                if (reader.bitsPerSample > 64) {
                    throw new WavException("FZwvf15");
                }
                reader.bytesPerSample = (reader.bitsPerSample + 7) / 8;
                // Block align must equal the bytes of one sample times the number of channels.
                if (reader.bytesPerSample * reader.channels != reader.blockAlign) {
                    throw new WavException("FZwvf16");
                }
                fmtSeen = true;
                // The first 16 bytes were consumed above, so only the rest of the body and its pad
                // are skipped. An 18-byte fmt chunk skips 2.
                paddedLength -= 16;
                if (paddedLength > 0) {
                    reader.input.skip(paddedLength);
                }

            } else if (id == 1635017060L) { // "data"
                // *** This is the data chunk.
                if (!fmtSeen) {
                    throw new WavException("FZwvf17");
                }

                if ((length % reader.blockAlign) != 0) {
                    throw new WavException("FZwvf18"); // Data length is not a multiple of blockAlign.
                }

                // Get the number of frames.
                reader.frameCount = length / reader.blockAlign;

                // Compute scaling coefficients.
                if (reader.bitsPerSample > 8) {
                    reader.offset = 0;
                    reader.scale = (1 << (reader.bitsPerSample - 1));
                } else {
                    reader.offset = -1;
                    reader.scale = (1 << reader.bitsPerSample) - 1;
                    reader.scale *= 0.5;
                }

                // Finished with the header. Ready to read data.
                reader.bufferPos = 0;
                reader.bufferLimit = 0;
                reader.framesRead = 0;
                reader.state = State.READING;
                return reader;

            } else {
                // *** Skip unknown chunks.
                reader.input.skip(paddedLength);
            }
        }
    }

    /**
     * Helper function. Read a little endian value from bytes.
     * @param data Array of bytes.
     * @param start Start of the value.
     * @param length Number of bytes in the value.
     * @return The value.
     */
    private static long readLittleEndian(byte[] data, int start, int length) {
        // Bytes are accumulated from the last one back to the first. For example, 0x10, 0x27 gives
        // 0x2710 = 10000.
        long value = data[--length + start] & 0x0ff;
        while (length-- > 0) {
            value = (value << 8) + (data[start + length] & 0x0ff);
        }
        return value;
    }

    /**
     * Read WAV frames from an open input stream into the start of the target array.
     * @param target Read data into this array.
     * @param frames Number of frames to read.
     * @return The number of frames actually read.
     * @throws WavException if the stream ends early
     * @throws IOException if the reader is not open for reading
     */
    public int readSamples(double[] target, int frames) throws WavException, IOException {
        return readSamples(target, 0, frames);
    }

    /**
     * Read WAV frames from an open input stream.
     * @param target Read data into this array.
     * @param offset Start offset in target array.
     * @param frames Number of frames to read.
     * @return The number of frames actually read.
     * @throws WavException if the stream ends early
     * @throws IOException if the reader is not open for reading
     */
    public int readSamples(double[] target, int offset, int frames) throws WavException, IOException {
        // Only readHeader sets READING, and close sets CLOSED, so reads after close throw.
        if (state != State.READING) {
            throw new IOException("FZwvf29");
        }
        for (int i = 0; i < frames; i++) {
            // Stops at the end of the data chunk and returns the frames filled so far, which can
            // be fewer than requested.
            if (framesRead == frameCount) {
                return i;
            }

            for (int j = 0; j < channels; j++) {
                // The parameter offset shadows the field, so this.offset is the scaling offset and
                // offset is the array index. Target needs room for offset + frames * channels
                // values.
                target[offset] = this.offset + (readSample() / scale);
                offset++;
            }
            framesRead++;
        }
        return frames;
    }

    /**
     * Close the file.
     * @throws IOException on close or write errors
     */
    public void close() throws IOException {
        // The streams are nulled after closing, so a second close does not touch them again.
        if (input != null) {
            input.close();
            input = null;
        }
        if (output != null) {
            if (bufferPos > 0) {
                output.write(buffer, 0, bufferPos);
            }
            if (padOddLength) {
                output.write(0); // Add a final byte to make the file length even.
            }
            output.close();
            output = null;
        }
        state = State.CLOSED;
    }
}
