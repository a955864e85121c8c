package gui;

import java.awt.Point;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.SampleModel;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import fgm.ImageTextures;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;
import de.matthiasmann.twl.utils.PNGDecoder;
import de.matthiasmann.twl.utils.PNGDecoder.Format;

class PngTexture extends AbstractTexture {
	final ResourceLocation location;
	final int slot;
	PngTexture(ResourceLocation rl, int slot) {
		this.location = rl;
		this.slot = slot;
	}

	@Override
    public void loadTexture(IResourceManager rm) throws IOException {
        this.deleteGlTexture();

        InputStream read = Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream();
        if (read != null) try {
        	final PNGDecoder data = new PNGDecoder(read);  
        	// Four bytes per pixel (RGBA), e.g. a 16x16 image needs 1024 bytes.
        	final ByteBuffer pixels = ByteBuffer.allocateDirect(4 * data.getWidth() * data.getHeight());
            
        	// Row stride is width * 4 bytes, so rows are tightly packed with no padding.
        	data.decode(pixels, data.getWidth()*4, Format.RGBA);
        	
        	// Sets the limit to the bytes written and rewinds to zero so the data buffer reads
        	// from the start.
        	pixels.flip();    	
			final ByteDataBuffer databuffer = new ByteDataBuffer(this, 0, 4 * data.getWidth() * data.getHeight(), pixels);
        	final ColorSpace colorspace = ColorSpace.getInstance(ColorSpace.CS_sRGB);
			// Four 8-bit components with non-premultiplied alpha, matching the RGBA byte order
			// read above.
			final ComponentColorModel colormodel = new ComponentColorModel(colorspace, new int[]{8, 8, 8, 8}, true, false,
					Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
			final SampleModel sampleModel = colormodel.createCompatibleSampleModel(data.getWidth(), data.getHeight());
			final RasterImage raster = new RasterImage(this, sampleModel, databuffer, new Point()); 
        	
			final BufferedImage img = new BufferedImage(colormodel, raster, false, null);
			
			final BufferedImage prepared = ImageTextures.prepareImage(img, slot);
			
			ImageTextures.upload(this, prepared);
			
		} finally {
			read.close();
    	}
    }

}
