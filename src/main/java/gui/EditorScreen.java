package gui;

import imgui.ImGuiIO;

import org.joml.Matrix4f;
import net.minecraft.client.Minecraft;

/**
 * The base of the ImGui editor screens. Each frame it first draws the editor's GL scene under the
 * game's projection and view (taken by {@link ImGuiScreen#drawScreen}) through the scene hooks,
 * then the editor's ImGui windows through the window hooks; an editor overrides the hooks it
 * draws with.
 */
public class EditorScreen extends ImGuiScreen {
    private static final java.util.Map<String, EditorStatus> STATUS = new java.util.HashMap<>();

    /** The status line the editors show that player. */
    public static EditorStatus forPlayer(net.minecraft.entity.player.EntityPlayer player) {
        return STATUS.computeIfAbsent(player.getCommandSenderName(), name -> new EditorStatus());
    }

    /** The block under the mouse in the open editor, and the player placing there; null when none is. */
    public static net.minecraft.util.MovingObjectPosition hoveredHit;
    public static net.minecraft.entity.player.EntityPlayer player;

    /** What the open editor edits (a RendererHolder when it edits through a renderer); null for nothing. */
    public static Object source;

    protected final Matrix4f projectionMatrix = new Matrix4f();
    protected final Matrix4f viewMatrix = new Matrix4f();

    @Override
    public void onMouseMoved(int mouseX, int mouseY, float partialTicks) {
        ImGuiScreen.projectionBuffer.position(0);
        ImGuiScreen.modelviewBuffer.position(0);
        projectionMatrix.set(ImGuiScreen.projectionBuffer);
        viewMatrix.set(ImGuiScreen.modelviewBuffer);
        CameraMatrices.projection.set(projectionMatrix);
        CameraMatrices.view.set(viewMatrix);
        onFrame(width, height, partialTicks);
        drawBackground(mouseX, mouseY, partialTicks);
        renderScene(mouseX, mouseY, partialTicks);
        renderModels(mouseX, mouseY, partialTicks);
        draw(mouseX, mouseY, partialTicks);
    }

    @Override
    public void onInit(ImGuiIO io) {
        drawEditor(io);
        render(io);
        drawImGui(io);
    }

    // Scene hooks, before the ImGui frame
    public void onFrame(int width, int height, float partialTicks) {}
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {}
    public void renderScene(int mouseX, int mouseY, float partialTicks) {}
    public void renderModels(int mouseX, int mouseY, float partialTicks) {}
    public void draw(int mouseX, int mouseY, float partialTicks) {}

    /** A new size (and the field of view) for the editor's scene. */
    public void onResize(int width, int height, float fov) {}

    @Override
    public void onResize(Minecraft mc, int width, int height) {
        onResize(width, height, mc.gameSettings.fovSetting);
    }

    // Window hooks, inside the ImGui frame
    public void drawEditor(ImGuiIO io) {}
    public void render(ImGuiIO io) {}
    public void drawImGui(ImGuiIO io) {}
}
