package fgm;

import java.awt.Point;
import java.awt.image.DataBuffer;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;

/**
 * The raster of a decoded portrait: its pixels stay in the decoder's buffer (ByteBufferDataBuffer).
 */
class ByteBufferRaster extends WritableRaster {

    ByteBufferRaster(PortraitTextureLoader owner, SampleModel sampleModel, DataBuffer dataBuffer, Point origin) {
        super(sampleModel, dataBuffer, origin);
    }
}
