/*
 * Wraps a BufferedImage as a Minecraft texture. On load it uploads the pixels to this texture's GL
 * id, optionally builds mipmaps and sets anisotropic filtering, applies the chosen filter and wrap
 * modes, then clears its image reference.
 */
package fgm;

import java.awt.image.BufferedImage;

import org.lwjglx.opengl.EXTTextureFilterAnisotropic;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import org.lwjglx.opengl.GLContext;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;

public class ImageTexture extends AbstractTexture {
	private FilterMode filter;
	private WrapMode wrap;
	private BufferedImage image;
	private boolean mipmap;

	public ImageTexture(final BufferedImage image, final FilterMode filter, final WrapMode wrap,
			final boolean mipmap) {
		this.image = image;
		this.filter = filter;
		this.wrap = wrap;
		this.mipmap = mipmap;
	}

	@Override
	public void loadTexture(final IResourceManager manager) {
		// The later GL calls act on the bound 2D texture, so they rely on this upload leaving this
		// texture bound.
		TextureUtil.uploadTextureImageAllocate(getGlTextureId(), this.image, false, false);
		if (this.mipmap) {
			// Mipmaps are generated from the level just uploaded, so this must follow the upload.
			GL30.glGenerateMipmap(GL11.GL_TEXTURE_2D);
		}
		// Filter and wrap settings come from the GL ids held by the mode objects.
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, this.filter.min.id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, this.filter.mag.id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, this.wrap.s.id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, this.wrap.t.id);

		// Anisotropy applies only with mipmaps and when the extension exists, capped at 4: a
		// hardware maximum of 16 gives 4, one of 2 gives 2.
		if (this.mipmap && GLContext.getCapabilities().GL_EXT_texture_filter_anisotropic) {
			GL11.glTexParameterf(GL11.GL_TEXTURE_2D, EXTTextureFilterAnisotropic.GL_TEXTURE_MAX_ANISOTROPY_EXT,
					Math.min(4f, GL11.glGetFloat(EXTTextureFilterAnisotropic.GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT)));
		}

		// we are finished with this image
		this.image = null;
	}
}
