package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;

import org.joml.Matrix4f;
import gui.Dimens;
import gui.ButtonListScreen;
import gui.HoverButton5;

/**
 * Preview 3D do personagem.
 * Guarda o estado do painel e monta as matrizes de render do preview.
 */
public class PlayerPreview implements PreviewHost {

    @NonNull
    private int baseId;

    @NonNull
    private ButtonListScreen fpdaBase;

    float offsetX, offsetY;
    float rotation = 0;
    float scale = 1.0f;

    List<PreviewEntry> entries = new ArrayList<>();

    public static boolean visible = true;
    boolean dirty;
    PreviewEntry selectedEntry;
    private PreviewEntry activeEntry;
    private PreviewCanvas canvas;

    private List<HoverButton5> listeners = new ArrayList<>();
    private PreviewEntry pendingTarget = null;

    @Override
    public void onUpdate(int mouseX, int mouseY, int button, long frameCount) {}

    @Override
    public void onHoverChanged(int mouseX, int mouseY, int button) {}

    @Override
    public void onClose() {}

    @Override
    public void onCharTyped(char codePoint, int modifiers) {}

    @Override
    public void onScroll(int mouseX, int mouseY, float amount) {}

    @Override
    public void onFocusGained() {}

    @Override
    public void onFrame() {
        if (canvas != null) {
            canvas.refresh();
        }
    }

    @Override
    public void onReset() {}

    @Override
    public void onInput(InputEvent event) {}

    // ─── Rendering ──────────────────────────────────────────

    public void renderPreview(int cx, int cy, int ps, float mouseX, float mouseY,
                              PreviewTarget target, float subTick) {
        if (!(target instanceof PreviewEntity)) return;
        PreviewEntity gm = (PreviewEntity) target;

        boolean is3D    = ClientSettings.getInstance().previewConfig.mode == 0;
        BakedEntity baked = gm.getBaked();
        boolean isCentauro    = baked != null && baked.getBody() instanceof CentauroBody;

        Matrix4f modelView = new Matrix4f();
        modelView.translate(cx, cy, 0);

        if (is3D) {
            modelView.translate(isCentauro ? Dimens.scaled(50.0f) : 0f,
                       Dimens.scaled(-100.0f), 0);
        }
        modelView.rotateZ((float) Math.toRadians(180));
        if (is3D && isCentauro) {
            modelView.rotateY((float) Math.toRadians(30));
        }
        modelView.scale(-ps, ps, ps);
        if (is3D) {
            modelView.rotateX((float) Math.toRadians(25));
        }

        Matrix4f projection = new Matrix4f();
        projection.translate(cx, cy, 550);
        if (is3D) {
            projection.translate(isCentauro ? Dimens.scaled(50.0f) : 0f,
                       Dimens.scaled(-100.0f), 0);
        }
        projection.rotateZ((float) Math.toRadians(180));
        if (is3D && isCentauro) {
            projection.rotateY((float) Math.toRadians(30));
        }
        projection.scale(-ps, ps, ps);
        if (is3D) {
            projection.rotateX((float) Math.toRadians(25));
        }

        EntityPreviewRenderer.render(gm, modelView, projection, new float[]{0.75f, 0.75f}, subTick);
    }

    @Generated
    public PlayerPreview() {}

    @Generated
    public PlayerPreview(@NonNull int baseId, @NonNull ButtonListScreen fpdaBase) {
        if (fpdaBase == null) {
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        }
        this.baseId = baseId;
        this.fpdaBase = fpdaBase;
    }

    @Override
    @NonNull
    @Generated
    public int getBaseId() {
        return baseId;
    }

    @Override
    @NonNull
    @Generated
    public ButtonListScreen getFpdaBase() {
        return fpdaBase;
    }

    @Generated
    public PreviewEntry getActiveEntry() {
        return activeEntry;
    }

    @Generated
    public List<HoverButton5> getListeners() {
        return listeners;
    }

    @Generated
    public PreviewEntry getPendingTarget() {
        return pendingTarget;
    }

    @Generated
    public float getOffsetX() {
        return offsetX;
    }

    @Generated
    public float getOffsetY() {
        return offsetY;
    }

    @Generated
    public List<PreviewEntry> getEntries() {
        return entries;
    }
}
