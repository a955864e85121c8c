/*
 * Builds one GL texture by reading each listed image resource in order and drawing it over the
 * earlier ones. The canvas takes the size of the first loaded image, and the result is uploaded to
 * this texture's id. Null paths are skipped. A read failure is logged and returns before the
 * upload, after the old texture has already been deleted.
 */
package gui;

import com.google.common.collect.Lists;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;

@SideOnly(Side.CLIENT)
public class LayeredImageMessage extends AbstractTexture {
   private static final Logger LOGGER = LogManager.getLogger();
   public final List layerPaths;
   private static final String CLASS_ID = "CL_00001051";

   public LayeredImageMessage(String ... layerPaths) {
      this.layerPaths = Lists.newArrayList(layerPaths);
   }

   @Override
   public void loadTexture(IResourceManager context) throws IOException {
      // Drops the previous GL texture so that a reload does not keep the old image.
      this.deleteGlTexture();
      BufferedImage combined = null;

      try {
         Iterator iterator = this.layerPaths.iterator();

         // draw every layer on top of the previous ones
         while(iterator.hasNext()) {
            String path = (String)iterator.next();
            if(path != null) {
               InputStream in = context.getResource(new ResourceLocation(path)).getInputStream();
               BufferedImage layer;
               try {
                  layer = ImageIO.read(in);
               } finally {
                  // Closing in finally releases the stream even when decoding throws.
                  in.close();
               }
               if(combined == null) {
                  // Type 2 is ARGB, so transparent parts of upper layers show the lower ones.
                  // Later layers draw at the origin, and parts outside the first layer's size are
                  // clipped.
                  combined = new BufferedImage(layer.getWidth(), layer.getHeight(), 2);
               }

               combined.getGraphics().drawImage(layer, 0, 0, (ImageObserver)null);
            }
         }
      } catch (IOException e) {
         LOGGER.error("Couldn\'t load layered image", e);
         return;
      }

      // Reached only when every non-null layer was read without an IOException.
      TextureUtil.uploadTextureImage(this.getGlTextureId(), combined);
   }
}
