/*
 * Lays out the editor's main overlay each frame: a fixed, borderless, transparent window filling
 * the display minus the optional left and right panels and a top band of bottomHeight. Inside it,
 * a toolbar row picks the edit mode and axis, and an invisible button covers the rest as the
 * preview canvas. The mode and axis persist in fields across frames, and the canvas rectangle is
 * passed to buttonId for mouse handling.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import imgui.type.ImString;

public class AnimationPoseController extends PoseEditorBase {
	private String title;
	private WeaponAnimationData weaponData;
	private AnimationPose pose;
	private int frameIndex = 0;
	private String animationName = "idle";
	private String selectedSlot = "weapon";
	private float playbackTime = 0.0f;
	private BoneNode selectedBone = null;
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
	private BoneNode boneNode = null;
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
	 * Current edit mode; set by the radio buttons or the hotkeys in drawOverlay.
	 */
	private EditMode mode = EditMode.POSITION;
	/**
	 * Selected axis index: 0, 1 and 2 match the X, Y and Z radio buttons.
	 */
	private int axis = 0;
	private boolean hovered = false;
	private float gizmoPositionSensitivity = 0.004f;
	private float gizmoRotationSensitivity = 0.25f;
	private float gizmoScaleSensitivity = 0.004f;
	private int hoverX = -1, hoverY = -1;

	private void drawOverlay(ImGuiIO io) {
		// A side panel's width is reserved only while its flag is set, so hiding a panel widens
		// the overlay.
		float lw = axisVisible ? UiScale.measure(leftWidth) : 0f;
		float rw = gizmoVisible ? UiScale.measure(rightWidth) : 0f;
		float bh = UiScale.measure(bottomHeight);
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
		if (ImGui.radioButton("Position", mode == EditMode.POSITION))
			mode = EditMode.POSITION;
		ImGui.sameLine();
		if (ImGui.radioButton("Rotation", mode == EditMode.ROTATION))
			mode = EditMode.ROTATION;
		ImGui.sameLine();
		if (ImGui.radioButton("Scale", mode == EditMode.SCALE))
			mode = EditMode.SCALE;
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
			mode = EditMode.ROTATION;
		if (ImGui.isKeyPressed(565))
			mode = EditMode.SCALE;
		if (ImGui.isKeyPressed(570))
			mode = EditMode.POSITION;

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
		buttonId(io, canvasPos, canvasSize);
		// Must pair with the begin call above.
		ImGui.end();
	}
}
