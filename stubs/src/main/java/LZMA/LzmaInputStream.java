package LZMA;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.LZMAInputStream;

/**
 * Stand-in for the LZMA library's LzmaInputStream (not served): decodes an .lzma stream through the
 * served xz library's decoder, opened on the first read so that the constructor throws nothing.
 */
public class LzmaInputStream extends InputStream {
    private final InputStream compressed;
    private InputStream decoded;

    public LzmaInputStream(InputStream compressed) {
        this.compressed = compressed;
    }

    private InputStream decoded() throws IOException {
        if (decoded == null) decoded = new LZMAInputStream(compressed);
        return decoded;
    }

    @Override
    public int read() throws IOException {
        return decoded().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return decoded().read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        (decoded != null ? decoded : compressed).close();
    }
}
