/*
 * Editor screen for posing one named weapon animation. The constructor resolves that animation's
 * data, wraps it in a gizmo renderer, picks a starting clip and publishes itself as the static
 * instance; drawAxisButtons draws six nudge buttons that report an axis and a signed step through
 * a callback.
 */
package gui;

import imgui.ImGui;
import imgui.type.ImString;

public class AnimationPoseController extends EditorScreen {

    private String selectedNodeName;

    private WeaponAnimationData height;
    private GizmoRenderer2 width;

    private String dirty="idle";
    private ImString keyText = new ImString(256);
    private float fineDragSpeed = 0.003F;
    private float coarseDragSpeed = 0.25F;

    public static AnimationPoseController instance;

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
        height = WeaponAnimationData.find(name);
        if (height==null){
            height=new WeaponAnimationData(name);
            // Load failures are ignored, leaving the newly constructed data as it is.
            try {
                height.load();
            } catch (Exception e) {
            }

        }
        try {
            // Prefer an existing instance registered under this name
            WeaponAnimationData found = WeaponAnimationData.lookup(name);
            // A lookup hit replaces whatever find or construction produced.
            if (found != null) height = found;
        } catch (Exception ignored) {}
        this.width=new GizmoRenderer2(height);

        // An empty clip map gets an "idle" clip, so some clip is always selected; otherwise the
        // map's first key in iteration order is used.
        if (height.clipMap.isEmpty()){
            AnimationClip2 idle = new AnimationClip2("idle");
            height.clipMap.put("idle",idle);
            dirty="idle";
        }else{
            dirty=height.clipMap.keySet().iterator().next();
        }
        keyText.set(dirty);
        syncNameBuffer();

        // Each new controller overwrites the shared instance.
        instance=this;

    }

}
