package fgm;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.io.IOUtils;
import org.lwjglx.BufferUtils;

/**
 * A DDS file read for upload: its DXT1/DXT3/DXT5 blocks with every mip level, as one 2D texture or
 * as the six faces of a cube map (+X, -X, +Y, -Y, +Z, -Z, each with its levels).
 */
public class TextureData {

    private static final int DDSCAPS2_CUBEMAP = 0x200;

    private final int format;
    private final int width;
    private final int height;
    private final int mipMapCount;
    private final int blockSize;
    private final boolean cubeMap;
    private ByteBuffer data;

    private TextureData(int format, int blockSize, int width, int height, int mipMapCount, boolean cubeMap, ByteBuffer data) {
        this.format = format;
        this.blockSize = blockSize;
        this.width = width;
        this.height = height;
        this.mipMapCount = mipMapCount;
        this.cubeMap = cubeMap;
        this.data = data;
    }

    public static TextureData read(InputStream in) throws IOException {
        ByteBuffer file = ByteBuffer.wrap(IOUtils.toByteArray(in)).order(ByteOrder.LITTLE_ENDIAN);
        if (file.remaining() < 128 || file.getInt(0) != 0x20534444) {
            throw new IOException("not a DDS file");
        }
        int height = file.getInt(12);
        int width = file.getInt(16);
        int mipMapCount = Math.max(1, file.getInt(28));
        int fourCC = file.getInt(84);
        int format;
        int blockSize = 16;
        if (fourCC == 0x31545844) {
            // GL_COMPRESSED_RGBA_S3TC_DXT1_EXT
            format = 0x83F1;
            blockSize = 8;
        } else if (fourCC == 0x33545844) {
            // GL_COMPRESSED_RGBA_S3TC_DXT3_EXT
            format = 0x83F2;
        } else if (fourCC == 0x35545844) {
            // GL_COMPRESSED_RGBA_S3TC_DXT5_EXT
            format = 0x83F3;
        } else {
            throw new IOException("unsupported DDS format " + Integer.toHexString(fourCC));
        }
        boolean cubeMap = (file.getInt(112) & DDSCAPS2_CUBEMAP) != 0;
        ByteBuffer data = BufferUtils.createByteBuffer(file.capacity() - 128);
        file.position(128);
        data.put(file).flip();
        return new TextureData(format, blockSize, width, height, mipMapCount, cubeMap, data);
    }

    public boolean isCubeMap() {
        return cubeMap;
    }

    public int getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMipMapCount() {
        return mipMapCount;
    }

    public int getMipWidth(int level) {
        return Math.max(1, width >> level);
    }

    public int getMipHeight(int level) {
        return Math.max(1, height >> level);
    }

    private int levelSize(int level) {
        return ((getMipWidth(level) + 3) / 4) * ((getMipHeight(level) + 3) / 4) * blockSize;
    }

    /** The blocks of one level of one face, as a buffer of their own. */
    private ByteBuffer slice(int face, int level) {
        int faceSize = 0;
        for (int i = 0; i < mipMapCount; i++) {
            faceSize += levelSize(i);
        }
        int offset = face * faceSize;
        for (int i = 0; i < level; i++) {
            offset += levelSize(i);
        }
        ByteBuffer slice = data.duplicate();
        slice.position(offset).limit(offset + levelSize(level));
        return slice.slice();
    }

    public ByteBuffer getMipData(int level) {
        return slice(0, level);
    }

    public ByteBuffer getPositiveXData() {
        return slice(0, 0);
    }

    public ByteBuffer getNegativeXData() {
        return slice(1, 0);
    }

    public ByteBuffer getPositiveYData() {
        return slice(2, 0);
    }

    public ByteBuffer getNegativeYData() {
        return slice(3, 0);
    }

    public ByteBuffer getPositiveZData() {
        return slice(4, 0);
    }

    public ByteBuffer getNegativeZData() {
        return slice(5, 0);
    }

    /** Drops the blocks once GL has copied them. */
    public void release() {
        data = null;
    }
}
