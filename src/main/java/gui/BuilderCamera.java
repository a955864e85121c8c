/*
 * Runs the builder's free-flying camera. A single camera entity is spawned at the player's
 * position and made the render view, moved by polled keys and turned by right-mouse drags.
 * applyView hands the view back to the player. Scroll and key handlers change either every model
 * in BuilderSelection.entries or, when that list is empty, the single active model. State is
 * shared with the builder through static fields on BuilderSelection, TransformGizmo and
 * SchematicHistory. Movement runs only inside onMouse, which calls tick.
 */
package gui;

import imgui.type.ImBoolean;
import imgui.type.ImFloat;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Free-flying camera entity used while editing in the builder.
 */
public class BuilderCamera extends CameraBase {
    private static final String CATEGORY = "BUILDER";

    /**
     * The default key is KEY_NONE, so the binding starts with no key until the user assigns one.
     */
    public static KeyBinding openKey =
        new KeyBinding("key.builder.open",
            Keyboard.KEY_NONE, CATEGORY);

    /**
     * ImGui holders let a UI widget edit the value in place, and the camera reads it on every
     * call. This is the distance moved per call for each held movement key.
     */
    public static ImFloat moveSpeed = new ImFloat(0.5f);
    /**
     * Toggled by NumLock in onKey. When true, dragging turns the view the same way as the mouse
     * moves instead of the opposite way.
     */
    public static ImBoolean panMode = new ImBoolean(false);
    /**
     * Degrees turned per pixel of drag: a 20-pixel drag at 0.1 turns the view 2 degrees.
     */
    public static ImFloat rotateSpeed = new ImFloat(0.1f);

    /**
     * Created lazily by getInstance and cleared by applyView, so at most one camera exists between
     * those calls.
     */
    private static BuilderCamera instance;
    /**
     * The player whose view the camera replaced; applyView makes it the render view again.
     */
    private static EntityPlayer model;

    /**
     * Mouse position from the previous call during a right-button drag. Deltas are measured from
     * it, so rotation builds up call by call.
     */
    private int dragStartX = 0, dragStartY = 0;
    /**
     * True while the right button is held, so the first pressed call only records a start point
     * and does not rotate.
     */
    private boolean wasMouseDown = false;

    /**
     * The parameter named model is the World the entity belongs to, not the static player field of
     * the same name.
     */
    public BuilderCamera(World model) {
        super(model);
        this.width = 0f;
        this.height = 0f;
    }

    /**
     * The first call spawns the camera at the player's position and makes it the render view.
     * Later calls return the same camera without moving it.
     */
    public static BuilderCamera getInstance() {
        if (instance == null) {
            instance = new BuilderCamera(Minecraft.getMinecraft().theWorld);
            // remember the player so the view can be handed back later
            model = Minecraft.getMinecraft().thePlayer;
            // Previous positions are set equal to the current ones so the first rendered frame
            // does not interpolate from the entity's starting coordinates.
            instance.prevPosX = model.posX;
            instance.prevPosY = model.posY;
            instance.prevPosZ = model.posZ;

            instance.setPosition(model.posX, model.posY, model.posZ);
            instance.worldObj.spawnEntityInWorld(instance);
            Minecraft.getMinecraft().renderViewEntity = instance;
        }
        return instance;
    }
    /**
     * Polls keys directly: W/S move along the view including pitch, A/D strafe, Space/LShift move
     * straight up or down. Holding two opposite keys cancels out.
     */
    public void tick() {
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_W)) moveForward(moveSpeed.get());
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_S)) moveForward(-moveSpeed.get());
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_A)) moveSideways(moveSpeed.get());
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_D)) moveSideways(-moveSpeed.get());

        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_SPACE)) {
            prevPosY = posY;
            posY += moveSpeed.get();
        }
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_LSHIFT)) {
            prevPosY = posY;
            posY -= moveSpeed.get();
        }

        // The movement code writes the pos fields directly; setPosition applies them to the entity
        // as a whole.
        setPosition(posX, posY, posZ);
    }

    public void onMouse(int mouseX, int mouseY) {

        // Holding minus lowers the speed by 0.01 per call with a floor of 0.01, so at 0.015 one
        // call gives 0.01. Equals raises it by 0.001 per call with no upper limit.
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_MINUS)) moveSpeed.set(Math.max(moveSpeed.get() - 0.01f, 0.01f));
        if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_EQUALS)) moveSpeed.set(moveSpeed.get() + 0.001f);
        tick();

        // Button 1 is the right mouse button.
        if (Mouse.isButtonDown(1)) {
            if (!wasMouseDown) {
                dragStartX = mouseX;
                dragStartY = mouseY;
                wasMouseDown = true;
            } else {
                int dx = mouseX - dragStartX;
                int dy = mouseY - dragStartY;
                // panMode flips the drag direction
                if (panMode.get()) {
                    rotationYaw += dx * rotateSpeed.get();
                    rotationPitch += dy * rotateSpeed.get();
                } else {
                    // Default direction: a drag of dx = 10 at speed 0.1 lowers yaw by 1 degree.
                    rotationYaw -= dx * rotateSpeed.get();
                    rotationPitch -= dy * rotateSpeed.get();
                }
                // Pitch is clamped to [-90, 90] so the view cannot tip past straight up or down;
                // yaw is not wrapped.
                rotationPitch = Math.max(-90f, Math.min(90f, rotationPitch));
                // Moving the reference point makes the next delta relative to this call rather
                // than to the original press.
                dragStartX = mouseX;
                dragStartY = mouseY;
            }
        } else {
            // Releasing the button resets the drag, so the next press starts fresh instead of
            // jumping by the distance moved while it was up.
            wasMouseDown = false;
        }
    }

    /**
     * Only the sign of steps is used, so a scroll of 1 or 5 gives the same step. Each held
     * modifier key applies its edit, and several can apply in one scroll.
     */
    public void onScrollSteps(int steps) {
        if (!BuilderSelection.entries.isEmpty()) {
            int dir = Integer.compare(steps, 0);

            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_Z)) {
                float scaleStep = dir * .1f;
                for (SchematicModel entry : BuilderSelection.entries) {
                    // A scale step is applied only if the result stays above -1. For example,
                    // -0.85 minus 0.1 gives -0.95 and is applied, but -0.95 minus 0.1 gives -1.05
                    // and is refused.
                    if (entry.getScaleX() + scaleStep > -1) entry.setScaleX(entry.getScaleX() + scaleStep);
                }
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_X)) {
                float scaleStep = dir * .1f;
                for (SchematicModel entry : BuilderSelection.entries) {
                    if (entry.getScaleY() + scaleStep > -1) entry.setScaleY(entry.getScaleY() + scaleStep);
                }
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_C)) {
                float scaleStep = dir * .1f;
                for (SchematicModel entry : BuilderSelection.entries) {
                    if (entry.getScaleZ() + scaleStep > -1) entry.setScaleZ(entry.getScaleZ() + scaleStep);
                }
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_V)) {
                // In multi-select, rotation goes to the shared group rotation, 15 per scroll step,
                // rather than to each entry.
                BuilderSelection.groupRotation.x += dir * 15f;
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_B)) {
                BuilderSelection.groupRotation.y += dir * 15f;
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_N)) {
                BuilderSelection.groupRotation.z += dir * 15f;
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_J)) {
                for (SchematicModel entry : BuilderSelection.entries) {
                    // Position moves by 0.1 per scroll step on the chosen axis.
                    entry.setPosX(entry.getPosX() + dir * .1f);
                }
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_K)) {
                for (SchematicModel entry : BuilderSelection.entries) {
                    entry.setPosY(entry.getPosY() + dir * .1f);
                }
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_L)) {
                for (SchematicModel entry : BuilderSelection.entries) {
                    entry.setPosZ(entry.getPosZ() + dir * .1f);
                }
            }
        } else {
            // With no multi-selection, edits go to activeModel alone, and nothing happens if it is
            // null.
            SchematicModel selected = BuilderSelection.activeModel;
            if (selected == null) return;

            int dir = Integer.compare(steps, 0);

            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_Z)) {
                float scaleStep = dir * .1f;
                if (selected.getScaleX() + scaleStep > -1) selected.setScaleX(selected.getScaleX() + scaleStep);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_X)) {
                float scaleStep = dir * .1f;
                if (selected.getScaleY() + scaleStep > -1) selected.setScaleY(selected.getScaleY() + scaleStep);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_C)) {
                float scaleStep = dir * .1f;
                if (selected.getScaleZ() + scaleStep > -1) selected.setScaleZ(selected.getScaleZ() + scaleStep);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_V)) {
                // Here rotation changes the model's own angles by 15 per step.
                selected.setRotX(selected.getRotX() + dir * 15);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_B)) {
                selected.setRotY(selected.getRotY() + dir * 15);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_N)) {
                selected.setRotZ(selected.getRotZ() + dir * 15);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_J)) {
                selected.setPosX(selected.getPosX() + dir * .1f);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_K)) {
                selected.setPosY(selected.getPosY() + dir * .1f);
            }
            if (org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_L)) {
                selected.setPosZ(selected.getPosZ() + dir * .1f);
            }

        }

    }

    /**
     * The gizmo mode keys E/R/T/Y act whether or not anything is selected. Handling then runs for
     * BuilderSelection.selected first, then for entries or activeModel.
     */
    public void onKey(int key, int action) {
        SchematicModel schematicModel = BuilderSelection.selected;

        if (key == org.lwjglx.input.Keyboard.KEY_NUMLOCK) {
            panMode.set(!panMode.get());
        }
        if (key == org.lwjglx.input.Keyboard.KEY_E) {
            TransformGizmo.mode = TransformType.NONE;
        }
        if (key == org.lwjglx.input.Keyboard.KEY_R) {
            TransformGizmo.mode = TransformType.ROTATION;
        }
        if (key == org.lwjglx.input.Keyboard.KEY_T) {
            TransformGizmo.mode = TransformType.SCALE;
        }
        if (key == org.lwjglx.input.Keyboard.KEY_Y) {
            TransformGizmo.mode = TransformType.POSITION;
        }
        if (schematicModel != null) {

            // Ctrl+Z: undo, Ctrl+Shift+Z: redo
            if (key == org.lwjglx.input.Keyboard.KEY_Z && org.lwjglx.input.Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_LCONTROL)) {
                if (Keyboard.isKeyDown(org.lwjglx.input.Keyboard.KEY_LSHIFT)) {
                    SchematicHistory.redo();
                } else {
                    SchematicHistory.undo();
                }
                // commit runs after both undo and redo.
                schematicModel.commit();
            }

            // Insert key: deselect
            if (key == org.lwjglx.input.Keyboard.KEY_INSERT) {
                    // Returning here keeps the same Insert press from also reaching the entries
                    // and activeModel handling below.
                    BuilderSelection.selected = null;
                    TransformGizmo.mode = TransformType.NONE;
                    SchematicHistory.endAction();
                    return;
            }
            // Backspace: reset transform
            if (key == org.lwjglx.input.Keyboard.KEY_BACK) {
                // All nine components, scale included, are set to 0.
                schematicModel.setPosX(0);
                schematicModel.setPosY(0);
                schematicModel.setPosZ(0);
                schematicModel.setScaleX(0);
                schematicModel.setScaleY(0);
                schematicModel.setScaleZ(0);
                schematicModel.setRotX(0);
                schematicModel.setRotY(0);
                schematicModel.setRotZ(0);
                // Record the reset for undo
                SchematicHistory.record(schematicModel);
                schematicModel.commit();
            }
            // Delete key: delete & clear selection
            if (key == org.lwjglx.input.Keyboard.KEY_DELETE) {
                    // Returning after delete keeps the removed model from being touched below and
                    // skips the later F, Insert and Backspace handling.
                    schematicModel.delete();
                    BuilderSelection.selected = null;
                    TransformGizmo.mode = TransformType.NONE;
                    SchematicHistory.endAction();
                    return;

            }
        }

        // With a multi-selection, F focuses every entry in turn and Insert empties the list.
        if (!BuilderSelection.entries.isEmpty()) {
            if (key == org.lwjglx.input.Keyboard.KEY_F) {
                BuilderSelection.entries.forEach(SchematicModel::focus);
            }
            if (key == org.lwjglx.input.Keyboard.KEY_INSERT) {
                BuilderSelection.entries.clear();
            }
        } else {
            SchematicModel schematicmodel = BuilderSelection.activeModel;
            // Further keys are ignored when there is no active model or it has no parent.
            if (schematicmodel == null || schematicmodel.getParent() == null) return;
            if (key == org.lwjglx.input.Keyboard.KEY_F) {
                schematicmodel.focus();
            }
            if (key == org.lwjglx.input.Keyboard.KEY_INSERT) {
                BuilderSelection.activeModel.setVisible(true);
                return;
            }
            // Unlike the reset of the selected model above, this reset is neither recorded in
            // SchematicHistory nor committed.
            if (key == org.lwjglx.input.Keyboard.KEY_BACK) {
                schematicmodel.setPosX(0);
                schematicmodel.setPosY(0);
                schematicmodel.setPosZ(0);
                schematicmodel.setScaleX(0);
                schematicmodel.setScaleY(0);
                schematicmodel.setScaleZ(0);
                schematicmodel.setRotX(0);
                schematicmodel.setRotY(0);
                schematicmodel.setRotZ(0);
            }
        }
    }

    /**
     * At yaw 0 the camera moves toward +Z, and at yaw 90 toward -X. Positive pitch lowers posY.
     * The horizontal step is not reduced by pitch, so at pitch 90 and speed 0.5 the camera moves
     * 0.5 down and also 0.5 horizontally.
     */
    private void moveForward(float speed) {
        float yRad = (float) Math.toRadians(rotationYaw);
        float pRad = (float) Math.toRadians(rotationPitch);
        prevPosX = posX;
        prevPosZ = posZ;
        posX -= Math.sin(yRad) * speed;
        posZ += Math.cos(yRad) * speed;
        posY -= Math.sin(pRad) * speed;
    }

    /**
     * At yaw 0 and speed 0.5, posX rises by 0.5; there is no vertical movement.
     */
    private void moveSideways(float speed) {
        float yRad = (float) Math.toRadians(rotationYaw);
        prevPosX = posX;
        prevPosZ = posZ;
        posX += Math.cos(yRad) * speed;
        posZ += Math.sin(yRad) * speed;
    }

    /**
     * Acts only while a camera exists, so a second call does nothing. The player is restored as
     * the render view before the entity is removed. Selection, gizmo mode and the open history
     * action are reset, and the next getInstance spawns a new camera at the player's current
     * position.
     */
    public void applyView() {
        if(instance != null) {
            // give the view back to the player and remove the camera entity
            Minecraft.getMinecraft().renderViewEntity = model;
            instance.worldObj.removeEntity(instance);
            instance.setDead();
            instance = null;
            BuilderSelection.selected = null;
            TransformGizmo.mode = TransformType.NONE;
            if (BuilderSelection.activeModel != null) BuilderSelection.activeModel.setVisible(true);
            SchematicHistory.endAction();
        }
    }

    @Override
    public void tickCamera() {
        super.tickCamera();
    }

    /**
     * Empty: movement comes only from tick and onMouse.
     */
    @Override
    public void onMove(double dx, double dy, double dz) {}

    @Override
    public void onLook(float dYaw, float dPitch) {}

    @Override
    public void onRoll(float roll, float posX, float posY) {}

    /**
     * The camera reports no targets: null here and from getTargetAt.
     */
    @Override
    public Target getCurrentTarget() { return null; }

    @Override
    public Target getTargetAt(int index) { return null; }

    /**
     * Ignores its arguments.
     */
    @Override
    public void a_(int index, Target t) {}

    @Override
    public Target[] getTargets() {
        // A new empty array is returned on each call.
        return new Target[0];
    }
}
