package gui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sound stream reader.
 * Keeps track of the complete stream and reads from it directly.
 *
 */
class SoundStreamReader implements NagaStats {
    
    /** Value passed in at construction, returned unchanged. */
    public final int soundId;
    /** Handle to the stream. */
    private InputStream stream;
    /** Total available bytes. */
    private long totalBytes;
    /** Current position. */
    private long position;
    /** Defaults to 1.0 when a negative value is given. */
    private double sampleRate;
    /** Kept within [-1, 1]; values outside that range become 0. */
    private double pitch;
    /** Sample buffer to convert from bytes to shorts. */
    private byte[] sampleBuffer;
    /** A temporary buffer for skipping. */
    private byte[] skipBuffer;

    /**
     * Nothing is read at construction, so position starts at 0 wherever the stream currently
     * stands.
     */
    public SoundStreamReader(InputStream in, long length, double a, double b, int soundId) {
        stream = in;
        totalBytes = length;
        sampleRate = a >= 0 ? a : 1.0;
        pitch = b >= -1.0 && b <= 1.0 ? b : 0.0;
        position = 0;
        // two shorts (two channels)
        sampleBuffer = new byte[4];
        skipBuffer = new byte[20];
        this.soundId = soundId;
    }

    @Override
    public int getSoundId() {
 return soundId;
}

    @Override
    public double getSampleRate() {
 return sampleRate;
}

    @Override
    public double getPitch() {
 return pitch;
}

    @Override
    public long getPosition() {
        // Returns the distance left to the end, not the amount already read; it is 0 after close
        // or end of stream.
        return totalBytes - position;
    }

    @Override
    public void skip(long samples) {
        // A skip that would reach the end moves position there without reading the stream.
        if (position + samples * 2 >= totalBytes) {
            position = totalBytes;
            return;
        }
        long skipTotal = samples * 2; // 2 bytes in one sample
        long total = 0;
        int count = 0;
        try {
            // Stops early at end of stream even if fewer than skipTotal bytes were consumed.
            while (total < skipTotal && count != -1) {
                long n = skipTotal - total;
                // Reads in chunks no larger than the 20-byte scratch buffer.
                int toSkip = n > skipBuffer.length ? skipBuffer.length : (int) n;
                count = stream.read(skipBuffer, 0, toSkip);
                total += count;
            }
        }
        catch (final IOException e) {
            position = totalBytes;
            return;
        }
        if (count == -1) { // EOF
            position = totalBytes;
        } else {
            position += skipTotal;
        }
    }

    @Override
    public void readShorts(int[] buffer, boolean stereo) {
        int bytes = 0;
        int offset = 0;
        try {
            // A single read may return fewer bytes, so it loops until all four are filled or the
            // stream ends.
            while (offset < sampleBuffer.length && bytes != -1) {
                bytes = stream.read(sampleBuffer, offset, sampleBuffer.length
                        - offset);
                offset += bytes;
            }
        }
        catch (final IOException e) {
            position = totalBytes;
            System.err.println("Failed reading bytes for stream sound");
            return;
        }
        if (stereo) {
            // The high byte keeps its sign and the low byte is masked, so bytes 0xFF, 0x01 give
            // -255.
            buffer[0] = (sampleBuffer[0] << 8) | (sampleBuffer[1] & 0xFF);
            buffer[1] = (sampleBuffer[2] << 8) | (sampleBuffer[3] & 0xFF);
        } else {
            // Here the first byte of each pair is the low byte.
            buffer[0] = (sampleBuffer[1] << 8) | (sampleBuffer[0] & 0xFF);
            buffer[1] = (sampleBuffer[3] << 8) | (sampleBuffer[2] & 0xFF);            
        }
        if (bytes == -1) { // EOF
            position = totalBytes;
        } else {
            // Position advances by the bytes consumed, so two 16-bit values add 4.
            position += 4;
        }
    }

    @Override
    public void close() {
        position = totalBytes; // prevent reads after close
        try {            
            stream.close();
        }
        catch (final IOException e) {
            // who cares
        }
        sampleBuffer = null;
        skipBuffer = null;
    }
}
