/*
 * Shows a full-screen, fixed ImGui panel whose grid of large buttons each open an editor screen
 * through the shared context. Buttons come from the map filled in the constructor, and holding
 * space opens the ragdoll editor directly.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjglx.input.Keyboard;

public class AdminHub extends EditorScreen {
  private final AppContext context = AppContext.getInstance();
  /**
   * Insertion order is kept, so buttons appear in the order registered below.
   */
  private final Map<String, Runnable> windows = new LinkedHashMap<>();

  public AdminHub() {
      windows.put("Models Viewer", () -> context.open(new ModelViewer()));
      windows.put("Animation Editor", () -> context.open(new ModelEditor()));
      windows.put("Ragdoll Editor", () -> context.open(new RagdollEditor()));
      // Does nothing unless the context already holds a gizmo.
      windows.put("Gizmo Editor", () -> {
          if (context.gizmo != null) {
              context.open(new GizmoImgui());
          }
      });
  }

  @Override
  public void drawEditor(ImGuiIO io) {
      int windowFlags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoResize | ImGuiWindowFlags.NoMove;

      ImGui.setNextWindowPos(0, 0);
      ImGui.setNextWindowSize(io.getDisplaySizeX(), io.getDisplaySizeY());
      ImGui.begin("Admin Hub", windowFlags);

      // Must stay paired with the popStyleVar before end.
      ImGui.pushStyleVar(2, Dimens.scale(10f), Dimens.scale(10f));

      float windowWidth = io.getDisplaySizeX();
      float buttonWidth = Dimens.scale(250f);
      float buttonHeight = Dimens.scale(80f);
      // If scale returns its input, a 1920-wide display gives 1920 / 270 = 7 columns; the max
      // keeps one column on displays narrower than a cell.
      int columns = Math.max(1, (int) (windowWidth / (buttonWidth + Dimens.scale(20f))));

      ImGui.columns(columns, "ScreensGrid", false);

      for (Map.Entry<String, Runnable> entry : windows.entrySet()) {
          if (ImGui.button(entry.getKey(), buttonWidth, buttonHeight)) {
              entry.getValue().run();
          }
          ImGui.nextColumn();
      }

      // Restores single-column layout before the window closes.
      ImGui.columns(1);
      ImGui.popStyleVar();
      ImGui.end();
  }

  @Override
  public void renderScene(int mouseX, int mouseY, float delta) {
    // No scene to render, just the hub
  }

  @Override
  public void onFrame(int width, int height, float delta) {
    // Polls held state, so a new RagdollEditor is opened on every frame the key stays down.
    if (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) { // SPACE
      context.open(new RagdollEditor());
    }
  }
}
