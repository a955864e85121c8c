/*
 * Adapts a SeekableInput to java.io.InputStream. Bulk reads and close pass straight through, and
 * the single-byte read is built on a one-byte bulk read.
 */
package fgm;

import java.io.IOException;
import java.io.InputStream;

import gui.SeekableInput;

public class StreamWrapper extends InputStream {
        SeekableInput source;

        public StreamWrapper(SeekableInput stream) {
            this.source = stream;
        }

        @Override
        public int read() throws IOException {
            byte[] bytes = new byte[1];
            if (this.source.read(bytes, 0, 1) < 1) {
                return -1;
            }
            // Masking with 0xFF turns byte -1 into 255, so data bytes never collide with the -1
            // returned when fewer than one byte arrives.
            return bytes[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return this.source.read(b, off, len);
        }

        @Override
        public void close() throws IOException {
            this.source.close();
        }
    }
