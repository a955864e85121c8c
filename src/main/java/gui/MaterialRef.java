package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import fgm.ResourceCache;

@Setter
@Getter
@AllArgsConstructor
public class MaterialRef {

    private String texturePath;
    private String name;

    public void unbind() {
        // Binding texture 0 clears the 2D binding before releasing this path's buffers.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        ResourceCache.release(this.texturePath);
    }

}
