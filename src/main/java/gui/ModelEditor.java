/*
 * Builds a three-panel model browser with ImGui each frame: a top menu that raises a load request,
 * a searchable list of registered models on the left, and a detail panel for the chosen model on
 * the right. drawEditor issues no GL draws for previews; it records screen centres and queues
 * Runnables in pendingTasks, which renderModels runs and clears inside a pushed GL attribute state
 * with depth testing and blending on. Selection fields are written by clicks in drawEditor and
 * read in renderModels, which draws the selected model with the skinned shader, rotated by the
 * current mouse drag. renderScene fills the background and reloads tracked shaders while Insert is
 * held.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.joml.Matrix4f;
import org.joml.Vector2d;
import org.lwjglx.input.Keyboard;

import static org.lwjglx.opengl.GL11.GL_ALL_ATTRIB_BITS;
import static org.lwjglx.opengl.GL11.GL_BLEND;
import static org.lwjglx.opengl.GL11.GL_DEPTH_TEST;
import static org.lwjglx.opengl.GL11.GL_LESS;
import static org.lwjglx.opengl.GL11.GL_ONE_MINUS_SRC_ALPHA;
import static org.lwjglx.opengl.GL11.GL_SRC_ALPHA;
import static org.lwjglx.opengl.GL11.GL_TRIANGLES;
import static org.lwjglx.opengl.GL11.GL_UNSIGNED_INT;
import static org.lwjglx.opengl.GL11.glBlendFunc;
import static org.lwjglx.opengl.GL11.glDepthFunc;
import static org.lwjglx.opengl.GL11.glDrawElements;
import static org.lwjglx.opengl.GL11.glEnable;
import static org.lwjglx.opengl.GL11.glPopAttrib;
import static org.lwjglx.opengl.GL11.glPushAttrib;
import static org.lwjglx.opengl.GL30.glBindVertexArray;
import fgm.ModelLoader;
import fgm.WidgetRenderer;

public class ModelEditor extends EditorScreen {

    /**
     * Deferred draw calls collected during UI layout; renderModels runs every queued task and then
     * empties the queue.
     */
    private final Queue<Runnable> pendingTasks = new LinkedBlockingQueue<>();
    private final ImString searchText = new ImString();
    /**
     * Holds the selected model's key, set on click; the right panel reloads the model by this
     * value each frame.
     */
    private final ImString configNameBuf = new ImString();
    private final ImString modelNameBuf = new ImString();
    /**
     * Null until a list button is clicked; nothing here sets it back to null afterwards.
     */
    private ModelEntry selectedModel;
    private KeyframeAnimation currentAnimation = null;
    private String selectedAnimation = null;
    /**
     * previewX, previewY and dragDelta are captured in drawEditor only while the selected model
     * loads, and renderModels uses them to place and rotate the preview.
     */
    private float previewX;
    private float previewY;
    private ImVec2 dragDelta;

    @Override
    public void drawEditor(ImGuiIO io) {
        // Shared by the MODELS and ATLAS EDITOR windows so both stay fixed in place below the top
        // strip.
        int windowFlags = ImGuiWindowFlags.NoCollapse
                | ImGuiWindowFlags.NoResize
                | ImGuiWindowFlags.NoMove;
        ImGui.setNextWindowPos(0, 0);
        // The top strip spans the full display width and is scale(50) tall; both panels below
        // start at y = scale(50).
        ImGui.setNextWindowSize(ImGui.getIO().getDisplaySizeX(), Dimens.scale(50));
        ImGui.begin("TopMenuBar", ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoScrollbar);
        ImGui.pushStyleColor(ImGuiCol.MenuBarBg, 34, 34, 34, 255);
        ImGui.pushStyleColor(ImGuiCol.Header, 0xFF3C3C3C);
        if (ImGui.beginMainMenuBar()) {
            if (ImGui.beginMenu("Файл")) {
                if (ImGui.menuItem("Загрузить")) {
                    // The menu item only sets a flag; the load itself runs at the end of
                    // drawEditor, after every window has been ended.
                    ModelLoader.loadRequested = true;
                }
                ImGui.endMenu();
            }
            ImGui.endMainMenuBar();
        }
        // Pops both colours pushed above in one call, keeping the style stack balanced.
        ImGui.popStyleColor(2);
        ImGui.end();
        ImGui.setNextWindowPos(0, Dimens.scale(50));
        ImGui.setNextWindowSize(Dimens.scale(300), ImGui.getIO().getDisplaySizeY() - Dimens.scale(50));
        ImGui.begin("MODELS", windowFlags);
        // The list follows the map's iteration order, not any sort, so item order is not
        // guaranteed to match key order.
        HashMap<String, ModelEntry> models = ModelRegistry.getInstance().getConfigsByName();
        ImGui.beginGroup();
        ImGui.pushItemWidth(Dimens.scale(240));
        // The body is empty because the buffer is edited in place; the filter is read from it
        // further down in the same frame.
        if (ImGui.inputTextWithHint("##Поиск моделей", "Поиск моделей...", searchText)) {
        }
        ImGui.popItemWidth();
        ImGui.sameLine();
        if (ImGui.button("X", Dimens.scale(30), Dimens.scale(30))) {
            searchText.clear();
        }
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip("Очистить фильтр");
        }
        ImGui.endGroup();

        // Lowercased and matched as a substring against the lowercased key and display name; an
        // empty filter matches every model.
        String filter = searchText.get().toLowerCase();
        // Counts matching models whose loadModel returns null; filtered-out models are skipped
        // before this count, so it reflects only the visible list.
        int fallback = 0;
        int filteredCount = 0;
        int totalCount = models.size();
        ImGui.beginChild("ScrollArea", 0, ImGui.getIO().getDisplaySizeY() - Dimens.scale(200), false, ImGuiWindowFlags.AlwaysVerticalScrollbar);
        float scrollY = ImGui.getScrollY();
        float visibleHeight = ImGui.getWindowHeight();
        float buttonWidth = Dimens.scale(275);
        float buttonHeight = Dimens.scale(100);
        for (ModelEntry model : models.values()) {
            boolean matches = filter.isEmpty()
                    || model.getKey().toLowerCase().contains(filter)
                    || model.getLang().toLowerCase().contains(filter);

            if (!matches) continue;

            filteredCount++;
            // Cursor Y inside the scrolling child before the button is laid out, compared below
            // against the child's scroll offset.
            float itemY = ImGui.getCursorPosY();

            // Стилизация кнопки: текст по центру по горизонтали
            ImGui.pushStyleVar(23, 0.5f, 0.0f);

            // Each button is scale(275) - 10 wide and scale(40) + scale(100) tall, so at scale 1
            // that is 265 by 140.
            boolean clicked = ImGui.button(
                    model.getLang(),
                    buttonWidth - 10,  // Отступ
                    Dimens.scale(40) + buttonHeight
            );

            ImGui.popStyleVar();

            // Screen-space rectangle of the button just drawn; its centre is where the thumbnail
            // or placeholder is drawn later.
            float x = ImGui.getItemRectMinX();
            float y = ImGui.getItemRectMinY();
            float x2 = ImGui.getItemRectMaxX();
            float y2 = ImGui.getItemRectMaxY();

            float centerX = (x + x2) * 0.5f;
            float centerY = (y + y2) * 0.5f;

            // A click copies the key and model name into the buffers and clears selectedAnimation;
            // currentAnimation is left as it was.
            if (clicked) {
                selectedModel = model;
                modelNameBuf.set(model.getModelName());
                configNameBuf.set(model.getKey());
                selectedAnimation = null;
            }
            // Visible when the top plus buttonHeight reaches 50 below the scroll offset and the
            // top is no lower than 100 above the view's bottom; with scrollY 0 and height 600, an
            // item at 400 passes and one at 520 fails.
            boolean isVisible = (itemY + buttonHeight) >= (scrollY + 50)
                    && (itemY) <= (scrollY + visibleHeight - 100);
            // Called for every matching model regardless of visibility, so the broken-model count
            // covers the whole filtered list.
            SceneNode loaded = ModelRegistry.loadModel(model.getKey());
            if (loaded == null) {
                fallback++;
            }
            if (isVisible) {
                if (loaded != null) {
                    // The lambda captures this frame's centre and loaded node, so the task draws
                    // where the button was laid out.
                    pendingTasks.add(() -> renderModel(new Vector2d(centerX, centerY), loaded));
                } else {
                    // Models that fail to load get a textured square 32 scaled units wide centred
                    // on their button.
                    pendingTasks.add(() -> WidgetRenderer.drawTexturedRect(
                            (int) (centerX -  Dimens.scale(16)),
                            (int) (centerY -  Dimens.scale(16)),
                            (int) (centerX + Dimens.scale(16)),
                            (int) (centerY +  Dimens.scale(16)),
                            new TextureResource("")
                    ));
                }
            }
        }
        // The warning and second clear button appear only when a non-empty filter matched nothing.
        if (filteredCount == 0 && !filter.isEmpty()) {
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, "Ничего не найдено");
            if (ImGui.button("Очистить фильтр", Dimens.scale(250), Dimens.scale(30))) {
                searchText.clear();
            }
        }
        ImGui.endChild();
        ImGui.separator();
        // The footer shows the total when unfiltered, otherwise matched versus total.
        if (filter.isEmpty()) {
            ImGui.text(String.format("Всего моделей: %d", totalCount));
        } else {
            ImGui.text(String.format("Найдено: %d из %d", filteredCount, totalCount));
        }
        if (fallback > 0) {
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f,
                    String.format("Сломанных моделей: %d", fallback));
        }
        ImGui.end();

        ImGui.setNextWindowPos(Dimens.scale(300), Dimens.scale(50));
        // The detail panel fills the display to the right of the 300-wide list and below the top
        // strip.
        ImGui.setNextWindowSize(ImGui.getIO().getDisplaySizeX() - Dimens.scale(300),
                ImGui.getIO().getDisplaySizeY() - Dimens.scale(50));
        ImGui.begin("ATLAS EDITOR", windowFlags);
        ImGui.separator();
        if (selectedModel == null) {
            ImGui.text("Выберите модель из списка :)");
        } else {
            SceneNode entry = ModelRegistry.loadModel(configNameBuf.get());
            // An invisible item half the panel width by scale(400) reserves the preview area; its
            // centre becomes the preview position.
            ImGui.dummy(((ImGui.getIO().getDisplaySizeX() - Dimens.scale(300)) / 2), Dimens.scale(400));
            float x = ImGui.getItemRectMinX();
            float y = ImGui.getItemRectMinY();
            float x2 = ImGui.getItemRectMaxX();
            float y2 = ImGui.getItemRectMaxY();

            float centerX = (x + x2) * 0.5f;
            float centerY = (y + y2) * 0.5f;

            // Drag delta of the held mouse button; it is zero when no drag is active, so the
            // preview rotation returns to its base angle on release.
            ImVec2 mouseDrag = ImGui.getMouseDragDelta();
            if (entry != null) {
                this.previewX = centerX;
                this.previewY = centerY;
                this.dragDelta = mouseDrag;
            } else {
                // If the selected model cannot load, a placeholder is queued and previewX/previewY
                // keep their last successful values.
                pendingTasks.add(() -> WidgetRenderer.drawTexturedRect(
                        (int) (centerX - Dimens.scale(16)),
                        (int) (centerY - Dimens.scale(16)),
                        (int) (centerX + Dimens.scale(16)),
                        (int) (centerY + Dimens.scale(16)),
                        new TextureResource("")
                ));
            }

            ImGui.text("Имя конфига:");
            ImGui.sameLine();
            // The config name is shown as the key plus a .json suffix, the model name below with
            // .fgm.
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, String.format("%s.json", configNameBuf.get()));
            ImGui.sameLine();
            ImGui.dummy(10, 0);
            ImGui.sameLine();
            ImGui.text("Имя модели:");
            ImGui.sameLine();
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, String.format("%s.fgm", modelNameBuf.get()));
            ImGui.sameLine();
            ImGui.dummy(10, 0);
            ImGui.sameLine();
            ImGui.text("Перевод модели:");
            ImGui.sameLine();
            ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, String.format("%s", selectedModel.getLang()));
            // The animation name and its duration appear only after an animation button has been
            // clicked.
            if (selectedAnimation != null) {
                ImGui.text(selectedAnimation);

                if (currentAnimation != null && currentAnimation.getAnimation() != null) {
                    ImGui.text("duration: " + currentAnimation.getAnimation().getDuration());
                }
            }

            ImGui.text("Есть коллизия:");
            ImGui.sameLine();
            // Red text for models flagged with no collision, green otherwise.
            if (selectedModel.isNoneCollision()) {
                ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, "Нет");
            } else {
                ImGui.textColored(0.4f, 1.0f, 0.4f, 1.0f, "Да");
            }

            if (entry != null) {
                ImGui.separator();
                if (ImGui.collapsingHeader("Textures")) {
                    // Materials are keyed by integer id, the same id rendering uses to find a
                    // mesh's texture via mesh.getId().
                    for (HashMap.Entry<Integer, MaterialRef> tex : entry.getMaterials().entrySet()) {
                        ImGui.bulletText(tex.getValue().getTexturePath());
                        ImGui.sameLine();
                        ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, String.format(" ID: %s", tex.getKey()));
                    }
                }

                ImGui.separator();
                if (ImGui.collapsingHeader("Meshes")) {
                    for (MeshBuffers mesh : entry.getMeshBuffers()) {
                        ImGui.bulletText(mesh.getLabel());
                        ImGui.sameLine();
                        ImGui.textColored(1.0f, 0.4f, 0.4f, 1.0f, " ID: " + mesh.getId());
                    }
                }

                ImGui.separator();
                if (ImGui.collapsingHeader("Animations")) {
                    ImGui.beginChild("Animations Scrolling", 0, 0, false, ImGuiWindowFlags.HorizontalScrollbar);
                    // Entries are copied into a list and sorted by name so animation buttons
                    // appear alphabetically.
                    List<Map.Entry<String, Animation>> sortedEntries = new ArrayList<>(entry.getAnimations().entrySet());
                    sortedEntries.sort(Map.Entry.comparingByKey());
                    for (HashMap.Entry<String, Animation> animation : sortedEntries) {
                        if (ImGui.button(animation.getKey())) {
                            selectedAnimation = animation.getKey();
                            // Each click builds a fresh KeyframeAnimation from the node's parent
                            // and entity states, then binds the chosen Animation to it.
                            currentAnimation = new KeyframeAnimation(entry.getParent(), entry.getEntityStates());
                            currentAnimation.setAnimation(entry.getAnimations().get(selectedAnimation));
                        }
                    }
                    ImGui.endChild();
                }
                ImGui.separator();
            }
        }
        ImGui.end();

        // Runs after all ImGui windows are closed, once per frame while the flag stays set.
        if (ModelLoader.loadRequested) {
            ModelLoader.load();
        }
    }

    @Override
    public void renderScene(int mouseX, int mouseY, float partialTick) {
        // Every tracked shader is reloaded on each call while Insert is held, not once per key
        // press.
        if (Keyboard.isKeyDown(Keyboard.KEY_INSERT)) {
            ShaderProgram2.trackedInstances.forEach((name, shader) -> {
                shader.reload();
            });
        }
        // Full-screen background fill drawn under the UI.
        WidgetRenderer.fillRect(0, 0, Dimens.screenWidth, Dimens.screenHeight, Theme.BACKGROUND);

    }

    @Override
    public void renderModels(int mouseX, int mouseY, float partialTick) {
        // Pushes every attribute so the depth and blend settings below are undone by glPopAttrib
        // at the end.
        glPushAttrib(GL_ALL_ATTRIB_BITS);
        glEnable(GL_DEPTH_TEST);
        glDepthFunc(GL_LESS);
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

        // Runs the thumbnail and placeholder draws queued by drawEditor, then clears them so each
        // frame starts empty.
        pendingTasks.forEach(Runnable::run);
        pendingTasks.clear();

        // The full preview is drawn only once an animation is selected and the model loads;
        // otherwise only the overlay square appears.
        if (selectedModel != null) {
            SceneNode entry = ModelRegistry.loadModel(selectedModel.getKey());
            if (selectedAnimation != null && entry != null) {
                ShaderProgram.SKINNED.use(shader -> {
                    shader.setUniform("projection", projectionMatrix);
                    shader.setUniform("view", viewMatrix);
                    shader.setUniform("samplerTexture", 0);
                    if (currentAnimation != null) {
                        // Advances the animation to the shared timeline time and applies it before
                        // reading keyframe transforms for the joint array.
                        currentAnimation.setTime(TimelineState.TIME);
                        currentAnimation.apply();
                        List<EntityState> segments = currentAnimation.getKeyframes();
                        Matrix4f[] matrices = new Matrix4f[segments.size()];
                        for (EntityState seg : segments) {
                            // Entity ids index the array directly, so they must lie in 0..size-1;
                            // a slot with no matching id stays null.
                            matrices[seg.getEntityId()] = seg.getTransform();
                        }
                        shader.setUniformMatrix4Array("u_joints", matrices);
                    }
                    for (MeshBuffers mesh : entry.getMeshBuffers()) {
                        mesh.runSafely(() -> {
                            MaterialRef texture = entry.getMaterials().get(mesh.getId());
                            // Meshes with no material for their id are skipped entirely.
                            if (texture == null) {
                                return;
                            }
                            texture.bind();
                            Matrix4f transform = new Matrix4f();
                            transform.identity();
                            // Places the model at the preview centre at depth 500, then rotates
                            // about Y by drag X and about X by drag Y in degrees; a 90-pixel drag
                            // right yields a 90-degree yaw.
                            transform.translate(previewX, previewY, 500);
                            float yaw = 0;
                            float pitch = 0;
                            transform.rotateY((float) Math.toRadians(yaw + dragDelta.x));
                            transform.rotateX((float) Math.toRadians(pitch + dragDelta.y));
                            transform.rotateZ((float) Math.toRadians(180.0f));
                            // Unscaled factor of 50, unlike thumbnails, which use scale(100).
                            transform.scale(50);
                            shader.setUniformMatrix("model", transform.get(new float[16]));
                            glBindVertexArray(mesh.getVaoId());
                            glDrawElements(GL_TRIANGLES, mesh.getIndices().length, GL_UNSIGNED_INT, 0L);
                            glBindVertexArray(0);
                        });
                    }
                });
            }
            // A half-transparent square scale(364) wide is drawn over the preview centre whenever
            // a model is selected, after the model draw.
            WidgetRenderer.fillRect((int) (previewX - Dimens.scale(182)), (int) (previewY - Dimens.scale(182)),
                    (int) (previewX + Dimens.scale(182)), (int) (previewY + Dimens.scale(182)),
                    Theme.BACKGROUND.withAlpha(0.5));
        }
        glPopAttrib();
    }

    /**
     * Draws one thumbnail with the static shader at a fixed 135 degree yaw and 45 degree pitch,
     * each mesh textured by its material and transformed by its own stored matrix.
     */
    private void renderModel(Vector2d position, SceneNode model) {
        ShaderProgram.STATIC.use(shader -> {
            shader.setUniform("projection", projectionMatrix);
            shader.setUniform("view", viewMatrix);
            shader.setUniform("samplerTexture", 0);
            for (MeshBuffers mesh : model.getMeshBuffers()) {
                mesh.runSafely(() -> {
                    MaterialRef texture = model.getMaterials().get(mesh.getId());
                    if (texture == null) {
                        return;
                    }
                    texture.bind();
                    Matrix4f transform = new Matrix4f();
                    transform.translate((float) position.x, (float) position.y, 500);
                    float yaw = 135.0f;
                    float pitch = 45.0f;
                    transform.rotateY((float) Math.toRadians(yaw));
                    transform.rotateX((float) Math.toRadians(pitch));
                    transform.rotateZ((float) Math.toRadians(180.0f));

                    // The stored mesh matrix is copied before scaling so the model's own transform
                    // map is not changed; a missing entry falls back to identity.
                    transform.mul(new Matrix4f(model.getTransforms().getOrDefault(mesh.getId(), new Matrix4f())).scale(Dimens.scale(100)));
                    shader.setUniformMatrix("model", transform.get(new float[16]));
                    // Binds the mesh VAO, draws all indices as triangles, then unbinds so later
                    // draws start from no bound VAO.
                    glBindVertexArray(mesh.getVaoId());
                    glDrawElements(GL_TRIANGLES, mesh.getIndices().length, GL_UNSIGNED_INT, 0L);
                    glBindVertexArray(0);
                });
            }
        });
    }
}
