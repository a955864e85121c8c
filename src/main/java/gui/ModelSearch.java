/*
 * Draws an ImGui side panel listing the registered models, either the animated set or the static
 * set. It filters them by a case-insensitive substring match on the key or display name and shows
 * one large button per match. A click stores the entry, copies its model name and key into the
 * ImString fields, then passes this panel to the onClick callback. render issues no GL draws for
 * previews; it queues a Runnable per visible entry, and flush later runs and clears that queue
 * under saved GL state, so render must come before flush each frame.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImString;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import lombok.Data;

import org.joml.Matrix4f;
import org.joml.Vector2d;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import fgm.WidgetRenderer;

@Data
public class ModelSearch {
    /**
     * Filled by render with preview draw jobs and drained by flush in insertion order.
     */
    private final Queue<Runnable> queueModels = new LinkedBlockingQueue<>();
    private final ImString filterInput = new ImString();
    private final Consumer<ModelSearch> onClick;
    private final boolean animated;
    private final ImString configName = new ImString(), modelName = new ImString();
    /**
     * Last clicked entry; stays null until the first click.
     */
    private ModelEntry selectedConfig;

    public ModelSearch(boolean animated, Consumer<ModelSearch> onClick) {
        this.animated = animated;
        this.onClick = onClick;
    }

    /**
     * Draws each mesh buffer of the model that has a material under the buffer's id and skips the
     * rest. Each mesh is placed at the item centre at depth 500, turned 135° about Y, 45° about X
     * and 180° about Z, then given its own transform (identity if none) scaled by
     * Dimens.scaled(100).
     */
    private static void drawModel(Vector2d pos, SceneNode model) {
        RenderContext.shader.use(shader -> {
            shader.setUniform("projection", CameraMatrices.projection);
            shader.setUniform("view", CameraMatrices.view);
            shader.setUniform("samplerTexture", 0);

            for (MeshBuffers buffers : model.getMeshBuffers()) {
                buffers.runSafely(() -> {
                    MaterialRef mesh = model.getMaterials().get(buffers.getId());
                    if (mesh == null) return;
                    mesh.bind();

                    Matrix4f matrix4f = new Matrix4f();
                    matrix4f.translate((float) pos.x, (float) pos.y, 500);
                    matrix4f.rotateY((float) Math.toRadians(135));
                    matrix4f.rotateX((float) Math.toRadians(45));
                    matrix4f.rotateZ((float) Math.toRadians(180));

                    // The stored transform is copied before scale(), which mutates in place, so
                    // the model's map keeps its original matrices.
                    matrix4f.mul(new Matrix4f(model.getTransforms().getOrDefault(buffers.getId(), new Matrix4f())).scale(Dimens.scaled(100)));

                    shader.setUniformMatrix4("model", matrix4f.get(new float[16]));

                    GL30.glBindVertexArray(buffers.getVaoId());
                    // The index count comes from the indices array length; the VAO is unbound
                    // right after so later GL calls don't touch it.
                    GL11.glDrawElements(GL11.GL_TRIANGLES, buffers.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                });
            }
        });
    }

    public void render(ImGuiIO io, float w, float h) {
        int flags = ImGuiWindowFlags.NoCollapse | ImGuiWindowFlags.NoMove | ImGuiWindowFlags.NoResize;

        ImGui.setNextWindowPos(w, h);
        // The height fills the display from the top edge h down to the bottom.
        ImGui.setNextWindowSize(Dimens.scaled(300), ImGui.getIO().getDisplaySizeY() - h);

        ImGui.begin("MODELS", flags);
        // The map is chosen again on every call, so a change in the registry shows up on the next
        // frame.
        HashMap<String, ModelEntry> models = this.animated ? ModelRegistry.getInstance().getAnimatedModels() : ModelRegistry.getInstance().getStaticModels();

        ImGui.beginGroup();
        ImGui.pushItemWidth(Dimens.scaled(240));
        if (ImGui.inputTextWithHint("##Поиск моделей", "Поиск моделей...", filterInput)) {
        }
        ImGui.popItemWidth();
        ImGui.sameLine();
        if (ImGui.button("X", Dimens.scaled(30), Dimens.scaled(30))) {
            filterInput.clear();
        }
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip("Очистить фильтр");
        }
        ImGui.endGroup();

        // An empty query matches every entry.
        String query = filterInput.get().toLowerCase();

        // totalModels counts the whole map whatever the filter.
        int brokenModels = 0, totalModels = models.size(), visibleModels = 0;

        ImGui.beginChild("ScrollArea", 0, ImGui.getIO().getDisplaySizeY() - Dimens.scaled(200), false, ImGuiWindowFlags.AlwaysVerticalScrollbar);

        float scrollY = ImGui.getScrollY();
        float windowHeight = ImGui.getWindowHeight();
        float itemWidth = Dimens.scaled(275);
        float itemHeight = Dimens.scaled(100);

        for (ModelEntry entry : models.values()) {
            boolean matchesSearch = query.isEmpty() ||
                    entry.getKey().toLowerCase().contains(query) ||
                    entry.getName().toLowerCase().contains(query);

            if (!matchesSearch)
                continue;

            visibleModels++;

            float cursorY = ImGui.getCursorPosY();

            // Popped right after the button, so this style only affects this entry's button.
            ImGui.pushStyleVar(23, 0.5f, 0.0f);

            if (ImGui.button(entry.getName(), itemWidth - 10.f, Dimens.scaled(40) + itemHeight)) {
                this.selectedConfig = entry;
                this.modelName.set(entry.getModelName());
                this.configName.set(entry.getKey());
                onClick.accept(this);
            }
            ImGui.popStyleVar();

            float rectMinX = ImGui.getItemRectMinX();
            float rectMinY = ImGui.getItemRectMinY();
            float rectMaxX = ImGui.getItemRectMaxX();
            float rectMaxY = ImGui.getItemRectMaxY();

            // The centre of the button rectangle is where the preview or placeholder is drawn.
            float centerX = (rectMinX + rectMaxX) * 0.5f;
            float centerY = (rectMinY + rectMaxY) * 0.5f;

            // Example with itemHeight 100, scrollY 0 and windowHeight 600: an item at cursorY 520
            // gives 620 >= 50 but 520 <= 500 fails, so no preview is queued for it.
            boolean isVisible = (cursorY + itemHeight >= scrollY + 50) &&
                    (cursorY <= scrollY + windowHeight - 100);

            // Loaded for every matching entry each frame, including ones outside the viewport, so
            // brokenModels counts all failing matches and not just visible ones.
            SceneNode found = ModelRegistry.loadModel(entry.getKey());
            if (found == null) {
                brokenModels++;
            }

            if (isVisible) {
                if (found != null) {
                    // Captures the centre and the loaded node now; the draw itself runs in flush.
                    queueModels.add((Runnable) () -> {
                        Vector2d pos = new Vector2d(centerX, centerY);

                        drawModel(pos, found);
                    });
                } else {
                    // model could not be loaded: draw a placeholder texture instead
                    queueModels.add((Runnable) () -> WidgetRenderer.drawTexturedRect(
                            (int) (centerX - Dimens.scaled(16)),
                            (int) (centerY - Dimens.scaled(16)),
                            (int) (centerX + Dimens.scaled(16)),
                            (int) (centerY + Dimens.scaled(16)),
                            new TextureResource("")
                    ));
                }
            }
        }

        // Shown only when a non-empty filter matched nothing; an empty map with no filter shows no
        // message.
        if (visibleModels == 0 && !query.isEmpty()) {
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, "Ничего не найдено");
            if (ImGui.button("Очистить фильтр", Dimens.scaled(250), Dimens.scaled(30))) {
                filterInput.clear();
            }
        }
        ImGui.endChild();

        ImGui.separator();

        if (query.isEmpty()) {
            ImGui.text(String.format("Всего моделей: %d", totalModels));
        } else {
            ImGui.text(String.format("Найдено: %d из %d", visibleModels, totalModels));
        }

        if (brokenModels > 0) {
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f,
                    String.format("Сломанных моделей: %d", brokenModels));
        }

        ImGui.end();
    }

    public void flush(int tmp, int controlKeysHintSize, float ch) {
        // Saving every attribute lets the depth and blend settings below be undone by glPopAttrib
        // at the end.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LESS);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        for (Runnable runnable : queueModels) {
            runnable.run();
        }
        // Cleared after running so the next frame starts with only its own jobs.
        queueModels.clear();

        GL11.glPopAttrib();
    }
}
