package gui;

import java.io.IOException;
import java.io.InputStream;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import fgm.TextureData;

public class FilteredTexture extends TextureResource
{
    private ResourceLocation location;
    private TextureData texture;
    private TextureTarget target;
    
    public FilteredTexture(ResourceLocation location, TextureData texture, TextureTarget target)
    {
        this.location = location;
        this.texture = texture;
        this.target = target;
    }
    
    @Override
    public void loadTexture(IResourceManager manager) throws IOException
    {
        this.prepare();
        InputStream stream = null;
        try
        {
            stream = manager.getResource(location).getInputStream();         
            ImageData image = ImageLoader.read(stream);
            
            TextureUtil.uploadTextureImageAllocate(getGlTextureId(), image, false, false);
            
            // 3553 is GL_TEXTURE_2D; these settings apply to whichever 2D texture is bound at this
            // point.
            GL11.glTexParameteri(3553, GL11.GL_TEXTURE_MIN_FILTER, this.texture.filterMin.id);
            GL11.glTexParameteri(3553, GL11.GL_TEXTURE_MAG_FILTER, this.texture.filterMag.id);
            GL11.glTexParameteri(3553, GL11.GL_TEXTURE_WRAP_S, this.target.wrapS.id);
            GL11.glTexParameteri(3553, GL11.GL_TEXTURE_WRAP_T, this.target.wrapT.id);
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
