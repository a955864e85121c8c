/*
 * Draws a list of model parts with one texture choice per call, and maps mode numbers to body-part
 * fields of a render context. renderLayer picks the layer source in this order: the pose color
 * when colored, otherwise a custom texture uploaded from the stored image on first use, otherwise
 * the red wool default. The image and texture must be set before rendering for the custom path to
 * apply.
 */
package gui;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.texture.DynamicTexture;

public class WoolModelRenderer {
	private Dimension						size			= null;
	private boolean							colored			= false;
	private ModelPart[]						parts			= new ModelPart[0];
	private ResourceLocation				texture			= null;
	private BufferedImage					image			= null;
	private DynamicTexture					provider		= null;
	private ResourceLocation				defaultTexture	= new ResourceLocation("textures/blocks/wool_colored_red.png");
	public static final int					MODE_0			= 0;
	public static final int					MODE_1			= 1;
	public static final int					MODE_2			= 2;
	public static final int					MODE_3			= 3;
	public static final int					MODE_4			= 4;
	public static final int					MODE_5			= 5;
	public static final int					MODE_6			= 6;

	public WoolModelRenderer(Dimension size, boolean colored, ModelPart[] parts) {
		super();
		this.size = size;
		this.colored = colored;
		this.parts = parts;
	}

	public void renderLayer(RenderContext pass, Pose pose, float limbSwing, float partialTicks) {
		ModelContext ctx = ModelContext.getInstance();
		if (this.colored) {
			ctx.setLayer(pose.getColor());
		}
		else if (this.texture != null) {
			// Upload the custom image once, the first time it is needed
			if (this.provider == null && this.image != null) {
				// The provider is created only while it is null, so an image set after the first
				// upload never reaches the texture manager.
				this.provider = new DynamicTexture(this.image);
				Minecraft.getMinecraft().getTextureManager().loadTexture(this.texture, this.provider);
			}
			ctx.setLayer(this.texture);
		}
		else {
			ctx.setLayer(defaultTexture);
		}
		for (int i2 = 0; i2 < parts.length; i2++) {
			ModelPart part = parts[i2];
			// Pushing and popping the matrix around each part keeps the sneak offset from building
			// up. With three parts, each part moves 0.2, not 0.2, 0.4 and 0.6.
			GL11.glPushMatrix();
			if (pose.isSneaking()) {
				GL11.glTranslatef(0F, 0.2F, 0F);
			}
			part.renderPart(pass, limbSwing);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Modes 0 to 5 return the matching part field. MODE_6 or any other value returns null.
	 */
	public static BodyPart getLayer(RenderContext model, int mode) {
		switch (mode) {
			case MODE_0: {
				return model.firstPart;
			}
			case MODE_1: {
				return model.secondPart;
			}
			case MODE_2: {
				return model.thirdPart;
			}
			case MODE_3: {
				return model.fourthPart;
			}
			case MODE_4: {
				return model.fifthPart;
			}
			case MODE_5: {
				return model.sixthPart;
			}
		}
		return null;
	}

	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public DynamicTexture getProvider() {
		return provider;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	public void setTexture(ResourceLocation texture) {
		this.texture = texture;
	}

	public boolean isColored() {
		return this.colored;
	}
}
