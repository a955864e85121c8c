/*
 * Draws a weapon model in a view the player can rotate by dragging with the left mouse button,
 * then restores render state. Each frame, mouse state updates the instance's drag fields, which
 * give yaw, pitch and roll angles that are clamped and applied as GL rotations. The shader is then
 * set up, and the current modelview matrix is passed through a static buffer shared by all
 * instances. Each main part that has no attachment fitted is drawn with its texture maps, and the
 * fitted attachments follow.
 */
package gui;

import java.nio.FloatBuffer;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.BufferUtils;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.util.vector.Matrix4f;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import fgm.ResourceCache;
import fgm.TextureManager;

public class FirstPersonWeaponRenderer
{

	/**
	 * Mouse position captured at press; live drag deltas are measured from it until release.
	 */
	double mouseDownX;
	double mouseDownY;
	// 1337228 marks a yaw that has not been computed yet
	double rotationYaw = 1337228;
	double rotationPitch;
	double rotationRoll;
	/**
	 * Starts at its upper clamp, so with no press and the mouse at x 0 the first yaw is 1647 / 30
	 * = 54.9 degrees.
	 */
	double dragOffsetX = 1647;
	double dragOffsetY;
	boolean mouseHeld = false;

	protected void renderWeapon(WeaponItem gun, ItemStack stack, float x, float y, float swingProgress, float recoilX, float recoilY)
	{
		GL11.glPushMatrix();

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_ALPHA_TEST);

		GL11.glTranslatef(x + Dimens.scaled(300.0F), y, 500.0F);

		// Dragging with the left mouse button rotates the model; the drag offset is accumulated on release
		if (Mouse.isButtonDown(0) && !mouseHeld)
		{
			mouseDownX = Mouse.getX();
			mouseDownY = Mouse.getY();
			mouseHeld = true;
		} else if (!Mouse.isButtonDown(0) && mouseHeld)
		{
			// The offset only grows while in range and is then clamped, so 1600 plus a 100 pixel
			// drag ends at 1647.
			if (dragOffsetX <= 1647 && dragOffsetX >= -1647)
			{
				dragOffsetX = dragOffsetX + (Mouse.getX() - mouseDownX);

			}
			if (dragOffsetX > 1647)
			{
				dragOffsetX = 1647;
			} else if (dragOffsetX < -1647)
			{
				dragOffsetX = -1647;
			}

			if (dragOffsetY <= 1195 && dragOffsetY >= -1195)
			{
				dragOffsetY = dragOffsetY + (Mouse.getY() - mouseDownY);
			} else
			{
				dragOffsetY = -1195;
			}
			if (dragOffsetY > 1195)
			{
				dragOffsetY = 1195;
			} else if (dragOffsetY < -1195)
			{
				dragOffsetY = -1195;
			}
			mouseHeld = false;
		}
		// Before any press, mouseDownX is 0, so this first yaw uses the absolute mouse X plus the
		// offset.
		if (rotationYaw == 1337228) rotationYaw = ((Mouse.getX() - mouseDownX) + dragOffsetX) / 30;

		if (Mouse.isButtonDown(0))
		{
			// Thirty pixels of drag give one degree, so a 300 pixel drag with zero offset gives 10
			// degrees.
			rotationYaw = ((Mouse.getX() - mouseDownX) + dragOffsetX) / 30;
			rotationPitch = ((Mouse.getY() - mouseDownY) + dragOffsetY) / 30;
			double distance;
			// rotationRoll is reset every held frame and only becomes non-zero near the centre.
			// For example, rotationYaw 0.6 and rotationPitch 0 give distance 0.36 and a roll of
			// 0.8.
			rotationRoll = 0;
			distance = (rotationYaw * rotationYaw) + (rotationPitch * rotationPitch);
			if (distance < 1)
			{
				rotationRoll = Math.sqrt(1 - distance);
			}
		}
		// These clamps run every frame, including after the first yaw; the offset limits divided
		// by 30 (54.9 and about 39.8) fall just inside them.
		if (rotationYaw > 55)
		{
			rotationYaw = 55;
		} else if (rotationYaw < -55)
		{
			rotationYaw = -55;
		}

		if (rotationPitch > 40)
		{
			rotationPitch = 40;
		} else if (rotationPitch < -40)
		{
			rotationPitch = -40;
		}
		// The model is turned 180 degrees about Z first; since later GL rotations act on vertices
		// first, pitch is applied to the model before yaw and roll.
		GL11.glRotated(180.0, 0.0, 0.0, 1.0);
		GL11.glRotated(rotationRoll, 0.0, 0.0, 1.0);
		GL11.glRotated(rotationYaw, 0.0, 1.0, 0.0);
		GL11.glRotated(rotationPitch, 1.0, 0.0, 0.0);
		GL11.glScalef(Dimens.scaled(1400F), Dimens.scaled(1400.0F), Dimens.scaled(1400.0F));


		GunRenderConfig config = ResourceCache.models.get(gun.getName()).config;

		ShaderUtil.shader.bind();
		ShaderUtil.shader.resetUniforms();

		// The shared buffer is rewound before the read, cleared before the store and rewound again
		// before loading it back.
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrixBuffer.position(0));
		modelViewMatrix.load(matrixBuffer);
		matrixBuffer.clear();

		modelViewMatrix.store(matrixBuffer);
		GL11.glLoadMatrix(matrixBuffer.position(0));
		ShaderUtil.shader.setLightingEnabled(true);
		// Light settings must be set before updateUniforms for them to reach the shader.
		ShaderUtil.shader.setLightPosition(10.0F, 10.0F, 510.0F);

		ShaderUtil.shader.setLightColor(1.0F, 0.6F, 0.2F);
		ShaderUtil.shader.updateUniforms();
		for (String modelName : config.getMainParts())
		{
			String variant = modelName;
			String variantName = modelName;
			// A name such as "body-2" splits into slot "body" and texture suffix "2"; without a
			// dash both are the whole name, and pieces after a second dash are ignored.
			if (modelName.contains("-"))
			{
				variantName = modelName.split("-")[0];
				variant = modelName.split("-")[1];
			}
			// A part is skipped when the stack carries an attachment for its slot, so the
			// attachment replaces it.
			if (GunItem.getAttachment(stack, variantName) == null)
			{
				ShaderUtil material = ShaderUtil.getShader(false);
				TextureManager.bindTexture("obj/weapons/" + config.name + "/" + config.name + "_" + variant);
				if (config.isNormalMap())
				{
					TextureManager.bindNormalMap("weapons/" + config.name + "/" + config.name + "_" + variant + "_normal", material);
				}
				if (config.isMetallicMap())
				{
					TextureManager.bindSpecularMap("weapons/" + config.name + "/" + config.name + "_" + variant + "_specular", material);
				}
				if (config.isRoughnessMap())
				{
					TextureManager.bindGlossMap("weapons/" + config.name + "/" + config.name + "_" + variant + "_gloss", material);
				}
				if (config.isEmissionMap())
				{
					TextureManager.bindEmissiveMap("weapons/" + config.name + "/" + config.name + "_" + variant + "_em", material, 1.0F);
				}
				if (RenderSettings.highQuality)
				{
					TextureManager.bindDetailMap(material);
				}
				GunModel.renderPart("weapons/" + config.name, variantName, material);
				// Each optional map is switched off under the same flag it was bound with, so the
				// next part does not inherit it.
				if (config.isNormalMap())
				{
					material.setNormalMapEnabled(false);
				}
				if (config.isMetallicMap())
				{
					material.setSpecularMapEnabled(false);
				}
				if (config.isRoughnessMap())
				{
					material.setGlossMapEnabled(false);
				}
				if (config.isEmissionMap())
				{
					material.setEmissiveMapEnabled(false);
				}
				if (RenderSettings.highQuality)
				{
					material.setDetailEnabled(false);
				}
				GL13.glActiveTexture(GL13.GL_TEXTURE0);
				ShaderUtil.reset();
			}
		}
		// Attachments are drawn after the main parts, and only the scope passes true.
		ResourceCache.models.get(gun.getName()).renderAttachment(stack, "scope", true);
		ResourceCache.models.get(gun.getName()).renderAttachment(stack, "barrel", false);
		ResourceCache.models.get(gun.getName()).renderAttachment(stack, "grip", false);
		ResourceCache.models.get(gun.getName()).renderAttachment(stack, "magazine", false);
		ResourceCache.models.get(gun.getName()).renderAttachment(stack, "butt", false);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		// Clearing depth keeps later drawing from being hidden behind the weapon's depth values.
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

		GL11.glPopMatrix();
	}

	/**
	 * Static, so every instance shares this matrix and buffer.
	 */
	private static final Matrix4f modelViewMatrix = new Matrix4f();
	private static final FloatBuffer matrixBuffer = BufferUtils.createFloatBuffer(16);
}
