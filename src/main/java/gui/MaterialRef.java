package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import fgm.ResourceCache;
import fgm.Texture;

@Setter
@Getter
@AllArgsConstructor
public class MaterialRef {

    private String texturePath;
    private String name;
    /** How the material is drawn (BLEND, DECAL, DOUBLE_SIDED...); null: opaque. */
    private String mode;

    public MaterialRef(String texturePath, String name) {
        this(texturePath, name, null);
    }

    /** Binds the texture loaded under this material's path; none is bound while it is not loaded. */
    public void bind() {
        Texture texture = ResourceCache.textures.get(this.texturePath);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture != null ? texture.getId() : 0);
    }

    /** Binds the texture loaded under that name, else the GL texture given. */
    public static void bindTexture(String name, int textureId) {
        Texture texture = ResourceCache.textures.get(name);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture != null ? texture.getId() : textureId);
    }

    public void unbind() {
        // Binding texture 0 clears the 2D binding before releasing this path's buffers.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        ResourceCache.release(this.texturePath);
    }

}
