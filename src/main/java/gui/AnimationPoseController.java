/*
 * Lays out the editor's main overlay each frame: a fixed, borderless, transparent window filling
 * the display minus the optional left and right panels and a top band of bottomHeight. Inside it,
 * a toolbar row picks the edit mode and axis, and an invisible button covers the rest as the
 * preview canvas. The mode and axis persist in fields across frames, and the canvas rectangle is
 * passed to handlePreviewCanvas for mouse handling.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import imgui.type.ImString;
import org.lwjglx.util.vector.Vector3f;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import org.lwjglx.opengl.GL11;
import java.util.List;
import java.util.Map;
import fgm.AnimationController;
import fgm.AnimationRegistry;
import fgm.PreviewRenderer;
import fgm.TextureManager;
import fgm.WeaponAnimationState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

public class AnimationPoseController extends EditorScreen {
	private String title;
	private WeaponAnimationData weaponData;
	private WeaponAnimationState pose;
	private int frameIndex = 0;
	private String animationName = "idle";
	private String selectedSlot = "weapon";
	private float playbackTime = 0.0f;
	private AnimationClip selectedBone = null;
	private float blendTime = 0.0f;
	private float smoothing = 5.0f;
	private float blendProgress = 0.0f;
	private long lastUpdateTime = 0L;
	private boolean playing = false;
	private boolean looping = false;
	private ImString nameBuffer = new ImString(256);
	private ImFloat posXInput = new ImFloat();
	private ImFloat posYInput = new ImFloat();
	private ImFloat posZInput = new ImFloat();
	private ImFloat rotXInput = new ImFloat();
	private ImFloat rotYInput = new ImFloat();
	private ImFloat rotZInput = new ImFloat();
	private ImFloat scaleXInput = new ImFloat();
	private ImFloat scaleYInput = new ImFloat();
	private ImFloat scaleZInput = new ImFloat();
	private ImFloat durationInput = new ImFloat();
	private ImFloat speedInput = new ImFloat();
	private ImInt slotIndex = new ImInt();
	private final float[] positionValues = { 0.0f, 0.0f, 0.0f };
	private final float[] rotationValues = { 0.0f, 0.0f, 0.0f };
	private final float[] scaleValues = { 1.0f, 1.0f, 1.0f };
	private float positionSensitivity = 0.003f;
	private float rotationSensitivity = 0.25f;
	private float scaleSensitivity = 0.003f;
	private float fineSensitivity = 0.001f;
	private static final int MAX_KEYS = 100, MAX_HISTORY = 20;
	private static final String[] HAND_NAMES = { "weapon", "right_hand", "left_hand" };
	private AnimationClip boneNode = null;
	private boolean boneLocked = false;
	private PreviewRenderer previewRenderer;
	private String statusMessage = null;
	private boolean axisVisible = true;
	private boolean gizmoVisible = true;
	private float leftWidth = 300f;
	private float rightWidth = 350f;
	private float bottomHeight = 150f;
	private long lastClickTime = 0L;
	public static AnimationPoseController instance;
	private float rotationSpeed = 0f;
	private boolean snapEnabled = true;
	private boolean previewEnabled = true;
	/**
	 * Current edit mode; set by the radio buttons or the hotkeys in drawViewportOverlay.
	 */
	private TransformType mode = TransformType.POSITION;
	/**
	 * Selected axis index: 0, 1 and 2 match the X, Y and Z radio buttons.
	 */
	private int axis = 0;
	private float gizmoPositionSensitivity = 0.004f;
	private float gizmoRotationSensitivity = 0.25f;
	private float gizmoScaleSensitivity = 0.004f;
	private int hoverX = -1, hoverY = -1;

	private void drawViewportOverlay(ImGuiIO io) {
		// A side panel's width is reserved only while its flag is set, so hiding a panel widens
		// the overlay.
		float lw = axisVisible ? Dimens.scale(leftWidth) : 0f;
		float rw = gizmoVisible ? Dimens.scale(rightWidth) : 0f;
		float bh = Dimens.scale(bottomHeight);
		// The overlay starts at the left panel's right edge and below a band of bottomHeight.
		float sx = lw, sy = bh;
		// If measure returned its argument, a 1920x1080 display with both panels shown gives sw =
		// 1920 - 300 - 350 = 1270 and sh = 1080 - 150 = 930.
		float sw = io.getDisplaySizeX() - lw - rw, sh = io.getDisplaySizeY() - bh;
		// NoBackground keeps the window transparent over the preview, and NoMove pins it to the
		// computed rectangle.
		int flags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoMove |
				ImGuiWindowFlags.NoScrollbar | ImGuiWindowFlags.NoCollapse |
				ImGuiWindowFlags.NoBackground;

		ImGui.setNextWindowPos(sx, sy);
		ImGui.setNextWindowSize(sw, sh);
		ImGui.begin("WeaponEditorOverlay", flags);

		// —— 编辑模式按钮 ——
		ImGui.text("Edit mode:");
		ImGui.sameLine();
		if (ImGui.radioButton("Position", mode == TransformType.POSITION))
			mode = TransformType.POSITION;
		ImGui.sameLine();
		if (ImGui.radioButton("Rotation", mode == TransformType.ROTATION))
			mode = TransformType.ROTATION;
		ImGui.sameLine();
		if (ImGui.radioButton("Scale", mode == TransformType.SCALE))
			mode = TransformType.SCALE;
		ImGui.sameLine();
		ImGui.text(" Axis:");
		ImGui.sameLine();
		if (ImGui.radioButton("X", axis == 0))
			axis = 0;
		ImGui.sameLine();
		if (ImGui.radioButton("Y", axis == 1))
			axis = 1;
		ImGui.sameLine();
		if (ImGui.radioButton("Z", axis == 2))
			axis = 2;

		// —— 快捷键切换编辑模式 ——
		if (ImGui.isKeyPressed(563))
			mode = TransformType.ROTATION;
		if (ImGui.isKeyPressed(565))
			mode = TransformType.SCALE;
		if (ImGui.isKeyPressed(570))
			mode = TransformType.POSITION;

		// —— 将预览画布的大小设置为主窗口除去 UI 后 ——

		// 1) 记录画布左上角、大小
		ImVec2 canvasPos = ImGui.getCursorScreenPos();
		// Taken after the toolbar row, so the canvas covers only the space left beneath it.
		ImVec2 canvasSize = ImGui.getContentRegionAvail();
		int cx0 = (int) canvasPos.x, cy0 = (int) canvasPos.y;
		int cx1 = (int) (canvasPos.x + canvasSize.x), cy1 = (int) (canvasPos.y + canvasSize.y);

		// 2) 透明按钮占满这块区域，用来接收鼠标事件
		ImGui.setCursorScreenPos(canvasPos.x, canvasPos.y);
		// The invisible button fills the canvas so mouse input over it is captured by this window.
		ImGui.invisibleButton("PreviewCanvas", canvasSize.x, canvasSize.y);
		// Receives io and the canvas rectangle before the window closes.
		handlePreviewCanvas(io, canvasPos, canvasSize);
		// Must pair with the begin call above.
		ImGui.end();
	}

/*
 * Draws a transform gizmo into the current ImGui window's draw list: three axis lines from a point
 * set at 60% across and 55% down the viewport, plus, in rotation mode, three arcs that each span a
 * third of a circle. The axis picked by highlightedAxis is drawn yellow instead of its own color.
 * Both methods draw through the window draw list, so they must run while an ImGui window is being
 * built.
 */
    private float gizmoScale = 0.25f;
    /**
     * Values other than 0, 1 or 2 leave every axis in its normal color.
     */
    private int highlightedAxis = 0; // 0=X,1=Y,2=Z

    private void drawGizmo(ImVec2 viewportCursorPos, ImVec2 viewportSize) {
// Compute gizmo center in window coordinates
        float centerX = viewportCursorPos.x + viewportSize.x * 0.6f;
        float centerY = viewportCursorPos.y + viewportSize.y * 0.55f;

// Compute axis length proportional to viewport
        float axisLength = Math.max(40,Math.min(viewportSize.x, viewportSize.y) * 0.08f);

// Colors for each axis
        int colorX = ImGui.getColorU32(1f, 0.2f, 0.2f, 0.9f);
        int colorY = ImGui.getColorU32(0.2f, 1f, 0.2f, 0.9f);
        int colorZ = ImGui.getColorU32(0.2f, 0.4f, 1f, 0.9f);
        int highlightColor = ImGui.getColorU32(1f, 1f, 0f, 1f);


// Draw axes
        ImGui.getWindowDrawList().addLine(centerX, centerY, centerX + axisLength, centerY, highlightedAxis == 0 ? highlightColor : colorX, 2.0f); // X
        // Screen y grows downward, so subtracting makes Y point up; Z runs down-left at 0.7 of the
        // length.
        ImGui.getWindowDrawList().addLine(centerX, centerY, centerX, centerY - axisLength, highlightedAxis == 1 ? highlightColor : colorY, 2.0f); // Y
        ImGui.getWindowDrawList().addLine(centerX, centerY, centerX - axisLength * 0.7f, centerY + axisLength * 0.7f, highlightedAxis == 2 ? highlightColor : colorZ, 2.0f); // Z

// Draw rotation arcs if needed
        if (mode == TransformType.ROTATION) {
            float radius = axisLength * 0.9f;
            drawArc(centerX, centerY, radius, 0, (float) Math.PI * 2f / 3f, highlightedAxis == 0 ? highlightColor : colorX);
            // Radii grow 5% per arc, so the three arcs sit on separate rings.
            drawArc(centerX, centerY, radius * 1.05f, (float) Math.PI * 2f / 3f, (float) Math.PI * 4f / 3f, highlightedAxis == 1 ? highlightColor : colorY);
            drawArc(centerX, centerY, radius * 1.1f, (float) Math.PI * 4f / 3f, (float) Math.PI * 2f, highlightedAxis == 2 ? highlightColor : colorZ);
        }

    }

    private void drawArc(float cx, float cy, float radius, float startAngle, float endAngle, int col) {
        int numSegments = 32;
        // The range is cut into 32 equal chords; a 2π/3 arc gives steps of about 0.065 radians.
        float step = (endAngle - startAngle) / numSegments;
        for (int i = 0; i < numSegments; i++) {
            float a0 = startAngle + step * i;
            float a1 = startAngle + step * (i + 1);

            float x0 = cx + (float) Math.cos(a0) * radius;
            float y0 = cy + (float) Math.sin(a0) * radius;
            float x1 = cx + (float) Math.cos(a1) * radius;
            float y1 = cy + (float) Math.sin(a1) * radius;

            ImGui.getWindowDrawList().addLine(x0, y0, x1, y1, col, 2.0f);
        }
    }

/*
 * Turns a pointer drag into an edit of one axis of the selected keyframe's translation, rotation
 * or scale. The local arrays hold the running values. Each drag copies the whole array into the
 * keyframe and mirrors it into the matching ImFloat fields. It then runs the base-class state
 * update and the renderer refresh.
 */
    private PreviewRenderer renderer;

    private float epsilon = 0.001f;
    private float scaleEpsilon = 0.004f;

    private float moveStep = 0.004f;
    private float rotateStep = 0.25f;
    private float scaleStep = 0.25f;

    /**
     * Selects which array slot a drag changes, so it must stay within 0..2 or the array index
     * throws.
     */
    private int axisIndex = 0;     // 0=X,1=Y,2=Z

    /**
     * These arrays start at zero and identity; each drag loads them from the keyframe before
     * writing them back to it.
     */
    private final float[] translation = {0, 0, 0};
    private final float[] rotation = {0, 0, 0};

    /**
     * Mirrors of the translation array, reset after each move drag.
     */
    private ImFloat tx = new ImFloat();
    private ImFloat ty = new ImFloat();
    private ImFloat tz = new ImFloat();

    private ImFloat rx = new ImFloat();
    private ImFloat ry = new ImFloat();
    private ImFloat rz = new ImFloat();

    private ImFloat sx = new ImFloat();
    private ImFloat sy = new ImFloat();
    private ImFloat sz = new ImFloat();

    private void applyDrag(float dx, float dy) {

        // With no keyframe selected, nothing changes and neither the update nor the refresh runs.
        if (selectedKeyframe == null) return;
        axisIndex = axis;

        // ordinal 0=move, 1=rotate, 2=scale
        switch (mode.ordinal()) {

            case 0: { // move
                // For example, dx=10 and dy=2 give 10*0.004*2 = 0.08 added to the chosen axis.
                translation[0] = selectedKeyframe.position.x;
                translation[1] = selectedKeyframe.position.y;
                translation[2] = selectedKeyframe.position.z;
                float delta = dx * moveStep * dy;
                translation[axisIndex] += delta;

                // All three components are copied, so any keyframe position not held in the array
                // is overwritten.
                selectedKeyframe.position.x = translation[0];
                selectedKeyframe.position.y = translation[1];
                selectedKeyframe.position.z = translation[2];

                tx.set(translation[0]);
                ty.set(translation[1]);
                tz.set(translation[2]);
                break;
            }

            case 1: { // rotate
                rotation[0] = selectedKeyframe.rotation.x;
                rotation[1] = selectedKeyframe.rotation.y;
                rotation[2] = selectedKeyframe.rotation.z;
                float delta = dx * rotateStep * dy;
                rotation[axisIndex] += delta;

                selectedKeyframe.rotation.x = rotation[0];
                selectedKeyframe.rotation.y = rotation[1];
                selectedKeyframe.rotation.z = rotation[2];

                rx.set(rotation[0]);
                ry.set(rotation[1]);
                rz.set(rotation[2]);
                break;
            }

            case 2: { // scale
                // The factor here is scaleEpsilon (0.004), so dx=10 and dy=2 add 0.08 to the scale
                // axis.
                float delta = dx * scaleEpsilon * dy;
                scaleValues[axisIndex] += delta;

                selectedKeyframe.scale.x = scaleValues[0];
                selectedKeyframe.scale.y = scaleValues[1];
                selectedKeyframe.scale.z = scaleValues[2];

                sx.set(scaleValues[0]);
                sy.set(scaleValues[1]);
                sz.set(scaleValues[2]);
                break;
            }

            // Any other mode edits nothing yet still reaches the update and refresh below.
            default: {
            }
        }

        // Runs after the keyframe fields are written, so both the update and the refresh see the
        // new values.
        applyKeyframeValues();
        renderer.refresh();
    }

/*
 * Draws an ImGui editor for the position, rotation and scale of one selected keyframe, and writes
 * every edit straight into that keyframe. Each channel offers three inputs: a drag widget, a typed
 * X|Y|Z field and an animateChannel nudge callback. The panel keeps its own per-channel float
 * arrays as the widget state, copies them into the keyframe, mirrors them into nine ImFloat
 * fields, then calls applyKeyframeValues and renderer.refresh in that order.
 */
    private float timeOffset = 0f;

    /**
     * When null, the editor shows only a disabled hint and returns before any widget is built, so
     * no branch ever dereferences it.
     */
    private BoneKeyframe selectedKeyframe = null;

    /**
     * Mirror the edited values component by component: keyPosX, keyPosY and keyPosZ take position x, y
     * and z; keyRotX, keyRotY and keyRotZ take rotation; keyScaleX, keyScaleY and keyScaleZ
     * take scale.
     */
    private ImFloat keyPosX = new ImFloat();
    private ImFloat keyPosY = new ImFloat();
    private ImFloat keyPosZ = new ImFloat();
    private ImFloat keyRotX = new ImFloat();
    private ImFloat keyRotY = new ImFloat();
    private ImFloat keyRotZ = new ImFloat();
    private ImFloat keyScaleX = new ImFloat();
    private ImFloat keyScaleY = new ImFloat();
    private ImFloat keyScaleZ = new ImFloat();

    /**
     * These arrays are the live state bound to the widgets and persist between frames; scale
     * starts at 1 on each axis while the others start at 0.
     */
    private final float[] posValues = {0f, 0f, 0f};
    private final float[] rotValues = {0f, 0f, 0f};

    /**
     * Drag speeds in value units per pixel of mouse movement; positionDragSpeed is the speed for
     * the position drag.
     */
    private float positionDragSpeed = 0.003f;
    private float rotationDragSpeed = 0.25f;
    private float scaleDragSpeed = 0.003f;
    private float fineDragSpeed = 0.001f;

    private void drawKeyframeEditor() {
        if (selectedKeyframe == null) {
            ImGui.textDisabled("No keyframe selected");
            return;
        }

        ImGuiIO io = ImGui.getIO();
        // Ctrl makes nudges coarser, Shift and Alt make them finer
        float multiplier = 1f;
        if (io.getKeyCtrl()) multiplier *= 10f;
        if (io.getKeyShift()) multiplier *= 0.1f;
        if (io.getKeyAlt()) multiplier *= 0.01f;

        ImGui.text("Position:");
        // dragFloat3 writes into posValues itself and returns true only on a change, so the branch
        // just copies the array into the keyframe.
        if (ImGui.dragFloat3("##drag_pos", posValues, positionDragSpeed)) {
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            keyPosX.set(posValues[0]);
            keyPosY.set(posValues[1]);
            keyPosZ.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // The typed field edits a fresh copy, and the stored array is overwritten only when
        // inputFloat3 reports a change.
        float[] posEdit = {posValues[0], posValues[1], posValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##pos_num", posEdit)) {
            posValues[0] = posEdit[0];
            posValues[1] = posEdit[1];
            posValues[2] = posEdit[2];
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            keyPosX.set(posValues[0]);
            keyPosY.set(posValues[1]);
            keyPosZ.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }

        // The callback adds delta to one axis index (0, 1 or 2) and then pushes all three values,
        // so the keyframe always matches the array. With Ctrl held the speed is 0.001 × 10 = 0.01.
        drawAxisButtons("pos", fineDragSpeed * multiplier, (axis, delta) -> {
            posValues[axis] += delta;
            selectedKeyframe.position.x = posValues[0];
            selectedKeyframe.position.y = posValues[1];
            selectedKeyframe.position.z = posValues[2];
            keyPosX.set(posValues[0]);
            keyPosY.set(posValues[1]);
            keyPosZ.set(posValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });

        ImGui.separator();

        ImGui.text("Rotation:");
        // The drag clamps rotation to ±360, but the typed field below has no bounds, so values
        // outside that range can still be entered.
        if (ImGui.dragFloat3("##drag_rot", rotValues, rotationDragSpeed, -360f, 360f)) {
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            keyRotX.set(rotValues[0]);
            keyRotY.set(rotValues[1]);
            keyRotZ.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        float[] rotEdit = {rotValues[0], rotValues[1], rotValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##rot_num", rotEdit)) {
            rotValues[0] = rotEdit[0];
            rotValues[1] = rotEdit[1];
            rotValues[2] = rotEdit[2];
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            keyRotX.set(rotValues[0]);
            keyRotY.set(rotValues[1]);
            keyRotZ.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // Rotation nudges run 50 times faster than position: 0.001 × 50 = 0.05, or 0.5 with Ctrl
        // and 0.0005 with Alt.
        drawAxisButtons("rot", fineDragSpeed * 50f * multiplier, (axis, delta) -> {
            rotValues[axis] += delta;
            selectedKeyframe.rotation.x = rotValues[0];
            selectedKeyframe.rotation.y = rotValues[1];
            selectedKeyframe.rotation.z = rotValues[2];
            keyRotX.set(rotValues[0]);
            keyRotY.set(rotValues[1]);
            keyRotZ.set(rotValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });

        ImGui.separator();

        ImGui.text("Scale:");
        // Dragging keeps scale within ±100 and does not exclude zero or negative values.
        if (ImGui.dragFloat3("##drag_scale", scaleValues, scaleDragSpeed, -100f, 100f)) {
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            keyScaleX.set(scaleValues[0]);
            keyScaleY.set(scaleValues[1]);
            keyScaleZ.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        float[] scaleEdit = {scaleValues[0], scaleValues[1], scaleValues[2]};
        if (ImGui.inputFloat3("X|Y|Z##scale_num", scaleEdit)) {
            scaleValues[0] = scaleEdit[0];
            scaleValues[1] = scaleEdit[1];
            scaleValues[2] = scaleEdit[2];
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            keyScaleX.set(scaleValues[0]);
            keyScaleY.set(scaleValues[1]);
            keyScaleZ.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        }
        // Scale uses the same nudge speed as position, 0.001 times the modifier multiplier; Ctrl
        // plus Shift gives 10 × 0.1 = 1.
        drawAxisButtons("scl", fineDragSpeed * multiplier, (axis, delta) -> {
            scaleValues[axis] += delta;
            selectedKeyframe.scale.x = scaleValues[0];
            selectedKeyframe.scale.y = scaleValues[1];
            selectedKeyframe.scale.z = scaleValues[2];
            keyScaleX.set(scaleValues[0]);
            keyScaleY.set(scaleValues[1]);
            keyScaleZ.set(scaleValues[2]);
            applyKeyframeValues();
            renderer.refresh();
        });
    }

/*
 * Editor screen for posing one named weapon animation. The constructor resolves that animation's
 * data, wraps it in a gizmo renderer, picks a starting clip and publishes itself as the static
 * instance; drawAxisButtons draws six nudge buttons that report an axis and a signed step through
 * a callback.
 */
    private String selectedNodeName;

    private WeaponAnimationData loadedData;
    private GizmoRenderer2 gizmoRenderer;

    private String currentName="idle";
    private ImString clipNameBuffer = new ImString(256);
    private float coarseDragSpeed = 0.25F;


    /**
     * Axis indexes are 0, 1, 2 for X, Y, Z; the "##" id suffix keeps labels unique across groups.
     * With amount 0.25, "+Y" calls cb.apply(1, 0.25).
     */
    private void drawAxisButtons(String id, float amount, ValueCallback cb) {
        float bw = Dimens.dp(28);
        float bh = Dimens.dp(22);

        ImGui.beginGroup();

        if (ImGui.button("-X##" + id, bw, bh)) cb.apply(0, -amount);
        ImGui.sameLine();
        if (ImGui.button("+X##" + id, bw, bh)) cb.apply(0, +amount);

        ImGui.sameLine();
        if (ImGui.button("-Y##" + id, bw, bh)) cb.apply(1, -amount);
        ImGui.sameLine();
        if (ImGui.button("+Y##" + id, bw, bh)) cb.apply(1, +amount);

        ImGui.sameLine();
        if (ImGui.button("-Z##" + id, bw, bh)) cb.apply(2, -amount);
        ImGui.sameLine();
        if (ImGui.button("+Z##" + id, bw, bh)) cb.apply(2, +amount);

        ImGui.endGroup();
    }

    public AnimationPoseController(String name) {
        this.selectedNodeName = name;
        loadedData = WeaponAnimationData.getOrLoad(name);
        if (loadedData==null){
            loadedData=new WeaponAnimationData(name);
            // Load failures are ignored, leaving the newly constructed data as it is.
            try {
                loadedData.load();
            } catch (Exception e) {
            }

        }
        try {
            // Prefer an existing instance registered under this name
            WeaponAnimationData found = WeaponAnimationData.getOrLoad(name);
            // A lookup hit replaces whatever find or construction produced.
            if (found != null) loadedData = found;
        } catch (Exception ignored) {}
        this.gizmoRenderer=new GizmoRenderer2(loadedData);
        // The pieces of the editor read the same weapon data, preview and clip player under their own names.
        weaponData = animationSet = weaponAnimationData = animationData = clipState = loadedData;
        renderer = previewRenderer = boneTarget = previewModel = new PreviewRenderer();
        handler = new AnimationController(loadedData);
        changeTracker = new ChangeTracker();

        // An empty clip map gets an "idle" clip, so some clip is always selected; otherwise the
        // map's first key in iteration order is used.
        if (loadedData.animationClips.isEmpty()){
            AnimationClip idle = new AnimationClip("idle");
            loadedData.animationClips.put("idle",idle);
            currentName="idle";
        }else{
            currentName=loadedData.animationClips.keySet().iterator().next();
        }
        clipNameBuffer.set(currentName);
        syncNameBuffer();

        // Each new controller overwrites the shared instance.
        instance=this;

    }

/*
 * Draws a fixed, untitled panel on the left that lists an animation set's clips, lets the user
 * pick one, and edits the picked clip's name, duration and looping flag. The current pick lives in
 * selectedClipName and is copied to weaponAnimationData and the name box. Picking a clip also
 * resets both time offsets to zero.
 */
    private WeaponAnimationData animationSet;
    private WeaponAnimationData weaponAnimationData;
    private String selectedClipName = "idle";
    private float offset = 0f;

    private ImString clipNameInput = new ImString(256);
    private ImFloat ambientInput = new ImFloat();
    private ImFloat fadeInput = new ImFloat();
    private ImFloat blendInput = new ImFloat();

    private final float[] tintColor = {1.0f, 1.0f, 1.0f};
    private float leftPanelOffset = 0.25f;
    private float panelWidth = 300f; // Default width
    private float panelTop = 150f; // Starting position

    private void drawPanel(ImGuiIO io) {
        final int windowFlags = ImGuiWindowFlags.NoTitleBar |
                ImGuiWindowFlags.NoMove |
                ImGuiWindowFlags.NoCollapse;

        ImGui.setNextWindowPos(0, Dimens.scale(panelTop));
        // The height is the display height minus the pixel top, so the panel always reaches the
        // bottom edge.
        ImGui.setNextWindowSize(Dimens.scale(panelWidth), io.getDisplaySizeY() - Dimens.scale(panelTop));

        ImGui.begin("LeftPanel", windowFlags);

        // Header
        ImGui.text("Animation Clips - " + selectedNodeName);
        ImGui.separator();

        // Scrollable clips list
        if (ImGui.beginChild("ClipsList", 0, -60, true)) {
            // The child above has a height of -60, which ImGui reads as "fill the remaining space
            // less 60 pixels", leaving room for the buttons below.
            for (String clipName : animationSet.animationClips.keySet()) {
                boolean isSelected = clipName.equals(selectedClipName);
                if (ImGui.selectable(clipName, isSelected)) {
                    selectedClipName = clipName;
                    weaponAnimationData.getOrCreateClip(clipName);
                    clipNameInput.set(clipName);
                    timeOffset = 0f;
                    offset = 0f;
                }

                if (isSelected) {
                    ImGui.setItemDefaultFocus();
                }

                // Clip duration and key count
                AnimationClip clip = animationSet.getClip(clipName);
                ImGui.sameLine();
                // Durations show two decimals, so a duration of 1.5 appears as 1.50s.
                ImGui.textDisabled(String.format("(%.2fs, %d keys)",
                        clip.duration,
                        clip.countKeyframes()));
            }
        }
        // ImGui needs endChild after every beginChild, even when beginChild returned false.
        ImGui.endChild();

        ImGui.separator();

        // Clip management
        if (ImGui.button("New Clip")) {
            createClip();
        }
        ImGui.sameLine();
        if (ImGui.button("Delete Clip")) {
            deleteClip();
        }
        ImGui.sameLine();
        if (ImGui.button("Duplicate")) {
            duplicateClip();
        }

        // Selected clip properties
        AnimationClip selectedClip = selectedClip();
        if (selectedClip != null) {
            ImGui.separator();
            ImGui.text("Clip Settings:");

            // Name editing
            ImGui.text("Name:");
            // inputText returns true on every edit, so the rename runs per keystroke. An empty
            // name or one already in the map is ignored until the text becomes valid.
            if (ImGui.inputText("##ClipName", clipNameInput)) {
                String newName = clipNameInput.get();
                if (!newName.isEmpty() && !animationSet.animationClips.containsKey(newName)) {
                    // The old key is removed before the put, so the clip stays in the map under
                    // one name only.
                    animationSet.animationClips.remove(selectedClipName);
                    selectedClip.name = newName;
                    animationSet.animationClips.put(newName, selectedClip);
                    selectedClipName = newName;
                }
            }

            // Duration
            ImGui.text("Duration:");
            // The box is reloaded from the clip each frame, so the clip holds the true value.
            durationInput.set(selectedClip.duration);
            if (ImGui.inputFloat("##Duration", durationInput)) {
                // The value is clamped, so typing 0 stores 0.1.
                selectedClip.duration = Math.max(0.1f, durationInput.get());
            }

            // Looping
            if (ImGui.checkbox("Looping", selectedClip.looping)) {
                // ImGui cannot write to a plain boolean, so the flag is flipped here when the
                // checkbox reports a click.
                selectedClip.looping = !selectedClip.looping;
            }
        }

        ImGui.end();
    }

/*
 * Runs once per overlay frame to keep an animation preview in step with either the held weapon or
 * the editor's own selection, then draws the timeline, key editor and hand panels. While paused,
 * it copies the clip and time from the held weapon's library entry. Otherwise it pushes the
 * selected clip and stored tick into the handler. lastTick and currentTime carry time between
 * frames, and wasHandOpen marks the frame on which the hand opens.
 */
	private PreviewRenderer previewModel;
	private AnimationController handler;
	private float lastTick = 0;
	private float minTime = 0;
	private float maxTime = 5;
	private float currentTime = 0;
	private long startMillis = System.currentTimeMillis();
	private boolean handOpen = false;
	private boolean wasHandOpen = false;
	private ImFloat timeInput = new ImFloat();
	private float frameStep = 0.25f;
	private static final int HISTORY_SIZE = 20;
	private boolean showTimeline = true;
	private boolean showHands = true;
	private boolean paused = true;
	private boolean ready = true;

	@Override
	public void drawImGui(ImGuiIO io) {
		prepareFrame();
		handleMouseInput(io);
		try {
			WeaponAnimationState.previewEnabled = ready;
		} catch (Throwable t) {
		}
		// On the first frame with the hand open, the stored tick jumps to the current time.
		if ((handOpen) && (!wasHandOpen))
			lastTick = currentTime;

		if (paused) {
			// Follow the animation of the weapon that is currently held
			try {
				ItemStack node = Minecraft.getMinecraft().thePlayer.getHeldItem();
				// Only weapon items are followed; any failure in this lookup is swallowed, so the
				// frame still draws.
				if ((node != null) && (node.getItem() instanceof WeaponItem)) {
					String weaponId = ((WeaponItem) node.getItem()).getAmmoName();
					WeaponAnimationState pose = AnimationRegistry.states.get(weaponId);
					if ((pose != null) && (pose.clip != null)) {
						AnimationController keyframe = pose.clip;
						if (keyframe.currentClipName != null)
							selectedClipName = keyframe.currentClipName;
						currentTime = keyframe.getElapsed();
						lastTick = currentTime;
					}
				}
			} catch (Throwable t) {
			}
		} else {
			refreshHand();
			if (!handOpen) {
				if (selectedClipName != null) {
					handler.play(selectedClipName);
					handler.setElapsed(lastTick);
				}
			} else {
				// While the hand is open, lastTick tracks currentTime so the closed branch resumes
				// from there.
				lastTick = currentTime;
			}
		}
		updateSelection();

		if (AnimationRegistry.states.containsKey(selectedNodeName)) {
			WeaponAnimationState t = AnimationRegistry.states.get(selectedNodeName);
			t.resetTime();
		}

		if (handler != null && handOpen && (!wasHandOpen)) {
			float elapsed = (System.currentTimeMillis() - startMillis) / 1000.0f;
			AnimationClip anim = getCurrentAnimation();
			if (anim != null) {
				// Wall-clock seconds wrap by clip length, e.g. 7.5 s elapsed over a 3 s clip gives
				// 1.5 s.
				elapsed %= anim.duration;
				handler.setElapsed(elapsed);
				currentTime = elapsed;
			}
		}

		handleKeyInput(io);

		if (showTimeline)
			drawTimelinePanel(io);

		drawKeyEditor(io);

		if (showHands)
			drawHandPanel(io);
	}

	@Override
	public void onGuiClosed() {
		dispose();
		super.onGuiClosed();
	}

/*
 * Pushes this controller's animation settings into the render entry of one named item.
 * updateHeldItemPose reads the player's held slot and continues only when the held stack's name
 * equals selectedNodeName. It then looks that name up in ItemRenderRegistry.entries, binds
 * clipState and a ModelAnimator to the entry, and, while active is false, restarts animationState.
 * The clip either loops at speed offsetZ while dragging or plays once at speed offsetX, and then
 * the entry's poseSource pose is copied into its position and rotation.
 */
    private WeaponAnimationData clipState;
    /**
     * Key used to look up the clip in animationData; when null, no attachment is configured for
     * the frame.
     */
    private String animationState = "idle";

    /**
     * Offsets are passed to setTime: offsetY when overlayVisible is true, otherwise offsetX after
     * progress is reset to 0.
     */
    private float offsetX = 0f;
    private float offsetY = 0f;
    private float offsetZ = 0f;
    private boolean dragging = false;
    private boolean isPaused = false;
    private final float[] axisOffset = new float[] { 0f, 0f, 0f };
    private boolean active = true;

    // Syncs the render entry of the held item with the current model and animation settings.
    private void updateHeldItemPose() {
        ItemStack slot = Minecraft.getMinecraft().thePlayer
                .getHeldItem();
        // Returns early when nothing is held or the slot holds something other than an ItemStack,
        // so the cast below cannot fail.
        if (slot == null
                || !(slot instanceof ItemStack)) {
            return;
        }
        String itemName = slot
                .getDisplayName();
        // Only the item whose name equals selectedNodeName is updated; a null selectedNodeName
        // never matches.
        if (!itemName.equals(this.selectedNodeName)) {
            return;
        }

        try {
            if (AnimationRegistry.states != null) {
                WeaponAnimationState entry = AnimationRegistry.states
                        .get(itemName);
                if (entry == null)
                    return;
                // prepareAnimation runs only when clipState actually contains the requested
                // animation name.
                if (this.animationState != null
                        && this.clipState
                                .getClip(this.animationState) != null) {
                    prepareAnimation();
                }

                // A new animator is built when none exists or the entry still points at a
                // different model. Because the model is assigned just below, later calls reuse
                // this animator until clipState changes.
                if (entry.clip == null
                        || entry.pose != this.clipState) {
                    entry.clip = new AnimationController(
                            this.clipState);
                }
                entry.active = true;
                entry.pose = this.clipState;
                // Both vectors are created on demand so the pose copy below can call set on them.
                if (entry.position == null)
                    entry.position = new Vector3f(0f, 0f, 0f);
                if (entry.rotation == null)
                    entry.rotation = new Vector3f(0f, 0f, 0f);
                // Playback settings are applied only while active is false. The looping and paused
                // values taken from the fields survive only when animationState is null or empty;
                // otherwise the branch below overwrites them.
                if (!this.active
                        && entry.clip != null) {
                    entry.clip.playing = this.dragging;
                    entry.clip.paused = this.isPaused;
                    // While dragging, the clip restarts from time zero, loops, is unpaused and
                    // plays at speed offsetZ.
                    if (this.dragging) {
                        if (this.animationState != null && !this.animationState.isEmpty()) {
                            entry.clip
                                    .play(this.animationState);
                            entry.clip
                                    .setSpeed(
                                            this.offsetZ);
                            entry.clip
                                    .setElapsed(0f);

                            entry.clip.playing = true;
                            entry.clip
                                    .paused = false;
                        }
                    } else if (this.animationState != null && !this.animationState.isEmpty()) {
                        // When not dragging, the clip restarts from time zero and plays once,
                        // unpaused, at speed offsetX.
                        entry.clip
                                .play(this.animationState);
                        entry.clip
                                .setSpeed(
                                        this.offsetX);
                        entry.clip
                                .setElapsed(0f);

                        entry.clip.playing = false;
                        entry.clip
                                .paused = false;
                    }

                    // Pose x, y, z become the position and pitch, yaw, roll become the rotation,
                    // in that component order.
                    if (entry.target != null) {
                        entry.position.set(
                                entry.target.transform
                                        .x,
                                entry.target
                                        .transform
                                        .y,
                                entry.target
                                        .transform
                                        .z);
                        entry.rotation
                                .set(
                                        entry.target
                                                .transform
                                                .rotationX,
                                        entry.target
                                                .transform.rotationY,
                                        entry.target
                                                .transform.rotationZ);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

/*
 * Edits keyframe poses on the nodeName channel of the active bone node. applyPose copies
 * defaultKeyframe2 into a new keyframe at the radians time, adds it to the channel and makes it
 * the edited keyframe. refreshPose writes the ImFloat edit fields back into that keyframe. Both
 * then call prepareUpdate on the node, raise baseline to cover the node length and call
 * boneTarget.apply.
 */
/**
 * Controller for editing keyframe poses on the channels of the active bone node.
 */
    private PreviewRenderer boneTarget;

    private String nodeName = "weapon";
    private float radians = 0.0F;
    /**
     * Keyframe that refreshPose writes into; it stays null until applyPose sets it, so refreshPose
     * does nothing before then.
     */
    private BoneKeyframe keyframe2 = null;
    /**
     * Starts at 5 and only ever grows, because both pose methods take a max with the node length.
     */
    private float baseline = 5.0F;
    private ImFloat posX = new ImFloat();
    private ImFloat posY = new ImFloat();
    private ImFloat posZ = new ImFloat();
    private ImFloat rotX = new ImFloat();
    private ImFloat rotY = new ImFloat();
    private ImFloat rotZ = new ImFloat();
    private ImFloat scaleX = new ImFloat();
    private ImFloat scaleY = new ImFloat();
    private ImFloat scaleZ = new ImFloat();
    private ImFloat rotationField = new ImFloat();
    private ImFloat durationField = new ImFloat();
    private ImInt timeSeconds = new ImInt();
    private final float[] placeholderArray = new float[] { 1.0F, 1.0F, 1.0F };
    private float value = 0.003F;
    private float defaultValue = 0.25F;
    private BoneKeyframe defaultKeyframe2 = null;

    private void initializeWeapon() {
        try {
            weaponAnimationData.load();
        } catch (Exception e) {
            // Initialization failures are ignored.
            return;
        }
    }

    private void applyPose() {
        // Nothing happens until a default keyframe is set; a missing active node also ends the
        // call.
        if (defaultKeyframe2 != null && nodeName != null) {
            AnimationClip activeNode = this.getEditingBone();
            if (activeNode == null) {
                return;
            } else {
                BoneChannel node = activeNode.getOrCreateTrack(nodeName);
                // Fresh Vector3f copies keep the new keyframe from sharing vectors with the
                // default, so later edits leave the default unchanged.
                BoneKeyframe instance = new BoneKeyframe(this.radians, new Vector3f(this.defaultKeyframe2.position), new Vector3f(this.defaultKeyframe2.rotation), new Vector3f(this.defaultKeyframe2.scale));
                instance.interpolation = this.defaultKeyframe2.interpolation;
                node.addKeyframe(instance);
                this.keyframe2 = instance;
                refreshState();
                activeNode.updateDuration();
                // Length 3 keeps baseline at 5, length 8 raises it to 8, and length 0 gives max(5,
                // 1), still 5.
                this.baseline = Math.max(this.baseline, Math.max(1.0F, activeNode.duration));
                this.boneTarget.refresh();
            }
        }
    }

    private void refreshPose() {
        if (this.keyframe2 == null) {
            return;
        }

        // The angle comes from rotationField, apart from the three rotation axes.
        this.keyframe2.angle = this.rotationField.get();
        this.keyframe2.position.x = this.posX.get();
        this.keyframe2.position.y = this.posY.get();
        this.keyframe2.position.z = this.posZ.get();
        this.keyframe2.rotation.x = this.rotX.get();
        this.keyframe2.rotation.y = this.rotY.get();
        this.keyframe2.rotation.z = this.rotZ.get();
        this.keyframe2.scale.x = this.scaleX.get();
        this.keyframe2.scale.y = this.scaleY.get();
        this.keyframe2.scale.z = this.scaleZ.get();

        AnimationClip node = getEditingBone();
        if (node != null && nodeName != null) {
            BoneChannel channel = node.getTrack(nodeName);
            // With no channel under nodeName, only the node is updated.
            if (channel != null) channel.sortKeyframes();
            node.updateDuration();
            // Extend the timeline to cover the node's length.
            baseline = Math.max(baseline, Math.max(1.0F, node.duration));
            boneTarget.refresh();
        }
    }

/*
 * Renders a preview of the player's held gun inside a GUI rectangle, posed by the animation clip
 * named in animationState. It keeps one WeaponRenderer per ammo name and copies this controller's
 * pose fields (offsets, overlayVisible, mirrored) onto that renderer's attachment on every call.
 * It then sets up a temporary orthographic projection and draws through the model library, falling
 * back to the WeaponRenderer and finally to a flat box. All GL matrix and attribute changes are
 * pushed and popped within the call.
 */
    private WeaponAnimationData animationData;
    private boolean overlayVisible = false;
    private boolean mirrored = false;
    private final float[] handOffset = {0f, 0f, 0f};

    private WeaponRenderer weaponRenderer;
    /**
     * Ammo name the cached weaponRenderer was built for; a different name forces a new renderer.
     */
    private String lastAmmoName = null;

    // Draws the held weapon into the given screen rectangle; falls back to the animation
    // overlay and then to a plain box when rendering fails.
    private void renderPreview(int screenX, int screenY, int screenX2, int screenY2) {
        Minecraft client = Minecraft.getMinecraft();
        ItemStack stack = client.thePlayer.getHeldItem();
        if (stack == null || !(stack.getItem() instanceof WeaponItem)) return;

        int x = screenX;
        int y = screenY;
        int w = screenX2 - screenX;
        int h = screenY2 - screenY;
        // Rectangles of 10 pixels or less in either dimension are skipped before any GL state
        // changes, so a 100x8 area draws nothing.
        if (w <= 10 || h <= 10) return;

        WeaponItem gunItem = (WeaponItem) stack.getItem();
        String ammoName = gunItem.getAmmoName();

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
                weaponRenderer.attachment = new AnimationController(animationData);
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
                    weaponRenderer.attachment.play(animationState);
                    weaponRenderer.attachment.setElapsed(offsetY);
                } else {
                    weaponRenderer.attachment.setElapsed(0.0f);
                    weaponRenderer.attachment.play(animationState);
                    weaponRenderer.attachment.setElapsed(offsetX);
                }

                // hand the currently-selected clip to the attachment
                AnimationClip clip = animationData.getClip(animationState);
                if (clip != null) {
                    weaponRenderer.attachment.currentClip = clip;
                    weaponRenderer.attachment.clearCache();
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
            ItemStack itemData = new ItemStack(stack.getItem(), 1, stack.getItemDamage());
            NBTTagCompound state = new NBTTagCompound();
            if (stack.getTagCompound() != null) {
                state = (NBTTagCompound) stack.getTagCompound().copy();
            }
            state.setBoolean("isReloading", false);
            state.setBoolean("isFiring", false);
            itemData.setTagCompound(state);
            try {
                // Any exception here moves on to the cached weaponRenderer, and an exception there
                // draws the box.
                TextureManager.loadObj(ammoName);
            } catch (Exception e) {
                try {
                    // render the preview model prepared above (if any)
                    if (weaponRenderer != null) {
                        weaponRenderer.renderItem(ItemRenderType.EQUIPPED_FIRST_PERSON, itemData);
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

/*
 * Seeds the selected bone node of a model with default animation channels. The model is held in
 * gizmoRenderer and the selected node's name in currentName, which starts as "idle". attachWeapon looks that
 * node up and gives each of its weapon, right_hand and left_hand channels one identity keyframe
 * when the channel is missing or empty. currentBoneNode returns the same lookup.
 */
/**
 * Editor controller working on the bone nodes of a model.
 */

   private final float[] zeroRgb = {0f, 0f, 0f};
   private final float[] oneRgb = {1f, 1f, 1f};

   private float threshold = 0.25f;

   /**
    * Gives the current bone node default keyframes on its weapon and hand channels where they have none.
    */
   private void attachWeapon() {
      // Either being null leaves the model unchanged.
      if (gizmoRenderer == null || currentName == null) {
         return;
      }
      AnimationClip bone = gizmoRenderer.getBoneNode(currentName);
      if (bone == null) return;

      BoneChannel weaponChannel = bone.getTrack("weapon");
      // A channel with no keyframes counts as missing, so existing keyframes are never replaced.
      if (weaponChannel == null || weaponChannel.keyframes.isEmpty()) {
         // Add an identity keyframe to the weapon channel
         BoneChannel channel = bone.getOrCreateTrack("weapon");
         // Identity pose at time 0 means zero translation and rotation, and scale 1 on every axis.
         BoneKeyframe kf = new BoneKeyframe();
         kf.time = 0;
         kf.position = new Vector3f(0, 0, 0);
         kf.rotation = new Vector3f(0, 0, 0);
         kf.scale = new Vector3f(1, 1, 1);
         kf.interpolation = InterpolationMode.LINEAR;
         channel.addKeyframe(kf);
      }

      // Ensure hand transforms exist
      ensureHandTransform(bone, "right_hand");
      ensureHandTransform(bone, "left_hand");
   }

   /**
    * Because only absent or empty channels are seeded, repeated calls add nothing.
    */
   private void ensureHandTransform(AnimationClip bone, String hand) {
      BoneChannel channel = bone.getTrack(hand);
      if (channel == null || channel.keyframes.isEmpty()) {
         channel = bone.getOrCreateTrack(hand);
         BoneKeyframe kf = new BoneKeyframe();
         kf.time = 0;
         kf.position = new Vector3f(0, 0, 0);
         kf.rotation = new Vector3f(0, 0, 0);
         kf.scale = new Vector3f(1, 1, 1);
         kf.interpolation = InterpolationMode.LINEAR;
         channel.addKeyframe(kf);
      }
   }

   /**
    * Returns the current bone node for editing.
    */
   private AnimationClip currentBoneNode() {
      // A null name returns null without consulting gizmoRenderer.
      return currentName != null ? gizmoRenderer.getBoneNode(currentName) : null;
   }

/*
 * Holds editable copies of one keyframe's time, position, rotation and scale for an editor panel.
 * resetValues fills them from selectedKeyframe, or with a default pose when it is null. Each
 * component is stored twice, in an ImFloat holder and in a three-element float array, so code that
 * changes a value must update both to keep them equal.
 */
// gui.AnimationPoseController

	/**
	 * keyScaleX, keyScaleY and iconOffsetY (below) receive the scale x, y and z.
	 */

    private ImFloat iconOffsetY = new ImFloat();
    
    /**
     * Set to the keyframe time, the same value that is copied into keyTime.
     */
    private ImFloat resetGizmo = new ImFloat();

    private float keyTime = 0.0f;

    // Copies the selected keyframe into the editor inputs, or restores defaults when none is selected
    private void resetValues() { 
        
        // With nothing selected, time, position and rotation all go to 0.
        if (selectedKeyframe == null) {
            
            resetGizmo.set(0.0f);
            
            keyTime = 0.0f;
            
            keyPosX.set(0.0f);
            keyPosY.set(0.0f);
            keyPosZ.set(0.0f);
            
            keyRotX.set(0.0f);
            keyRotY.set(0.0f);
            keyRotZ.set(0.0f);
            
            // Scale defaults to 1, matching scaleValues, so the default pose is unscaled.
            keyScaleX.set(1.0f);
            keyScaleY.set(1.0f);
            iconOffsetY.set(1.0f);

            posValues[0] = 0.0f;
            posValues[1] = 0.0f;
            posValues[2] = 0.0f;

            rotValues[0] = 0.0f;
            rotValues[1] = 0.0f;
            rotValues[2] = 0.0f;

            scaleValues[0] = 1.0f;
            scaleValues[1] = 1.0f;
            scaleValues[2] = 1.0f;

        } else {
            
            // Reads position, rotation and scale without null checks, so all three vectors on
            // selectedKeyframe must be non-null here.
            resetGizmo.set(selectedKeyframe.time);
            
            keyTime = selectedKeyframe.time;
            
            keyPosX.set(selectedKeyframe.position.x);
            keyPosY.set(selectedKeyframe.position.y);
            keyPosZ.set(selectedKeyframe.position.z);
            
            keyRotX.set(selectedKeyframe.rotation.x);
            keyRotY.set(selectedKeyframe.rotation.y);
            keyRotZ.set(selectedKeyframe.rotation.z);

            keyScaleX.set(selectedKeyframe.scale.x);
            keyScaleY.set(selectedKeyframe.scale.y);
            iconOffsetY.set(selectedKeyframe.scale.z);
            
            posValues[0] = selectedKeyframe.position.x;
            posValues[1] = selectedKeyframe.position.y;
            posValues[2] = selectedKeyframe.position.z;

            rotValues[0] = selectedKeyframe.rotation.x;
            rotValues[1] = selectedKeyframe.rotation.y;
            rotValues[2] = selectedKeyframe.rotation.z;

            scaleValues[0] = selectedKeyframe.scale.x;
            scaleValues[1] = selectedKeyframe.scale.y;
            scaleValues[2] = selectedKeyframe.scale.z;
            
        }
        
    }

/*
 * Draws an ImGui panel for putting the selected hand node of the bone being edited into named
 * groups, joining or leaving them, grouping all three hand nodes at once, or clearing every group,
 * and it marks the change tracker dirty after each change. Its fields carry state across frames:
 * handName picks the node acted on, selectedKeyframe gives the time at which current transforms
 * are read, and showGroups keeps the panel open or closed. syncGroupState copies a master node's
 * transform into its group's base values, and the index helpers cycle handName through the fixed
 * hand list.
 */
    private ChangeTracker changeTracker;
    /**
     * Should be one of handNames, since indexOfHand falls back to index 0 for any other name.
     */
    private String handName = "weapon"; // Default first hand


    // Animation settings
    private float groupSpacing = 0.25f;
    private float fineStep = 0.001f;

    // Hand names array for switching
    private static final String[] handNames = {"weapon", "right_hand", "left_hand"};

    // Group mode toggle
    private boolean showGroups = false;


    private void drawGroupPanel() {
        AnimationClip boneNode = getEditingBone();
        // Needs both a bone and a selected keyframe; without either, not even the show/hide toggle
        // is drawn.
        if (boneNode == null || selectedKeyframe == null) return;

        ImGui.text("Group Animation:");
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip("Group nodes to animate together.\nGreen keyframes = grouped\nMove master node to move all grouped nodes.");
        }
        if (ImGui.button(showGroups ? "Hide Groups" : "Show Groups")) {
            showGroups = !showGroups;
        }

        // The flag is flipped before this check, so a click opens or closes the panel in the same
        // frame.
        if (!showGroups) return;

        ImGui.separator();

        // Initialize at bone level
        if (boneNode.groupManager == null) {
            // The manager is created only when the panel is first opened, which is why
            // syncGroupState and isNodeInGroup still check it for null.
            boneNode.groupManager = new GroupAnimationManager();
        }

        // Find existing group for this node
        NodeGroup existingGroup = boneNode.groupManager.findActiveGroupWithNode(handName);

        if (existingGroup != null) {
            // Node is already in a group
            ImGui.text("Current group: " + existingGroup.name);
            ImGui.text("Master node: " + existingGroup.masterNode);

            // Display group members
            ImGui.text("Group nodes:");
            for (String nodeName : existingGroup.nodes) {
                ImGui.text("- " + nodeName + (nodeName.equals(existingGroup.masterNode) ? " (master)" : ""));
            }

            // Leave group button
            if (ImGui.button("Leave Group")) {
                boneNode.groupManager.removeNode(handName);
                changeTracker.markDirty();
            }
        } else {
            // Node is not in any group
            ImGui.text("Node '" + handName + "' is not in any group");

            // Show existing groups to join
            List<NodeGroup> existingGroups = boneNode.groupManager.getGroups();
            if (!existingGroups.isEmpty()) {
                ImGui.text("Existing groups:");
                for (NodeGroup nodeGroup : existingGroups) {
                    ImGui.text("- " + nodeGroup.name +
                            " (" + nodeGroup.nodes.size() + " nodes)");
                    ImGui.sameLine();
                    // The text after "##" keeps each button's ImGui ID distinct per group while
                    // every button shows the label "Join".
                    if (ImGui.button("Join##" + nodeGroup.name)) {
                        // selectedKeyframe cannot be null here because of the early return, so its
                        // time is always the one read.
                        Map currentTransforms = boneNode.sampleAll(selectedKeyframe != null ? selectedKeyframe.time : 0f);
                        boneNode.groupManager.addNode(
                                nodeGroup.name, handName, currentTransforms);
                        changeTracker.markDirty();
                    }
                }
                ImGui.separator();
            }

            // Create new group
            ImGui.text("Create new group:");
            if (ImGui.button("Create Group with " + handName)) {
                // Names come from the clock in milliseconds, giving labels such as Group_ followed
                // by that number.
                String groupName = "Group_" + System.currentTimeMillis();

                System.out.println("Creating group: " + groupName + " with node: " + handName);
                Map currentTransforms = boneNode.sampleAll(selectedKeyframe != null ? selectedKeyframe.time : 0f);
                boneNode.groupManager.addNode(groupName, handName, currentTransforms);

                System.out.println("Group created. Total groups: " + boneNode.groupManager.getGroups().size());

                changeTracker.markDirty();
            }
        }

        ImGui.separator();

        // Quick group all nodes button
        if (ImGui.button("Group All Nodes")) {
            String groupName = "AllNodes_" + System.currentTimeMillis();
            // Adds every fixed hand name, whatever handName is, and uses addNode, which passes no
            // transforms, unlike joinGroup.
            for (String nodeName : handNames) {
                boneNode.groupManager.addNode(groupName, nodeName);
            }
            changeTracker.markDirty();
        }

        ImGui.sameLine();
        if (ImGui.button("Clear All Groups")) {
            boneNode.groupManager.clear();
            changeTracker.markDirty();
        }
    }



    private int indexOfHand(String name) {
        for (int i = 0; i < handNames.length; i++) {
            if (handNames[i].equals(name)) return i;
        }
        // An unknown name maps to index 0, the first hand.
        return 0;
    }

    private int nextHandIndex() {
        // Wraps around the list: from "left_hand" at index 2, (2 + 1) % 3 gives 0, which is
        // "weapon".
        return (indexOfHand(handName) + 1) % handNames.length;
    }

    // Copy the master node's transform at the selected keyframe's time into its group
    private void syncGroupState() {
        AnimationClip boneNode = getEditingBone();
        if (boneNode == null || boneNode.groupManager == null || selectedKeyframe == null) return;

        NodeGroup nodeGroup = boneNode.groupManager.findActiveGroupWithNode(handName);
        // Only the group's master updates the base values; when handName is any other member,
        // nothing changes.
        if (nodeGroup != null && handName.equals(nodeGroup.masterNode)) {
            // The returned map is keyed by node name.
            BoneKeyframe masterTransform = boneNode.sampleAll(selectedKeyframe.time)
                    .get(nodeGroup.masterNode);
            // If the master has no entry at that time, the group keeps its previous base position,
            // rotation and scale.
            if (masterTransform != null) {
                nodeGroup.position.set(masterTransform.position);
                nodeGroup.rotation.set(masterTransform.rotation);
                nodeGroup.scale.set(masterTransform.scale);
            }
        }
    }

    private boolean isNodeInGroup(String nodeName) {
        AnimationClip boneNode = getEditingBone();
        // Returns false until a group manager exists on the bone.
        if (boneNode == null || boneNode.groupManager == null) return false;
        return boneNode.groupManager.findActiveGroupWithNode(nodeName) != null;
    }

    // The steps the editor's pieces call on one another.

    /** The clip being edited: the weapon data's clip picked in the clip list. */
    private AnimationClip getEditingBone() {
        return loadedData == null || selectedClipName == null ? null : loadedData.getClip(selectedClipName);
    }

    private AnimationClip getCurrentAnimation() {
        return getEditingBone();
    }

    private AnimationClip selectedClip() {
        return animationSet == null ? null : animationSet.getClip(selectedClipName);
    }

    /** After a keyframe edit: the node's keys are sorted again and the clip's length brought up to date. */
    private void applyKeyframeValues() {
        AnimationClip clip = getEditingBone();
        if (clip == null) return;
        BoneChannel channel = clip.getTrack(handName);
        if (channel != null) channel.sortKeyframes();
        clip.updateDuration();
        changeTracker.markDirty();
    }

    /** The preview canvas: a drag on it edits the selected axis; the gizmo is drawn over it. */
    private void handlePreviewCanvas(ImGuiIO io, ImVec2 canvasPos, ImVec2 canvasSize) {
        if (ImGui.isItemActive()) {
            applyDrag(io.getMouseDeltaX(), 1.0f);
        }
        highlightedAxis = axis;
        if (gizmoVisible) {
            drawGizmo(canvasPos, canvasSize);
        }
    }

    private void syncNameBuffer() {
        nameBuffer.set(currentName);
    }

    /** Adds an empty clip under the first free name NewClip, NewClip1... and picks it. */
    private void createClip() {
        String name = "NewClip";
        for (int i = 1; animationSet.animationClips.containsKey(name); i++) {
            name = "NewClip" + i;
        }
        animationSet.animationClips.put(name, new AnimationClip(name));
        pickClip(name);
    }

    /** Removes the picked clip, keeping at least one, and picks the first left. */
    private void deleteClip() {
        if (animationSet.animationClips.size() <= 1) return;
        animationSet.animationClips.remove(selectedClipName);
        pickClip(animationSet.animationClips.keySet().iterator().next());
    }

    /** Adds a copy of the picked clip under the first free name <name>_copy, <name>_copy1... */
    private void duplicateClip() {
        AnimationClip clip = selectedClip();
        if (clip == null) return;
        String base = selectedClipName + "_copy";
        String name = base;
        for (int i = 1; animationSet.animationClips.containsKey(name); i++) {
            name = base + i;
        }
        AnimationClip copy = clip.copy();
        copy.name = name;
        animationSet.animationClips.put(name, copy);
        pickClip(name);
    }

    private void pickClip(String name) {
        selectedClipName = name;
        clipNameInput.set(name);
        timeOffset = 0f;
        offset = 0f;
        changeTracker.markDirty();
    }

    /** The frame begins: whether the hand was open is kept for this frame's check. */
    private void prepareFrame() {
        wasHandOpen = handOpen;
    }

    /** The mouse wheel steps the time by frameStep. */
    private void handleMouseInput(ImGuiIO io) {
        float wheel = io.getMouseWheel();
        if (wheel != 0) {
            currentTime = Math.max(minTime, Math.min(maxTime, currentTime + Math.signum(wheel) * frameStep));
        }
    }

    private void refreshHand() {
        handOpen = showHands;
    }

    /** Selects the edited node's key at the current time (if any) and shows its values. */
    private void updateSelection() {
        AnimationClip clip = getEditingBone();
        BoneChannel channel = clip == null ? null : clip.getTrack(handName);
        if (channel != null) {
            BoneKeyframe key = channel.findKeyframe(currentTime, 0.001f);
            if (key != null && key != selectedKeyframe) {
                selectedKeyframe = key;
                resetValues();
            }
        }
    }

    /** Space pauses and resumes following the held weapon. */
    private void handleKeyInput(ImGuiIO io) {
        if (ImGui.isKeyPressed(imgui.flag.ImGuiKey.Space)) {
            paused = !paused;
        }
    }

    private void drawTimelinePanel(ImGuiIO io) {
        drawViewportOverlay(io);
        drawPanel(io);
    }

    private void drawKeyEditor(ImGuiIO io) {
        ImGui.begin("Key Editor");
        drawKeyframeEditor();
        drawGroupPanel();
        ImGui.end();
    }

    /** Picks the node (weapon or a hand) the edits go to. */
    private void drawHandPanel(ImGuiIO io) {
        ImGui.begin("Hands");
        for (String hand : handNames) {
            if (ImGui.radioButton(hand, hand.equals(handName))) {
                handName = hand;
            }
            ImGui.sameLine();
        }
        if (ImGui.button("Next")) {
            handName = handNames[nextHandIndex()];
        }
        syncGroupState();
        ImGui.end();
    }

    /** The editor closes: it is no longer the open one. */
    private void dispose() {
        if (instance == this) {
            instance = null;
        }
    }

    /** The requested clip's length is brought up to date before it plays. */
    private void prepareAnimation() {
        AnimationClip clip = clipState.getClip(animationState);
        if (clip != null) {
            clip.updateDuration();
        }
    }

    /** Shows the pose keyframe's values in its fields. */
    private void refreshState() {
        posX.set(keyframe2.position.x);
        posY.set(keyframe2.position.y);
        posZ.set(keyframe2.position.z);
        rotX.set(keyframe2.rotation.x);
        rotY.set(keyframe2.rotation.y);
        rotZ.set(keyframe2.rotation.z);
        scaleX.set(keyframe2.scale.x);
        scaleY.set(keyframe2.scale.y);
        scaleZ.set(keyframe2.scale.z);
        rotationField.set(keyframe2.angle);
    }

    /** The preview's weapon takes the hand offset. */
    private void updateHandTransform() {
        if (weaponRenderer != null) {
            weaponRenderer.position = new Vector3f(handOffset[0], handOffset[1], handOffset[2]);
        }
    }
}
