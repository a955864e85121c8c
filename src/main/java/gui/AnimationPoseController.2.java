/*
 * Draws a transform gizmo into the current ImGui window's draw list: three axis lines from a point
 * set at 60% across and 55% down the viewport, plus, in rotation mode, three arcs that each span a
 * third of a circle. The axis picked by highlightedAxis is drawn yellow instead of its own color.
 * Both methods draw through the window draw list, so they must run while an ImGui window is being
 * built.
 */
package gui;

import imgui.ImGui;
import imgui.ImVec2;

public class AnimationPoseController extends EditorScreen {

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
        if (transformType == TransformType.ROTATION) {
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


}
