/*
 * Builds an ImGui model editor screen with four parts: a fixed top menu bar, a left list of
 * registered model configs with a text filter and 3D thumbnails, a right panel showing the
 * selected model's preview and its textures, meshes and collision shapes, and a load window shown
 * on demand. render only records GL drawing as Runnables in pendingActions. draw later runs them
 * in queue order under saved GL attributes, with depth testing and alpha blending on, then empties
 * the queue. The load window keeps its state in static fields shared by loadConfig, which fills
 * editable fields from an existing config or defaults, and saveModel, which encrypts the chosen
 * file, writes it with a JSON config, and registers and reloads the model.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImBoolean;
import imgui.type.ImFloat;
import imgui.type.ImInt;
import imgui.type.ImString;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.joml.Matrix4f;
import org.joml.Vector2d;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import gui.TextureResource;
import gui.ModelEntry;
import gui.SceneNode;
import gui.MeshBuffers;
import gui.CameraMatrices;
import gui.Dimens;
import gui.EditorScreen;
import gui.MaterialRef;
import gui.MeshData;
import gui.ModelRegistry;
import gui.Security;
import gui.ShaderProgram;
import gui.Theme;

public class ModelEditorScreen extends EditorScreen {

    /**
     * Both name buffers are static and also set by list clicks in render, so picking a file in the
     * load window overwrites the model name the editor panel displays, and the reverse.
     */
    private static final ImString configName = new ImString();
    private static final ImString modelName = new ImString();
    /**
     * Each key is a ModelEntry field name and each value is a mutable ImGui holder (ImBoolean,
     * ImInt, ImFloat or ImString). loadConfig fills the map, renderLoadWindow edits the holders in
     * place, and saveModel copies them back by field name.
     */
    private static final HashMap<String, Object> propertyFields = new HashMap<>(); // Для хранения всех полей модели

    /**
     * Set by the File menu item and cleared by a save attempt or by Cancel; render draws the load
     * window only while it is true.
     */
    public static boolean loadDialogOpen = false;
    /**
     * Stays null until a file is chosen; while null the save button does nothing.
     */
    private static File selectedFile = null;

    /**
     * Holds GL work deferred from render to draw. The queue is unbounded, so add never blocks;
     * draw clears it after running every entry once.
     */
    private final Queue<Runnable> pendingActions = new LinkedBlockingQueue<>();
    private final ImString filterText = new ImString();
    /**
     * Null until a list button is clicked; until then the editor panel only shows a prompt.
     */
    private ModelEntry selectedModel;

    /**
     * Draws every mesh of scene as a thumbnail centred at a screen position, using the STATIC
     * shader with the shared camera matrices and texture unit 0. Each mesh is translated to (x, y,
     * 500), turned by fixed angles (Y 135°, X 45°, Z 180°), then multiplied by its own transform
     * scaled by Dimens.scale(100). It is called only from actions queued in render, so it runs
     * inside draw's GL state.
     */
    private static void drawModelAt(Vector2d position, SceneNode scene) {
        ShaderProgram.STATIC.use(program -> {
            program.setUniform("projection", CameraMatrices.projection);
            program.setUniform("view", CameraMatrices.view);
            program.setUniform("samplerTexture", 0);

            for (MeshBuffers mesh : scene.getMeshBuffers()) {
                mesh.runSafely(() -> {
                    // Materials are keyed by mesh id; a mesh without one is skipped and draws
                    // nothing.
                    MaterialRef part = scene.getMaterials().get(mesh.getId());
                    if (part == null) return;

                    part.bind();

                    Matrix4f model = new Matrix4f();
                    model.translate((float) position.x, (float) position.y, 500.0f);
                    model.rotateY((float) Math.toRadians(135.0));
                    model.rotateX((float) Math.toRadians(45.0));
                    model.rotateZ((float) Math.toRadians(180.0));
                    // The stored transform is copied before scaling so the scene's own matrix is
                    // left unchanged; a mesh without a stored transform uses identity, giving a
                    // pure scale.
                    model.mul(new Matrix4f(scene.getTransforms().getOrDefault(mesh.getId(), new Matrix4f())).scale(Dimens.scale(100f)));

                    program.setUniformMatrix4("model", model.get(new float[16]));

                    GL30.glBindVertexArray(mesh.getVaoId());
                    // Draws all indices as unsigned-int triangles starting at offset 0 of the
                    // bound VAO's element buffer, then binds VAO 0 so no VAO stays bound
                    // afterwards.
                    GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                });
            }
        });
    }

    /**
     * The AWT FileDialog is modal, so setVisible blocks until the user closes it. A cancelled
     * dialog returns a null file and leaves the previous selection and fields as they were.
     */
    public static void renderLoadWindow() {
        ImGui.begin("Загрузка модели", ImGuiWindowFlags.AlwaysAutoResize);
        if (ImGui.button("Выбрать файл")) {
            FileDialog fileDialog = new FileDialog((Frame) null, "Выбор модели");
            fileDialog.setMode(FileDialog.LOAD);
            fileDialog.setVisible(true);
            if (fileDialog.getFile() != null) {
                selectedFile = new File(fileDialog.getDirectory(), fileDialog.getFile());
                // The name is cut at its first dot: "crate.v2.obj" gives "crate", and ".obj" gives
                // "", which keeps the save button from doing anything.
                modelName.set(selectedFile.getName().split("\\.")[0]);
                loadConfig(modelName.get());
            }
        }

        if (selectedFile != null) ImGui.text("Файл: " + selectedFile.getName());

        ImGui.inputText("Имя модели", modelName);

        // Отрисовка всех полей
        for (Map.Entry<String, Object> entry : propertyFields.entrySet()) {
            String field = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof ImBoolean) ImGui.checkbox(field, (ImBoolean) value);
            else if (value instanceof ImInt) ImGui.inputInt(field, (ImInt) value);
            else if (value instanceof ImFloat) ImGui.inputFloat(field, (ImFloat) value);
            else if (value instanceof ImString) ImGui.inputText(field, (ImString) value);
        }

        if (ImGui.button("Загрузить и сохранить")) {
            // The window closes after any save attempt, because saveModel handles its own failures
            // by printing a stack trace and never throws.
            if (selectedFile != null && !modelName.get().isEmpty()) {
                saveModel();
                loadDialogOpen = false;
            }
        }
        ImGui.sameLine();
        // Cancel leaves selectedFile and propertyFields as they are, so reopening the window shows
        // the last file and its values.
        if (ImGui.button("Отмена")) loadDialogOpen = false;
        ImGui.end();
    }

    /**
     * The argument is used as a registry config name. Without a match, six default fields are
     * created, with name and modelName set to that name. With a match, each field declared
     * directly on the config's class is wrapped by its value type: Boolean, Integer and Float get
     * their own holders, and anything else, including null, becomes text in a 256-character
     * ImString. Fields whose reflective read throws are left out without notice.
     */
    private static void loadConfig(String path) {
        // Cleared first so fields from the previously chosen file cannot carry into the next save.
        propertyFields.clear();
        ModelEntry config = ModelRegistry.findConfigByName(path);
        if (config == null) {
            propertyFields.put("name", new ImString(path, 256));
            propertyFields.put("lang", new ImString("", 256));
            propertyFields.put("modelName", new ImString(path, 256));
            propertyFields.put("textureName", new ImString("", 256));
            propertyFields.put("noneCollision", new ImBoolean(false));
            propertyFields.put("animated", new ImBoolean(false));
            return;
        }

        // Для существующего конфига
        for (Field field : config.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            try {
                Object value = field.get(config);
                if (value instanceof Boolean) propertyFields.put(field.getName(), new ImBoolean((Boolean) value));
                else if (value instanceof Integer) propertyFields.put(field.getName(), new ImInt((Integer) value));
                else if (value instanceof Float) propertyFields.put(field.getName(), new ImFloat((Float) value));
                else propertyFields.put(field.getName(), new ImString(value != null ? value.toString() : "", 256));
            } catch (Exception ignored) {}
        }
    }

    /**
     * Runs in order: encrypt the selected file's bytes, write them to models/<name>.fgm, build a
     * new ModelEntry from propertyFields, keep the registered entry's link owner, write the JSON
     * to decoration/<name>.json, then register and reload. The first exception stops all remaining
     * steps, and files already written stay on disk.
     */
    private static void saveModel() {
        try {
            // Шифруем модель
            byte[] encrypted = Security.encrypt(Files.readAllBytes(selectedFile.toPath()), "ENCRYPTION_KEY_PLACEHOLDER");

            // Сохраняем модель
            Files.write(new File(AssetIndex.getInstance().resolvePath("models/" + modelName.get() + ".fgm").toUri()).toPath(), encrypted);

            // Создаем конфиг
            ModelEntry config = new ModelEntry();
            // Only fields declared on ModelEntry itself are filled. A field without a holder in
            // propertyFields, and ragdollData in every case, keeps the value a new ModelEntry
            // starts with.
            for (Field field : config.getClass().getDeclaredFields()) {
                if (field.getName().equals("ragdollData")) continue;
                field.setAccessible(true);

                Object uiValue = propertyFields.get(field.getName());
                if (uiValue instanceof ImBoolean) field.setBoolean(config, ((ImBoolean) uiValue).get());
                else if (uiValue instanceof ImInt) field.setInt(config, ((ImInt) uiValue).get());
                else if (uiValue instanceof ImFloat) field.setFloat(config, ((ImFloat) uiValue).get());
                else if (uiValue instanceof ImString) field.set(config, ((ImString) uiValue).get());
            }

            // Сохраняем конфиг
            ModelEntry registryConfig = ModelRegistry.findConfigByName(modelName.get());
            // The link owner is taken from an already registered entry of the same name, so saving
            // again over an existing model keeps it. With no entry, or a null owner, the new
            // config keeps its own default.
            if (registryConfig != null && registryConfig.getLinkOwner() != null) {
                config.setLinkOwner(registryConfig.getLinkOwner());
            }

            Files.write(new File(AssetIndex.getInstance().resolvePath("decoration/" + modelName.get() + ".json").toUri()).toPath(),
                    AssetIndex.gson.toJson(config).getBytes(StandardCharsets.UTF_8));

            // Обновляем ModelRegistry
            ModelRegistry.registerConfig(modelName.get(), modelName.get());
            ModelRegistry.initSharedDrawable();
            ModelRegistry.loadModel(modelName.get());
            System.out.println("Модель и конфиг " + modelName.get() + " успешно загружены.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all windows every frame at fixed scaled positions. The top bar is 50 tall across
     * the full width, the list is 300 wide below it, and the editor fills the rest. The load
     * window comes last, and only while loadDialogOpen is set. GL drawing is only queued here.
     */
    @Override
    public void render(ImGuiIO io) {
        // Applied to the list and editor windows so their fixed layout cannot be changed by
        // dragging or resizing.
        int menuFlags = ImGuiWindowFlags.NoResize | ImGuiWindowFlags.NoMove | ImGuiWindowFlags.NoCollapse;

        // === ВЕРХНЕЕ МЕНЮ ===
        ImGui.setNextWindowPos(0f, 0f);
        ImGui.setNextWindowSize(ImGui.getIO().getDisplaySizeX(), Dimens.scale(50f));
        ImGui.begin("TopMenuBar", ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoScrollbar);

        // Exactly two colours are pushed, and the matching popStyleColor(2) must stay in step with
        // them, or the ImGui style stack stays unbalanced.
        ImGui.pushStyleColor(ImGuiCol.MenuBarBg, 34, 34, 34, 255);
        ImGui.pushStyleColor(ImGuiCol.Header, 0xFF3C3C3C);

        if (ImGui.beginMainMenuBar()) {
            if (ImGui.beginMenu("Файл")) {
                if (ImGui.menuItem("Загрузить")) {
                    loadDialogOpen = true;
                }
                ImGui.endMenu();
            }
            ImGui.endMainMenuBar();
        }
        ImGui.popStyleColor(2);
        ImGui.end();

        // === ЛЕВОЕ ОКНО СО СПИСКОМ МОДЕЛЕЙ ===
        ImGui.setNextWindowPos(0f, Dimens.scale(50f));
        ImGui.setNextWindowSize(Dimens.scale(300f), ImGui.getIO().getDisplaySizeY() - Dimens.scale(50f));
        ImGui.begin("MODELS", menuFlags);

        // The values are walked in HashMap order, so the list is not sorted by name or lang.
        HashMap<?, ModelEntry> models = ModelRegistry.getInstance().getConfigsByName();

        ImGui.beginGroup();
        ImGui.pushItemWidth(Dimens.scale(240f));
        ImGui.inputTextWithHint(
                "##Поиск моделей",
                "Поиск моделей...",
                filterText
        );
        ImGui.popItemWidth();

        ImGui.sameLine();
        if (ImGui.button("X", Dimens.scale(30f), Dimens.scale(30f))) {
            filterText.clear();
        }
        if (ImGui.isItemHovered()) {
            ImGui.setTooltip("Очистить фильтр");
        }
        ImGui.endGroup();

        // Lowercased once per frame; a config matches when its name or lang contains the filter as
        // a substring, ignoring case. For example "Cr" matches name "crate", and an empty filter
        // matches every config.
        String filter = filterText.get().toLowerCase();
        int invalidCount = 0;
        int totalCount = models.size();
        int visibleCount = 0;

        // The child height is the display height minus 200 scaled, which leaves room below it for
        // the separator and the count lines.
        ImGui.beginChild("ScrollArea", 0f, ImGui.getIO().getDisplaySizeY() - Dimens.scale(200f), false, ImGuiWindowFlags.AlwaysVerticalScrollbar);
        {
            // These are read inside the child, so they describe the child's scroll position and
            // height, which the thumbnail culling below compares against.
            final float scrollY = ImGui.getScrollY();
            final float viewHeight = ImGui.getWindowHeight();
            final float btnWidth = Dimens.scale(275f);
            final float btnHeight = Dimens.scale(100f);

            for (ModelEntry config : models.values()) {
                boolean matchesFilter = filter.isEmpty() ||
                        config.getName().toLowerCase().contains(filter) ||
                        config.getLang().toLowerCase().contains(filter);

                if (!matchesFilter) continue;
                visibleCount++;

                float y = ImGui.getCursorPosY();

                // === КНОПКА ===
                // 23: выравнивание текста кнопки
                ImGui.pushStyleVar(23, 0.5f, 0f);
                // At scale 1 the button is 265 wide (275 scaled minus an unscaled 10) and 140 tall
                // (40 plus 100).
                boolean clicked = ImGui.button(config.getLang(), btnWidth - 10f, Dimens.scale(40f) + btnHeight);
                ImGui.popStyleVar();

                float minX = ImGui.getItemRectMinX();
                float minY = ImGui.getItemRectMinY();
                float maxX = ImGui.getItemRectMaxX();
                float maxY = ImGui.getItemRectMaxY();
                // The button's screen-space centre, captured per entry by the queued lambda. A
                // rect from (10, 60) to (275, 200) gives (142.5, 130).
                float centerX = (minX + maxX) * 0.5f;
                float centerY = (minY + maxY) * 0.5f;

                // A click selects the config and copies its name and model name into the shared
                // buffers that the editor panel reads.
                if (clicked) {
                    selectedModel = config;
                    configName.set(config.getName());
                    modelName.set(config.getModelName());
                }

                // === Проверка видимости ===
                boolean isVisible = (y + btnHeight >= scrollY + 50f) &&
                        (y <= scrollY + viewHeight - 100f);

                // The load runs for every entry that matches the filter, visible or not.
                // invalidCount therefore covers all matching entries with no scene, and entries
                // hidden by the filter are never counted.
                SceneNode scene = ModelRegistry.loadModel(config.getName());
                if (scene == null) {
                    invalidCount++;
                }

                // === Отрисовка модели ===
                if (isVisible) {
                    if (scene != null) {
                        // The scene and centre are captured now, but drawn only when draw runs the
                        // queue.
                        pendingActions.add(() -> drawModelAt(new Vector2d(centerX, centerY), scene));
                    } else {
                        // The placeholder icon spans 16 units either side of the centre; at scale 1
                        // and centre (200, 300) that is (184, 284) to (216, 316).
                        pendingActions.add(() ->
                                WidgetRenderer.drawTexturedRect(
                                        (int) (centerX - Dimens.scale(16f)),
                                        (int) (centerY - Dimens.scale(16f)),
                                        (int) (centerX + Dimens.scale(16f)),
                                        (int) (centerY + Dimens.scale(16f)),
                                        new TextureResource("")
                                )
                        );
                    }
                }
            }

            // If no models found message
            if (visibleCount == 0 && !filter.isEmpty()) {
                ImGui.textColored(1f, 0.4f, 0.4f, 1f, "Ничего не найдено");

                if (ImGui.button("Очистить фильтр", Dimens.scale(250f), Dimens.scale(30f))) {
                    filterText.clear();
                }
            }
        }
        ImGui.endChild();

        ImGui.separator();
        // Without a filter the total is shown; with one, "found X of Y" uses the matching count
        // against the registry size.
        if (filter.isEmpty()) {
            ImGui.text(String.format("Всего моделей: %d", totalCount));
        } else {
            ImGui.text(String.format("Найдено: %d из %d", visibleCount, totalCount));
        }

        if (invalidCount > 0) {
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("Сломанных моделей: %d", invalidCount));
        }
        ImGui.end();
        // === ОСНОВНОЕ ОКНО ===
        ImGui.setNextWindowPos(Dimens.scale(300f), Dimens.scale(50f));
        ImGui.setNextWindowSize(ImGui.getIO().getDisplaySizeX() - Dimens.scale(300f), ImGui.getIO().getDisplaySizeY() - Dimens.scale(50f));
        ImGui.begin("MODEL EDITOR", menuFlags);

        ImGui.separator();
        if (selectedModel == null) {
            ImGui.text("Выберите модель из списка :)");
        } else {
            // The preview loads by configName, not by selectedModel. The dummy reserves an area
            // half the panel width wide and 400 scaled tall, and its rect centre places the model.
            SceneNode sceneNode = ModelRegistry.loadModel(configName.get());
            ImGui.dummy((ImGui.getIO().getDisplaySizeX() - Dimens.scale(300f)) / 2f, Dimens.scale(400f));
            float minX = ImGui.getItemRectMinX();
            float minY = ImGui.getItemRectMinY();
            float maxX = ImGui.getItemRectMaxX();
            float maxY = ImGui.getItemRectMaxY();
            float centerX = (minX + maxX) * 0.5f;
            float centerY = (minY + maxY) * 0.5f;

            // The drag delta is read during render and captured by value. A 90-pixel drag to the
            // right turns Y to 135°; with no drag the delta is zero, so the model sits at 45° on Y
            // and X.
            ImVec2 newDragDelta = ImGui.getMouseDragDelta();

            if (sceneNode != null) {
                pendingActions.add(() -> {
                    ShaderProgram.STATIC.use(program -> {
                        program.setUniform("projection", projectionMatrix);
                        program.setUniform("view", viewMatrix);
                        program.setUniform("samplerTexture", 0);

                        for (MeshBuffers mesh : sceneNode.getMeshBuffers()) {
                            mesh.runSafely(() -> {
                                MaterialRef part = sceneNode.getMaterials().get(mesh.getId());
                                if (part == null) return;

                                part.bind();

                                Matrix4f model = new Matrix4f();
                                model.translate(centerX, centerY, 500.0f);
                                model.rotateY((float) Math.toRadians(45f + newDragDelta.x));
                                model.rotateX((float) Math.toRadians(45f + newDragDelta.y));
                                model.rotateZ((float) Math.toRadians(180.0));
                                model.mul(new Matrix4f(sceneNode.getTransforms().getOrDefault(mesh.getId(), new Matrix4f())).scale(Dimens.scale(300f)));

                                program.setUniformMatrix4("model", model.get(new float[16]));

                                GL30.glBindVertexArray(mesh.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                                GL30.glBindVertexArray(0);
                            });
                        }
                    });

                    // Drawn after the meshes inside the same action, as a square reaching 182
                    // scaled from the centre in each direction, filled with the theme background
                    // at half alpha.
                    WidgetRenderer.fillRect(
                            (int) (centerX - Dimens.scale(182f)),
                            (int) (centerY - Dimens.scale(182f)),
                            (int) (centerX + Dimens.scale(182f)),
                            (int) (centerY + Dimens.scale(182f)),
                            Theme.BACKGROUND.withAlpha(0.5));
                });
            } else pendingActions.add(() ->
                    WidgetRenderer.drawTexturedRect((int) (centerX - Dimens.scale(16f)), (int) (centerY - Dimens.scale(16f)), (int) (centerX + Dimens.scale(16f)), (int) (centerY + Dimens.scale(16f)), new TextureResource("")));
            // Shows the config and model file names built from the shared buffers, plus the
            // selected entry's translation.
            ImGui.text("Имя конфига:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s.json", configName.get()));
            ImGui.sameLine();
            ImGui.dummy(10f, 0f);
            ImGui.sameLine();
            ImGui.text("Имя модели:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s.fgm", modelName.get()));
            ImGui.sameLine();
            ImGui.dummy(10f, 0f);
            ImGui.sameLine();
            ImGui.text("Перевод модели:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s", selectedModel.getLang()));
            ImGui.text("Есть коллизия:");
            ImGui.sameLine();
            // isNoneCollision being true means the model has no collision, so it shows "Нет" in
            // red; otherwise it shows "Да" in green.
            if (selectedModel.isNoneCollision())
                ImGui.textColored(1f, 0.4f, 0.4f, 1f, "Нет");
            else ImGui.textColored(0.4f, 1f, 0.4f, 1f, "Да");
            // The texture, mesh and collision details need a loaded scene; with no scene only the
            // name rows remain.
            if (sceneNode != null) {
                ImGui.separator();
                // Текстуры
                if (ImGui.collapsingHeader("Textures")) {
                    // One row per material: its texture path followed by the mesh id it is keyed
                    // under.
                    for (Map.Entry<Integer, MaterialRef> textureEntry : sceneNode.getMaterials().entrySet()) {
                        ImGui.bulletText(textureEntry.getValue().getTexturePath());
                        ImGui.sameLine();
                        ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format(" ID: %s", textureEntry.getKey()));
                    }
                }
                ImGui.separator();
                // Меши
                if (ImGui.collapsingHeader("Meshes")) {
                    for (MeshBuffers mesh : sceneNode.getMeshBuffers()) {
                        ImGui.bulletText(mesh.getLabel());
                        ImGui.sameLine();
                        ImGui.textColored(1f, 0.4f, 0.4f, 1f, " ID: " + mesh.getId());
                    }
                }
                ImGui.separator();
                // Коллизии
                if (!selectedModel.isNoneCollision()) {
                    if (ImGui.collapsingHeader("Collision")) {
                        for (MeshData shape : sceneNode.getMeshData()) {
                            ImGui.bulletText(shape.getName());
                        }
                    }
                    ImGui.separator();
                }
            }
        }
        ImGui.end();

        if (loadDialogOpen) renderLoadWindow();
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float delta) {
        // Fills the whole screen with the theme background each frame, beneath what draw renders.
        WidgetRenderer.fillRect(0.0f, 0.0f, Dimens.screenWidth, Dimens.screenHeight, Theme.BACKGROUND);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        // Saves all GL attributes so the depth and blend changes below end at glPopAttrib and do
        // not affect other drawing.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LESS);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Actions run in the order render queued them, so list thumbnails draw before the editor
        // preview and its overlay.
        for (Runnable pendingAction : pendingActions) {
            pendingAction.run();
        }
        // Clearing after the loop makes each queued action run only once; the next render fills
        // the queue again.
        pendingActions.clear();
        GL11.glPopAttrib();
    }

}
