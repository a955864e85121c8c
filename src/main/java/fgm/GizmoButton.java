/*
 * A client-side model part that draws its boxes from a GL display list built on first render and
 * places them with an extra translation and an optional pose. render and renderWithRotation
 * compile the list if needed, then push a matrix and apply in turn the setTransform translation,
 * the pose position, the inherited postRender and the pose scale. They then call the list and
 * render child models under that matrix. renderChild applies the same transform but draws a given
 * renderer instead of this list. Before any setTransform call, the translation is zero and no pose
 * is applied.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.Tessellator;
import gui.Pose;

@SideOnly(Side.CLIENT)
public class GizmoButton extends ModelRenderer
{
    /**
     * The displayListId of the renderer
     */
    public int displayList;
    /**
     * When null, no pose position or scale is applied in any of the three render paths.
     */
    protected Pose pose;
    public float translateX;
    public float translateY;
    public float translateZ;
    /**
     * Guards compile so the display list is generated only once.
     */
    private boolean compiled;

    public GizmoButton(ModelBase host) {
    	super(host);
    }

    public GizmoButton(ModelBase host, int textureOffsetX, int textureOffsetY) {
    	this(host);
    	setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public void setTransform(Pose pose, float x, float y, float z) {
        this.pose = pose;
        this.translateX= x;
        this.translateY = y;
        this.translateZ = z;
    }

    /**
     * Writes to the given renderer's offset fields, not to this object's state.
     */
    public void setOffset(ModelRenderer renderer, float x, float y, float z) {
        renderer.offsetX = x;
        renderer.offsetY = y;
        renderer.offsetZ = z;
    }

    /**
     * Renders the model in it's compiled state.
     */
    public void render(float scale) {
        if (this.showModel && !this.isHidden) {
        	if (!compiled) this.compile(scale);
            GL11.glPushMatrix();
            // The three floats from setTransform are the first translation, applied before the
            // pose position.
            GL11.glTranslatef(translateX, translateY, translateZ);
            // With no pose, both its translation and its scale are skipped.
            if (this.pose != null)
            GL11.glTranslatef(this.pose.posX, this.pose.posY, this.pose.posZ);
            // Pose scale comes after this, so it scales only what is drawn next; for example, a
            // pose scale of 2 doubles the box size but leaves posX and the rotation point
            // unscaled.
            this.postRender(scale);
            if (this.pose != null)
            GL11.glScalef(this.pose.scaleX, this.pose.scaleY, this.pose.scaleZ);
            GL11.glCallList(displayList);

            // Children render inside this push and pop, so they inherit the whole transform, pose
            // scale included.
            if (childModels != null)
            for (int i = 0; i < childModels.size(); i++) {
            	((ModelRenderer) childModels.get(i)).render(scale);
            }
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Neither compiles nor calls this part's own list; only the passed renderer is drawn under
     * this transform.
     */
    public void renderChild(float scale, ModelRenderer renderer) {
        if (this.showModel && !isHidden) {
            GL11.glPushMatrix();
            GL11.glTranslatef(translateX, translateY, translateZ);
            if (pose != null)
            GL11.glTranslatef(pose.posX, pose.posY, pose.posZ);
            this.postRender(scale);
            if (pose != null)
            GL11.glScalef(pose.scaleX, pose.scaleY, pose.scaleZ);
            renderer.render(scale);
            GL11.glPopMatrix();
        }
    }

    @Override
    public void renderWithRotation(float scale) {
        if (showModel && !isHidden) {
        	if (!compiled) this.compile(scale);
            GL11.glPushMatrix();
            GL11.glTranslatef(translateX, translateY, translateZ);
            if (pose != null)
            GL11.glTranslatef(pose.posX, pose.posY, pose.posZ);
            this.postRender(scale);
            if (pose != null)
            GL11.glScalef(pose.scaleX, pose.scaleY, pose.scaleZ);
            GL11.glCallList(displayList);

            if (childModels != null)
            for (int i = 0; i < childModels.size(); i++) {
            	((ModelRenderer) childModels.get(i)).render(scale);
            }
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Uses the inherited renderWithRotation, which skips translateX, translateY, translateZ and
     * the pose.
     */
    public void drawBase(float scale) {
    	super.renderWithRotation(scale);
    }

    /**
     * Compiles a GL display list for this model
     */
    public void compile(float scale) {
    	// The list is built only on the first call, and displayList keeps that one list.
    	if (!compiled) {
	        // A single list id is allocated and kept for the life of the object.
	        this.displayList = GLAllocation.generateDisplayLists(1);
	        GL11.glNewList(this.displayList, GL11.GL_COMPILE);
	        Tessellator geometry = Tessellator.instance;
	        
	        for (int i = 0; i < this.cubeList.size(); i++) {
	        	((ModelBox) this.cubeList.get(i)).render(geometry, scale);
	        }
	        GL11.glEndList();
	        // Once set, later calls never rebuild the list, so shapes added to cubeList afterwards
	        // are not shown.
	        compiled = true;
    	}
    }

}
