/*
 * Loads a PNG resource as a texture: the image is decoded into a direct RGBA byte buffer, then
 * wrapped in a raster and an sRGB color model so it can be used as a BufferedImage. That image
 * goes to ImageTextures.prepareImage with index and is uploaded for this texture. The PNG is read
 * through the game's global resource manager, not the manager passed to loadTexture.
 */
package fgm;

import java.awt.Point;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.SampleModel;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import net.minecraft.client.Minecraft;
import de.matthiasmann.twl.utils.PNGDecoder;
import de.matthiasmann.twl.utils.PNGDecoder.Format;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.renderer.texture.AbstractTexture;

class PortraitTextureLoader extends AbstractTexture {

	final ResourceLocation texture;
	final int index;

	PortraitTextureLoader (final ResourceLocation texture, final int index)
	{
		this.texture = texture;
		this.index = index;
	}
	
	@Override
	public void loadTexture (final IResourceManager source) throws IOException
	{
  	  	// Releases any GL texture this object already holds before a new one is uploaded.
  	  	deleteGlTexture();
  	  	final InputStream input = Minecraft.getMinecraft().getResourceManager()
  									   .getResource(texture)
  									   .getInputStream();
  	  	
  	  	if(input != null) try {
  	  	final PNGDecoder mpngdecoder = new PNGDecoder(input);
  	  	// Four bytes per pixel, so a 64 by 64 image needs 16384 bytes.
  	  	final ByteBuffer buffer = ByteBuffer.allocateDirect(4 * mpngdecoder.getWidth() * mpngdecoder.getHeight());
  	  	mpngdecoder.decode(buffer, mpngdecoder.getWidth() * 4, Format.RGBA);
  	  	
  	  	// Sets the limit to the end of the written data and resets position to 0, so reading
  	  	// starts at the first decoded byte.
  	  	buffer.flip();
  	  	
  	  	final ByteBufferDataBuffer raster = new ByteBufferDataBuffer(this, 0, 4 * mpngdecoder.getWidth() * mpngdecoder.getHeight(), buffer);
  	  	final ColorSpace space = ColorSpace.getInstance(ColorSpace.CS_sRGB);
  	  	// Eight bits for each of red, green, blue and alpha, with alpha not premultiplied,
  	  	// matching the RGBA layout of the decoded buffer.
  	  	final ColorModel cmodel = new ComponentColorModel(space, new int[]{8, 8, 8, 8}, true, false, ComponentColorModel.TRANSLUCENT, DataBuffer.TYPE_BYTE);
  	  	final SampleModel smodel = cmodel.createCompatibleSampleModel(mpngdecoder.getWidth(), mpngdecoder.getHeight());
  	  	final ByteBufferRaster bufferedraster = new ByteBufferRaster(this, smodel, raster, new Point());
  	  	ImageTextures.upload(this, ImageTextures.prepareImage(new BufferedImage(cmodel, bufferedraster, false, null), index));
  	  	
  	  	} finally {
  	  	// Runs even if decoding or upload throws, so the stream is closed either way.
  	  	input.close();
  	  	}
  	}
}
