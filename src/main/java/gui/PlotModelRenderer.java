/*
 * Living-entity renderer that draws PlotMob entities with one fixed texture and a uniform scale.
 * Both doRender and renderPlot cast the entity to PlotMob and go through renderModel to the
 * parent's doRender. The parent's pre-render hook then reaches applyScale, which applies the
 * stored scale.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

public class PlotModelRenderer extends RenderLiving {
	protected ModelBase plotModel;
	/**
	 * Set to 1.0 in the constructor and never changed here, so glScalef leaves the model at its
	 * normal size.
	 */
	private float scale;
	public ResourceLocation texture = new ResourceLocation("starwars:textures/skins/plot.png");
	public PlotModelRenderer(ModelBase modelBase, float f) {
		super(modelBase, f);
		this.plotModel = this.mainModel;
		scale = 1.0f;
	}
	protected void applyScale(PlotMob entity, float f) {
		GL11.glScalef(scale, scale, scale);
		
	}
	
	protected void preRenderCallback(EntityLivingBase entity, float f) {
		// The cast requires that only PlotMob entities reach this renderer; any other living
		// entity throws ClassCastException.
		this.applyScale((PlotMob) entity, f);
		
		
		
	}
	
	public void renderModel(PlotMob entity, double x, double y, double z, float yaw, float partialTicks) {
		super.doRender(entity, x, y, z, yaw, partialTicks);
	}
	
	public void renderPlot(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderModel((PlotMob) entity, x, y, z, yaw, partialTicks);
	}
	
	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderModel((PlotMob) entity, x, y, z, yaw, partialTicks);
	}
	
	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return this.texture;
	}

}
