package gui;

import net.minecraft.util.ResourceLocation;
import org.lwjglx.LWJGLException;
import org.lwjglx.opengl.SharedDrawable;

/**
 * A texture read from the game's resources and uploaded on the worker thread itself, through a
 * GL context shared with the display's (when one could be made); the render thread then has
 * nothing left to send.
 */
public class TextureEntryGl extends TextureEntryFile {
	private SharedDrawable drawable;
	private boolean uploaded;

	public TextureEntryGl(String name, ResourceLocation location) {
		super(name, null, location);
	}

	public void setDrawable(SharedDrawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void prepare() {
		super.prepare();
		if (drawable == null) {
			return;
		}
		try {
			drawable.makeCurrent();
			super.upload();
			uploaded = true;
			drawable.releaseContext();
		} catch (LWJGLException e) {
			e.printStackTrace();
		} finally {
			drawable.destroy();
			drawable = null;
		}
	}

	@Override
	public void upload() {
		if (!uploaded) {
			super.upload();
		}
	}
}
