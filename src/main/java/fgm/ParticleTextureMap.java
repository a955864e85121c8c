package fgm;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.opengl.GL11;

import gui.ParticleIcon;

/**
 * The particle layers' texture: the sprites registered on it, each in its cell of spriteSize
 * pixels, the GL texture they are drawn from, and how it is filtered and wrapped (fgm.ClientProxy
 * makes the one the layers share). The sprites' images are not part of the project, so the texture
 * holds none.
 */
public class ParticleTextureMap {
    private final String path;
    private final int spriteSize;
    private final int mipLevels;
    private final List<ParticleIcon> sprites = new ArrayList<>();
    private final int textureId;

    public ParticleTextureMap(String path, int spriteSize, int mipLevels) {
        this.path = path;
        this.spriteSize = spriteSize;
        this.mipLevels = mipLevels;
        this.textureId = GL11.glGenTextures();
    }

    /** Gives the sprite the next cell; a sprite already on the map keeps its cell. */
    public void registerSprite(ParticleIcon sprite) {
        if (!sprites.contains(sprite)) {
            sprites.add(sprite);
        }
    }

    public void setFilter(int minFilter, int magFilter) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, minFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, magFilter);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    public void setWrap(int wrap) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    public int getTextureId() {
        return textureId;
    }
}
