package gui;

import java.io.IOException;
import java.io.InputStream;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import java.awt.image.BufferedImage;
import fgm.FilterMode;
import fgm.WrapMode;

public class FilteredTexture extends AbstractTexture
{
    private ResourceLocation location;
    private FilterMode filterMode;
    private WrapMode wrapMode;
    
    public FilteredTexture(ResourceLocation location, FilterMode filterMode, WrapMode wrapMode)
    {
        this.location = location;
        this.filterMode = filterMode;
        this.wrapMode = wrapMode;
    }
    
    @Override
    public void loadTexture(IResourceManager manager) throws IOException
    {
        this.deleteGlTexture();
        InputStream stream = null;
        try
        {
            stream = manager.getResource(location).getInputStream();         
            BufferedImage image = TextureUtil.readBufferedImage(stream);
            
            TextureUtil.uploadTextureImageAllocate(getGlTextureId(), image, false, false);
            
            // These settings apply to whichever 2D texture is bound at this point.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, this.filterMode.min.id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, this.filterMode.mag.id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, this.wrapMode.s.id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, this.wrapMode.t.id);
        }
        finally
        {
            // The null check covers getResource throwing before a stream exists; otherwise the
            // stream closes even when reading or uploading fails.
            if (stream != null)
                stream.close();
        }
    }
}
