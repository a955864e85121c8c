/*
 * Provides an ImGui screen for assigning skeleton bones to seven ragdoll parts and editing each
 * part's physics values: mass, angle limits, collision size and offset, pivots and child bones. A
 * ModelSearch panel on the left picks a config, and its callback resets the selection state and
 * loads editable copies of the config's bone data. Each render call measures a preview area and
 * queues a GL drawing closure on the loader. That closure draws the skinned mesh, armature lines,
 * the pivot and collision box and the bone labels. The editor then shows one tab per part. Saving
 * rebuilds the config's bone map from the part-to-bone choices and writes it as JSON.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImVec2;
import imgui.ImVec4;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiComboFlags;
import imgui.flag.ImGuiTreeNodeFlags;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImBoolean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import fgm.AssetIndex;
import fgm.ButtonIcon;
import fgm.WidgetRenderer;

public class RagdollEditor extends EditorScreen {

    /**
     * Ragdoll part types. Each becomes a tab, a key in boneSelections and the type stored on saved
     * bone data.
     */
    private static final String[] BONE_NAMES = {
            "Head", "Chest", "Pelvis", "RightHand", "LeftHand", "RightLeg", "LeftLeg"
    };

    /**
     * Left-hand config picker. Its selection callback, set in the constructor, is the only place
     * where the editor state is reset.
     */
    private final ModelSearch configLoader;

    /**
     * Maps a part type from BONE_NAMES to the skeleton bone name chosen for it. saveConfig walks
     * this map, so only assigned parts are saved.
     */
    private final Map<String, String> boneSelections = new HashMap<>();
    /**
     * The three toggles are read inside the queued draw closure, so a change takes effect the next
     * time that closure runs.
     */
    private final ImBoolean showArmature = new ImBoolean(true);
    private final ImBoolean showPivot = new ImBoolean(false);
    private final ImBoolean showNames = new ImBoolean(true);

    /**
     * Editable bone data keyed by skeleton bone name, not by part type. When a part is given
     * another bone, the previous bone's entry is not removed here.
     */
    private final Map<String, RagdollBoneData> boneDataByName = new HashMap<>();

    /**
     * Animation player built when an Animations button is clicked. While it is null, the mesh is
     * drawn without joint matrices and no armature, pivot or label data is collected.
     */
    private KeyframeAnimation selectedModel = null;
    private String selectedAnimation = null;

    /**
     * Target of the pivot overlay. It is set whenever an open tab has data, so it keeps the last
     * such tab's bone.
     */
    private RagdollBoneData selectedBoneData;
    private String selectedBoneKey;

    /**
     * Screen-pixel center of the preview area. It is kept in fields because the queued closure
     * reads it after renderModelList has returned.
     */
    private float modelCenterX;
    private float modelCenterY;

    public RagdollEditor() {

        // The callback runs when a config is picked. It drops the animation and part choices, then
        // inverts the config's map (bone name to data) into boneSelections (part type to bone
        // name).
        this.configLoader = new ModelSearch(true, (index) -> {
            selectedModel = null;
            selectedAnimation = null;
            boneSelections.clear();

            Map<String, RagdollBoneData> map = index.getSelectedConfig().getBones();
            if (map != null) {
                // All originals go in first, then each one is replaced by a copy. Edits therefore
                // stay off the config's own objects until saveConfig. If copyBone throws for an
                // entry, the original object stays in place and its part choice is still recorded.
                boneDataByName.clear();
                boneDataByName.putAll(map);
                for (Map.Entry<String, RagdollBoneData> e : map.entrySet()) {
                    try {
                        boneSelections.put(e.getValue().getType(), e.getKey());
                        boneDataByName.put(e.getKey(), copyBone(e.getValue()));
                    } catch (Exception ignore) {
                    }
                }
            }
        });
    }

    @Override
    public void render(ImGuiIO io) {
        // The picker is drawn at the top-left corner. The editor window fills the rest of the
        // display to the right of a scaled 300-pixel strip.
        configLoader.render(io, 0, 0);
        ImGui.setNextWindowPos(Dimens.scaled(300f), 0);
        ImGui.setNextWindowSize(ImGui.getIO().getDisplaySizeX() - Dimens.scaled(300f), ImGui.getIO().getDisplaySizeY());
        int windowFlags = ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoResize | ImGuiWindowFlags.NoMove;
        ImGui.begin("Ragdoll Editor", windowFlags);
        renderModelList();
        ImGui.end();
    }

    private void renderModelList() {
        // The model is looked up by the picker's model name in the registry of loaded models. It
        // is null until that model is loaded.
        SceneNode model = ModelRegistry.getInstance().getLoadedModels().get(configLoader.getModelName().get());

        ModelEntry skeleton = configLoader.getSelectedConfig();

        if (model != null && skeleton != null) {
            // An invisible item reserves the preview region. Its rectangle gives the center. For
            // example, min (300,20) and max (900,180) give a center of (600,100).
            ImGui.dummy((ImGui.getIO().getDisplaySizeX() - Dimens.scaled(100f)) / 2f, Dimens.scaled(160f));

            float minX = ImGui.getItemRectMinX();
            float minY = ImGui.getItemRectMinY();
            float maxX = ImGui.getItemRectMaxX();
            float maxY = ImGui.getItemRectMaxY();
            this.modelCenterX = (minX + maxX) * 0.5f;
            this.modelCenterY = (minY + maxY) * 0.5f;

            // The drag delta is captured now and used as rotation degrees, so 90 pixels of
            // horizontal drag turns the model 90° about Y. ImGui reports zero once the button is
            // released, so the view snaps back.
            ImVec2 dragDistance = ImGui.getMouseDragDelta();

            if (model != null) {
                // Drawing is deferred. The closure is queued on the loader, whose flush is driven
                // from onFrame.
                configLoader.getQueueModels().add(() -> {

                    ShaderProgram.SKINNED.use(shader -> {
                        shader.setUniform("projection", projectionMatrix);
                        shader.setUniform("view", viewMatrix);
                        shader.setUniform("samplerTexture", 0);

                        if (this.selectedModel != null) {
                            // The texture is unbound before the pose is applied, and joint
                            // matrices go into an array indexed by each joint's entity id. Ids
                            // must fall in 0..size-1, and an id that is never used leaves a null
                            // slot.
                            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                            this.selectedModel.apply();
                            List<EntityState> joints = this.selectedModel.getKeyframes();
                            Matrix4f[] matrices = new Matrix4f[joints.size()];
                            for (EntityState joint : joints) {
                                matrices[joint.getEntityId()] = joint.getTransform();
                            }
                            shader.setUniformMatrix4Array("u_joints", matrices);
                        }

                        for (MeshBuffers mesh : model.getMeshBuffers()) {
                            mesh.runSafely(() -> {
                                // Meshes with no material under their id are skipped entirely.
                                MaterialRef boneState = model.getMaterials().get(mesh.getId());
                                if (boneState == null) return;

                                boneState.bind();
                                Matrix4f model_matrix = new Matrix4f();
                                model_matrix.identity();
                                // Translate to the preview center, lowered by 50 units and at
                                // depth 500. Then rotate by the drag (x about Y, y about X), flip
                                // 180° about Z and scale by 50. The line overlay repeats this
                                // matrix so lines sit on the mesh.
                                model_matrix.translate(modelCenterX, modelCenterY + 50f, 500f);
                                model_matrix.rotateY((float) Math.toRadians(0f + dragDistance.x));
                                model_matrix.rotateX((float) Math.toRadians(0f + dragDistance.y));
                                model_matrix.rotateZ((float) Math.toRadians(180f));
                                model_matrix.scale(50f);
                                shader.setUniformMatrix("model", model_matrix.get(new float[16]));

                                GL30.glBindVertexArray(mesh.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                                GL30.glBindVertexArray(0);
                            });
                        }
                    });

                    // endPoints holds each joint's end in model space, used for the collision box.
                    // names holds an estimated world position, used for labels.
                    Map<String, Vector3f> endPoints = new HashMap<>();
                    Map<String, Vector3f> names = new HashMap<>();

                    ShaderProgram.LINES.use(shader -> {
                        shader.setUniform("projection", projectionMatrix);
                        shader.setUniform("view", viewMatrix);
                        shader.setUniform("samplerTexture", 2);

                        // Depth testing is turned off so the armature and boxes draw over the
                        // mesh. Both states are switched back on at the end of this closure.
                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);

                        Matrix4f model_matrix = new Matrix4f();
                        model_matrix.identity();
                        model_matrix.translate(modelCenterX, modelCenterY + 50f, 500f);
                        model_matrix.rotateY((float) Math.toRadians(0f + dragDistance.x));
                        model_matrix.rotateX((float) Math.toRadians(0f + dragDistance.y));
                        model_matrix.rotateZ((float) Math.toRadians(180f));
                        model_matrix.scale(50f);
                        shader.setUniformMatrix("model", model_matrix.get(new float[16]));

                        GL11.glLineWidth(4f);

                        GL11.glBegin(GL11.GL_LINES);

                        if (this.selectedModel != null) {
                            for (EntityState child : this.selectedModel.getKeyframes()) {
                                // Multiplying the current transform by the inverse of the previous
                                // one and taking the translation gives the joint's point in model
                                // space. Each armature line runs from the model origin to that
                                // point.
                                Matrix4f matrix = new Matrix4f(child.getPrevTransform()).invert();
                                Vector3f position = new Matrix4f(child.getTransform()).mul(matrix).getTranslation(new Vector3f());

                                if (showArmature.get()) {
                                    GL11.glVertex3f(0, 0, 0);
                                    GL11.glVertex3f(position.x, position.y, position.z);
                                }

                                endPoints.put(child.getName(), new Vector3f(position.x, position.y, position.z));
                                // The label position stands in for the model matrix with a uniform
                                // scale of -50 plus the center offset. The drag rotation is left
                                // out. For example, a point (0,1,0) with center (600,100) becomes
                                // (600,100,500).
                                names.put(child.getName(), new Vector3f(position).mul(-50f).add(modelCenterX, modelCenterY + 50f, 500f));
                            }
                        }
                        GL11.glEnd();

                        // The overlay needs the selected bone in endPoints, which only happens
                        // while an animation is selected and that bone is a keyframe name.
                        if (this.selectedBoneData != null && this.selectedBoneKey != null && showPivot.get()) {
                            Vector3f pos = endPoints.get(this.selectedBoneKey);
                            if (pos != null) {
                                GL11.glLineWidth(20f);
                                GL11.glBegin(GL11.GL_LINES);

                                // A thick line joins the bone's current pivot to its parent pivot.
                                // Both are taken as raw model-space coordinates.
                                Vector3f min = this.selectedBoneData.getCurrentPivot();
                                Vector3f max = this.selectedBoneData.getParentPivot();
                                GL11.glVertex3f(min.x, min.y, min.z);
                                GL11.glVertex3f(max.x, max.y, max.z);

                                GL11.glEnd();

                                // The box is centered on the joint end point. Its half extents are
                                // size.x on X and Z and size.y on Y. For example, size (0.2,0.5)
                                // at (1,2,0) gives min (0.8,1.5,-0.2) and max (1.2,2.5,0.2).
                                Vector2f size = this.selectedBoneData.getCollisionSize();

                                Vector3f min_collision = new Vector3f(pos.x - size.x, pos.y - size.y, pos.z - size.x);
                                Vector3f max_collision = new Vector3f(pos.x + size.x, pos.y + size.y, pos.z + size.x);

                                // Edges of the collision box around the selected bone
                                GL11.glBegin(GL11.GL_LINES);
                                // Vertex pairs form GL_LINES segments. These first eight vertices
                                // trace the bottom rectangle at min Y.
                                GL11.glVertex3f(min_collision.x, min_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, min_collision.y, min_collision.z);
                                // The next eight trace the top rectangle at max Y.
                                GL11.glVertex3f(min_collision.x, max_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, max_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, max_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, max_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, max_collision.y, min_collision.z);
                                // The last eight are the four vertical edges, which completes all
                                // twelve edges of the box.
                                GL11.glVertex3f(min_collision.x, min_collision.y, min_collision.z);
                                GL11.glVertex3f(min_collision.x, max_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, min_collision.z);
                                GL11.glVertex3f(max_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(max_collision.x, max_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, min_collision.y, max_collision.z);
                                GL11.glVertex3f(min_collision.x, max_collision.y, max_collision.z);

                                GL11.glEnd();
                            }
                        }

                        GL11.glEnable(GL11.GL_TEXTURE_2D);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                    });

                    // Labels use the fixed-function matrix stack, pushed once around the loop and
                    // once per label so the transforms do not build up.
                    if (showNames.get()) {
                        GL11.glPushMatrix();
                        GL11.glDisable(GL11.GL_DEPTH_TEST);

                        for (Map.Entry<String, Vector3f> entry : names.entrySet()) {
                            String name = entry.getKey();
                            // An identity model matrix is passed because names already holds
                            // estimated world positions. The result is in pixels of the full
                            // screen size from Dimens.
                            Vector2f screenPos = projectToScreen(entry.getValue(), new Matrix4f().set(projectionMatrix), new Matrix4f().set(viewMatrix), new Matrix4f(), Dimens.screenWidth, Dimens.screenHeight);

                            ButtonIcon fontPreset = ButtonIcon.FONT_Roboto;
                            GL11.glPushMatrix();

                            // Each label is shifted left by half its text width so it is centered
                            // on the projected point, and is rotated by the same drag angles.
                            GL11.glTranslatef(screenPos.x - fontPreset.getFontContainer().getWidth(name) / 2f, screenPos.y, 500f);
                            GL11.glRotatef(dragDistance.x, 0f, 1f, 0f);
                            GL11.glRotatef(dragDistance.y, 1f, 0f, 0f);

                            float scalling = (Dimens.scaled(1.2f));
                            GL11.glScalef(scalling, scalling, scalling);

                            fontPreset.getFontContainer().drawString(name, 0f, 0f, -1);
                            GL11.glPopMatrix();
                        }

                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glPopMatrix();
                    }

                    // Drawn last in the closure: a half-transparent background square, 160 scaled
                    // pixels on a side, centered on the preview.
                    WidgetRenderer.fillRect(
                            (int) (this.modelCenterX - Dimens.scaled(80f)),
                            (int) (this.modelCenterY - Dimens.scaled(80f)),
                            (int) (this.modelCenterX + Dimens.scaled(80f)),
                            (int) (this.modelCenterY + Dimens.scaled(80f)), Theme.BACKGROUND.withAlpha(0.5));
                });

            } else {
                configLoader.getQueueModels().add(() -> {
                    WidgetRenderer.drawTexturedRect(
                            (int) (this.modelCenterX - Dimens.scaled(16f)),
                            (int) (this.modelCenterY - Dimens.scaled(16f)),
                            (int) (this.modelCenterX + Dimens.scaled(16f)),
                            (int) (this.modelCenterY + Dimens.scaled(16f)), new TextureResource(""));
                });

            }

            // Status row showing the config file name, the model file name and the config's
            // language value.
            ImGui.text("Имя конфига:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s.json", configLoader.getConfigName().get()));
            ImGui.sameLine();
            ImGui.dummy(10, 0);
            ImGui.sameLine();
            ImGui.text("Имя модели:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s.fgm", configLoader.getModelName().get()));
            ImGui.sameLine();
            ImGui.dummy(10, 0);
            ImGui.sameLine();
            ImGui.text("Перевод модели:");
            ImGui.sameLine();
            ImGui.textColored(1f, 0.4f, 0.4f, 1f, String.format("%s", skeleton.getLang()));

            // The bone editor is reached only when both model and config exist. It dereferences
            // both without checking.
            renderBoneEditor();
        } else {
            ImGui.text("Выберите модель для настройки");
        }
    }

    private void renderBoneEditor() {
        SceneNode model = ModelRegistry.getInstance().getLoadedModels().get(configLoader.getModelName().get());
        ModelEntry skeleton = configLoader.getSelectedConfig();

        // Everything below the preview sits in one scrollable child that is closed at the end of
        // renderBoneEditor.
        ImGui.beginChild("RagdollEditorScroll", 0, 0, true, ImGuiWindowFlags.HorizontalScrollbar);

        ImGui.checkbox("Armature", showArmature);
        ImGui.sameLine();
        ImGui.checkbox("Pivot", showPivot);
        ImGui.sameLine();
        ImGui.checkbox("Names", showNames);

        if (ImGui.collapsingHeader("Animations")) {
            ImGui.beginChild("Animations Scrolling", 0, Dimens.scaled(200f), false, ImGuiWindowFlags.HorizontalScrollbar);
            // Animation names are sorted by key so the button order stays the same from frame to
            // frame.
            List<Map.Entry<String, Animation>> entries = new ArrayList<>(model.getAnimations().entrySet());

            entries.sort(Map.Entry.comparingByKey());
            for (Map.Entry<String, Animation> entry : entries) {
                if (ImGui.button(entry.getKey())) {
                    this.selectedAnimation = entry.getKey();
                    // Each click builds a fresh player from the model's parent and entity states,
                    // so the new animation starts from a new player state.
                    this.selectedModel = new KeyframeAnimation(model.getParent(), model.getEntityStates());
                    this.selectedModel.setAnimation(model.getAnimations().get(this.selectedAnimation));
                }
            }
            ImGui.endChild();
        }

        // All skeleton bone names, sorted case-insensitively. They feed both the bone picker and
        // the add-child picker.
        List<String> allBoneNames = model.getEntityStates().stream()
                .map(EntityState::getName)
                .sorted(String::compareToIgnoreCase)
                .collect(Collectors.toList());

        if (ImGui.beginTabBar("BoneTabs")) {

            for (String boneVar : BONE_NAMES) {
                if (ImGui.beginTabItem(boneVar)) {

                    // An empty string marks a part with no bone assigned.
                    String selectedBone = boneSelections.getOrDefault(boneVar, "");

                    ImGui.text("Кость:");
                    ImGui.sameLine();
                    ImVec4 color;
                    String status;
                    // Red means unassigned. Green means the bone has data with at least one child.
                    // Yellow means the bone is assigned but has no data or no children.
                    if (selectedBone.isEmpty()) {
                        color = new ImVec4(1.0f, 0.3f, 0.3f, 1.0f);
                        status = "[X] Не выбрано";
                    } else {
                        RagdollBoneData d = boneDataByName.get(selectedBone);
                        if (d != null && !d.getChildren().isEmpty()) {
                            color = new ImVec4(0.3f, 1.0f, 0.3f, 1.0f);
                            status = "[OK] " + selectedBone;
                        } else {
                            color = new ImVec4(1.0f, 0.8f, 0.2f, 1.0f);
                            status = "[!] " + selectedBone;
                        }
                    }

                    ImGui.pushStyleColor(ImGuiCol.Text, color);
                    ImGui.text(status);
                    ImGui.popStyleColor();

                    // The "##" suffix hides the ID from the label while keeping each tab's combo
                    // unique to ImGui.
                    if (ImGui.beginCombo("##Bone_" + boneVar, selectedBone.isEmpty() ? "Не выбрано" : selectedBone, ImGuiComboFlags.HeightLarge)) {
                        for (String bone : allBoneNames) {
                            if (ImGui.selectable(bone, bone.equals(selectedBone))) {
                                // Picking a bone records it and replaces any data stored under
                                // that bone with new defaults for this part type. Edited values
                                // for that bone are lost.
                                boneSelections.put(boneVar, bone);

                                TransformNode b = model.findNodeByName(bone);
                                final RagdollBoneData segment = new RagdollBoneData(boneVar);

                                List<TransformNode> list = new ArrayList<>(b.getChildren());
                                segment.getChildren().clear();

                                // Collect every descendant of the chosen bone
                                while (!list.isEmpty()) {
                                    TransformNode child = list.remove(0);
                                    segment.addChild(child.getName());
                                    list.addAll(child.getChildren());
                                }

                                boneDataByName.put(bone, segment);
                            }
                        }
                        ImGui.endCombo();
                    }

                    // selectedBone was read before the combo, so a bone picked this frame appears
                    // here from the next frame.
                    RagdollBoneData data = !selectedBone.isEmpty() ? boneDataByName.get(selectedBone) : null;

                    // If there is no editable entry yet but the config has one, a copy is made so
                    // edits still do not touch the config.
                    if (data == null && skeleton.getBones() != null && skeleton.getBones().containsKey(selectedBone)) {
                        data = copyBone(skeleton.getBones().get(selectedBone));
                        boneDataByName.put(selectedBone, data);
                    }

                    if (data != null) {
                        // The overlay follows whichever open tab last reached this point.
                        this.selectedBoneData = data;
                        this.selectedBoneKey = selectedBone;

                        if (ImGui.collapsingHeader("Основные параметры", ImGuiTreeNodeFlags.DefaultOpen)) {
                            // Mass is truncated to an int for the slider, so 12.7 shows as 12. It
                            // is written back only when the slider changes, and the slider limits
                            // it to 0–300.
                            int[] mass = {(int) data.getMass()};

                            if (ImGui.sliderInt("Масса##" + boneVar, mass, 0, 300)) data.setMass(mass[0]);
                            if (ImGui.isItemHovered()) ImGui.setTooltip("Масса влияет на силу инерции и столкновения, при нулевой массе объект зависает в воздухе!");
                        }

                        if (ImGui.collapsingHeader("Ограничения вращения")) {
                            // Arrays are rebuilt from the data every frame. Setters run only on an
                            // edit and receive a new vector, so the data never aliases the ImGui
                            // buffer.
                            float[] maxAngle = {data.getAngularLimitMax().x, data.getAngularLimitMax().y, data.getAngularLimitMax().z};

                            if (ImGui.inputFloat3("Макс. угол##" + boneVar, maxAngle)) {
                                data.setAngularLimitMax(new Vector3f(maxAngle));
                            }

                            float[] minAngle = {data.getAngularLimitMin().x, data.getAngularLimitMin().y, data.getAngularLimitMin().z};

                            if (ImGui.inputFloat3("Мин. угол##" + boneVar, minAngle)) {
                                data.setAngularLimitMin(new Vector3f(minAngle));
                            }
                        }

                        if (ImGui.collapsingHeader("Коллизия и форма")) {
                            float[] size = {data.getCollisionSize().x, data.getCollisionSize().y};
                            if (ImGui.inputFloat2("Размер капсулы##" + boneVar, size)) {
                                data.setCollisionSize(new Vector2f(size));
                            }
                            float[] offset = {data.getCollisionOffset().x, data.getCollisionOffset().y, data.getCollisionOffset().z};
                            if (ImGui.inputFloat3("Оффсет##" + boneVar, offset)) {
                                data.setCollisionOffset(new Vector3f(offset));
                            }
                        }

                        if (ImGui.collapsingHeader("Соединения")) {
                            float[] pivot = {data.getCurrentPivot().x, data.getCurrentPivot().y, data.getCurrentPivot().z};
                            if (ImGui.inputFloat3("Pivot##" + boneVar, pivot)) {
                                data.setCurrentPivot(new Vector3f(pivot));
                            }
                            float[] rotation = {data.getCurrentRotate().x, data.getCurrentRotate().y, data.getCurrentRotate().z};
                            if (ImGui.inputFloat3("Поворот##" + boneVar, rotation)) {
                                data.setCurrentRotate(new Vector3f(rotation));
                            }
                            float[] parentPivot = {data.getParentPivot().x, data.getParentPivot().y, data.getParentPivot().z};
                            if (ImGui.inputFloat3("Pivot родителя##" + boneVar, parentPivot)) {
                                data.setParentPivot(new Vector3f(parentPivot));
                            }
                            float[] parentRotation = {data.getParentRotate().x, data.getParentRotate().y, data.getParentRotate().z};
                            if (ImGui.inputFloat3("Поворот родителя##" + boneVar, parentRotation)) {
                                data.setParentRotate(new Vector3f(parentRotation));
                            }
                        }

                        ImGui.text("Дочерние кости:");
                        ImGui.separator();
                        for (int i = 0; i < data.getChildren().size(); i++) {
                            ImGui.bulletText(data.getChildren().get(i));
                            ImGui.sameLine();
                            ImGui.pushStyleColor(ImGuiCol.Button, new ImVec4(1f, 0.2f, 0.2f, 1f));
                            if (ImGui.smallButton("Удалить##child_" + boneVar + "_" + i)) {
                                // Stepping i back after a removal keeps the loop from skipping the
                                // item that moved into slot i.
                                data.getChildren().remove(i);
                                i--;
                            }
                            ImGui.popStyleColor();
                        }

                        // Children of every entry in boneDataByName, recomputed each frame. The
                        // add picker leaves out bones already listed here, bones already children
                        // of this part and the bone itself.
                        Set<String> assignedBones = boneDataByName.values().stream()
                                .flatMap(b -> b.getChildren().stream())
                                .collect(Collectors.toSet());

                        if (ImGui.beginCombo("Добавить child##" + boneVar, "Выбрать кость")) {
                            for (String bone : allBoneNames) {
                                if (!data.getChildren().contains(bone) && !bone.equals(selectedBone) && !assignedBones.contains(bone)) {
                                    if (ImGui.selectable(bone)) {
                                        data.addChild(bone);
                                    }
                                }

                            }
                            ImGui.endCombo();
                        }

                        // Keeps the entry stored under the currently selected bone, covering data
                        // that came from the fallback copy.
                        boneDataByName.put(selectedBone, data);
                    }

                    ImGui.endTabItem();
                }
            }
            ImGui.endTabBar();
        }

        ImGui.spacing();
        ImGui.separator();
        ImGui.spacing();

        ImGui.pushStyleColor(ImGuiCol.Button, new ImVec4(0.2f, 0.6f, 1.0f, 1.0f));
        // Saving writes every assigned part at once, not only the open tab.
        if (ImGui.button("Сохранить настройки", Dimens.scaled(300f), Dimens.scaled(40f))) {
            saveConfig();
        }
        ImGui.popStyleColor();
        // A failure message stays visible until a later save succeeds and clears it.
        if (saveError != null) ImGui.textColored(1f, 0.3f, 0.3f, 1f, saveError);

        ImGui.endChild();
    }

    /**
     * Does nothing without a selected config.
     */
    private void saveConfig() {
        ModelEntry skeleton = configLoader.getSelectedConfig();
        if (skeleton == null) return;

        // The new map is keyed by bone name. If two part types point at the same bone, only one
        // entry survives, typed by whichever came last in HashMap order.
        Map<String, RagdollBoneData> newMap = new HashMap<>();

        for (Map.Entry<String, String> entry : boneSelections.entrySet()) {
            String boneName = entry.getValue();
            // Existing editor data is stored directly, not copied, so after saving the config and
            // the editor share these objects. Default data is used only for a bone that has none.
            RagdollBoneData data = boneDataByName.getOrDefault(boneName, new RagdollBoneData(entry.getKey()));

            data.setType(entry.getKey());
            newMap.put(boneName, data);

        }
        // The skeleton's bone map is replaced before the write is attempted, so it holds the new
        // data even if writing fails. Write and reload errors are shown below the save button.
        skeleton.setBones(newMap);

        try {
            // The whole entry is serialized with the shared Gson instance to
            // decoration/<name>.json, as UTF-8. The asset index is then rescanned. An exception
            // from any step lands in saveError.
            Files.write(new File(AssetIndex.getInstance().resolvePath("decoration/" + skeleton.getName() + ".json").toUri()).toPath(), AssetIndex.gson.toJson(skeleton).getBytes(StandardCharsets.UTF_8));
            AssetIndex.getInstance().scan();
            saveError = null;
        } catch (Exception e) {
            saveError = e.toString();
        }
    }

    private String saveError = null;

    /**
     * Deep copy. Every vector is duplicated and child names go into the new list, so later edits
     * leave the source unchanged. A null vector in the source throws, which the constructor's
     * catch depends on.
     */
    private RagdollBoneData copyBone(RagdollBoneData source) {
        RagdollBoneData data = new RagdollBoneData(source.getType());
        data.setCurrentPivot(new Vector3f(source.getCurrentPivot()));
        data.setParentPivot(new Vector3f(source.getParentPivot()));
        data.setCurrentRotate(new Vector3f(source.getCurrentRotate()));
        data.setParentRotate(new Vector3f(source.getParentRotate()));
        data.setAngularLimitMin(new Vector3f(source.getAngularLimitMin()));
        data.setAngularLimitMax(new Vector3f(source.getAngularLimitMax()));
        data.setCollisionSize(new Vector2f(source.getCollisionSize()));
        data.setCollisionOffset(new Vector3f(source.getCollisionOffset()));
        data.setMass(source.getMass());
        data.getChildren().addAll(source.getChildren());
        return data;
    }

    /**
     * JOML's Vector4f.mul(Matrix4f) computes matrix × vector, so the chain gives P·V·M·p. It then
     * divides by w, with w = 0 treated as 1 to avoid division by zero.
     */
    private Vector2f projectToScreen(Vector3f wordPosition, Matrix4f projectionMatrix, Matrix4f viewMatrix, Matrix4f modelMatrix, int screenWidth, int screenHeight) {
        Vector4f point = new Vector4f(wordPosition, 1f).mul(modelMatrix).mul(viewMatrix).mul(projectionMatrix);
        if (point.w == 0.0f) point.w = 1.0f;
        point.div(point.w);

        // NDC to pixels with Y flipped. For example, NDC (0.5,0.5) on an 800×600 screen maps to
        // (600,150).
        float screenX = (point.x * 0.5f + 0.5f) * screenWidth;
        float screenY = (1f - (point.y * 0.5f + 0.5f)) * screenHeight;

        return new Vector2f(screenX, screenY);
    }

    @Override
    public void onResize(int width, int height, float fov) {

    }

    @Override
    public void onFrame(int width, int height, float fov) {
        // Passes frame size and field of view to the loader's flush. The draw closures from
        // renderModelList are queued on that same loader.
        configLoader.flush(width, height, fov);
    }
}
