/*
 * Renders a preview of the player's held gun inside a GUI rectangle, posed by the animation clip
 * named in animationState. It keeps one WeaponRenderer per ammo name and copies this controller's
 * pose fields (offsets, overlayVisible, mirrored) onto that renderer's attachment on every call.
 * It then sets up a temporary orthographic projection and draws through the model library, falling
 * back to the WeaponRenderer and finally to a flat box. All GL matrix and attribute changes are
 * pushed and popped within the call.
 */
package gui;
import org.lwjglx.opengl.GL11;
import org.lwjglx.util.vector.Vector3f;

public class AnimationPoseController extends BaseController {

    private WeaponAnimationData animationData;
    /**
     * Key used to look up the clip in animationData; when null, no attachment is configured for
     * the frame.
     */
    private String animationState = "idle";

    /**
     * Offsets are passed to setTime: offsetY when overlayVisible is true, otherwise offsetX after
     * progress is reset to 0.
     */
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private boolean overlayVisible = false;
    private boolean mirrored = false;
    private final float[] handOffset = {0f, 0f, 0f};
    private float scale = 0.25f;

    private WeaponRenderer weaponRenderer;
    /**
     * Ammo name the cached weaponRenderer was built for; a different name forces a new renderer.
     */
    private String lastAmmoName = null;

    // Draws the held weapon into the given screen rectangle; falls back to the animation
    // overlay and then to a plain box when rendering fails.
    private void renderPreview(int screenX, int screenY, int screenX2, int screenY2) {
        ModClient client = ModClient.getInstance();
        ItemStack stack = client.renderer.getHeldItem();
        if (stack == null || !(stack.getItem() instanceof GunItem2)) return;

        int x = screenX;
        int y = screenY;
        int w = screenX2 - screenX;
        int h = screenY2 - screenY;
        // Rectangles of 10 pixels or less in either dimension are skipped before any GL state
        // changes, so a 100x8 area draws nothing.
        if (w <= 10 || h <= 10) return;

        GunItem2 gunItem = (GunItem2) stack.getItem();
        String ammoName = gunItem.getItemAmmoName();

        // Replacing the renderer also discards its attachment, which is rebuilt below from
        // animationData.
        if (weaponRenderer == null || lastAmmoName == null || !lastAmmoName.equals(ammoName)) {
            weaponRenderer = new WeaponRenderer(ammoName);
            lastAmmoName = ammoName;
        }

        // glViewport counts y from the bottom, so the top-left GUI y is flipped; with
        // displayHeight 720, y 100 and h 200 the viewport starts at 420.
        GL11.glViewport(x, client.displayHeight - (y + h), w, h);

        if (animationState != null && animationData.getClip(animationState) != null) {
            this.updateHandTransform();
        }

        // If an animation is selected, attach it to the shared weaponRenderer
        if (animationState != null) {
            // The attachment is created once per renderer and reused across frames until the ammo
            // name changes.
            if (weaponRenderer.attachment == null && animationData != null) {
                weaponRenderer.attachment = new AnimationClip2(animationData);
            }

            weaponRenderer.overlayVisible = true;

            weaponRenderer.animationData = animationData;
            if (weaponRenderer.position == null) weaponRenderer.position = new Vector3f(0f, 0f, 0f);
            if (weaponRenderer.rotation == null) weaponRenderer.rotation = new Vector3f(0f, 0f, 0f);

            // configure overlay/hand model parameters on the weaponRenderer
            if (weaponRenderer.attachment != null) {
                weaponRenderer.attachment.overlayVisible = overlayVisible;
                weaponRenderer.attachment.mirrored = mirrored;
                if (overlayVisible) {
                    weaponRenderer.attachment.setAnimation(animationState);
                    weaponRenderer.attachment.setTime(offsetY);
                } else {
                    weaponRenderer.attachment.setProgress(0.0f);
                    weaponRenderer.attachment.setAnimation(animationState);
                    weaponRenderer.attachment.setTime(offsetX);
                }

                // hand the currently-selected clip to the attachment
                AnimationClip clip = animationData.getClip(animationState);
                if (clip != null) {
                    weaponRenderer.attachment.clip = clip;
                    weaponRenderer.attachment.refresh();
                }
                }
            }

        // Saves every attribute so the depth, blend, texture and colour changes below are undone
        // by glPopAttrib at the end.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
            GL11.glLoadIdentity();
            float size = 0.8f;
            float aspect = (float) w / h;
            // Keeps a fixed vertical extent of ±0.8 and scales the horizontal extent by aspect;
            // with w 400 and h 200 the x range is ±1.6.
            GL11.glOrtho(-size * aspect, size * aspect, -size, size, -5, 5);

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
            GL11.glLoadIdentity();

            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            GL11.glDepthMask(true);

            GL11.glColor4f(1f, 1f, 1f, 1f);

            GL11.glClearDepth(1d);
            // Only depth is cleared, so the GUI colour already drawn stays visible behind the
            // model.
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

            GL11.glTranslatef(0, 0, -1.0f);

            // Builds a single-item stack with the held damage value, and forces isReloading and
            // isFiring false on the state taken from copy() so the preview shows a resting pose.
            ItemStack itemData = new ItemStack(stack.getItem(), 1, stack.getDamage());
            RenderState state = new RenderState();
            if (stack.getTag() != null) {
                state = (RenderState) stack.getTag().copy();
            }
            state.setBoolean("isReloading", false);
            state.setBoolean("isFiring", false);
            itemData.setState(state);
            try {
                // Any exception here moves on to the cached weaponRenderer, and an exception there
                // draws the box.
                client.renderManager.modelLibrary.render(itemData);
            } catch (Exception e) {
                try {
                    // render the preview model prepared above (if any)
                    if (weaponRenderer != null) {
                        weaponRenderer.render(DisplayContext.EQUIPPED_FIRST_PERSON, itemData);
                    }
                } catch (Exception e2) {
                    // Fallback inline rendering of a simple preview box when rendering fails
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    // The box has only front and back faces, 1.0 wide, 0.2 high and 0.2 deep.
                    GL11.glColor3f(0.8f, 0.6f, 0.2f);
                    GL11.glBegin(GL11.GL_QUADS);
                    // front
                    GL11.glVertex3f(-0.5f, -0.1f, 0.1f);
                    GL11.glVertex3f(0.5f, -0.1f, 0.1f);
                    GL11.glVertex3f(0.5f, 0.1f, 0.1f);
                    GL11.glVertex3f(-0.5f, 0.1f, 0.1f);

                    // back
                    GL11.glVertex3f(-0.5f, -0.1f, -0.1f);
                    GL11.glVertex3f(-0.5f, 0.1f, -0.1f);
                    GL11.glVertex3f(0.5f, 0.1f, -0.1f);
                    GL11.glVertex3f(0.5f, -0.1f, -0.1f);
                    GL11.glEnd();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glColor3f(1f, 1f, 1f);
                }
            }

            // Pops happen in reverse order of the pushes: modelview first, then projection, and
            // the matrix mode is left as modelview.
            GL11.glPopMatrix();
            GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopAttrib();

    }
}
