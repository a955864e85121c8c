package gui;

import java.awt.Point;
import java.awt.image.DataBuffer;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;

/**
 * The raster of a decoded PNG texture: its pixels stay in the decoder's buffer (ByteDataBuffer).
 */
class RasterImage extends WritableRaster {

	RasterImage(PngTexture owner, SampleModel sampleModel, DataBuffer dataBuffer, Point origin) {
		super(sampleModel, dataBuffer, origin);
	}
}
