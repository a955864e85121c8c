package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Generated;
import lombok.NonNull;

public class DocumentState implements StateHolder {

    public static boolean enabled = true;

    @NonNull private int baseY;

    @NonNull private FpdaBase fpdaBase;

    private InventorySlot packet;

    private List<ModalButton> modalButtons = new ArrayList<>();

    private InventorySlot fpdaInventorySlot = null;

    private static int activeSlot;
    private static int selectedSlot;
    private static boolean initialized = false;

    float alpha;
    float offsetX;
    List<InventorySlot> pendingSlots = new ArrayList<>();
    InventorySlot slot;

    private boolean visible = true;

    private FpdaPersonalModal fpdaPersonalModal;
    float progress = 0.0f;
    private boolean dragging;
    float zoom = 1.0f;

    @Generated
    public InventorySlot getSlot() {
        return slot;
    }

    @Generated
    public boolean isVisible() {
        return visible;
    }

    @Generated
    public FpdaPersonalModal getFpdaPersonalModal() {
        return fpdaPersonalModal;
    }

    @Generated
    public Map<ToggleKey, Boolean> getToggles() {
        return toggles;
    }

    @Generated
    public float getProgress() {
        return progress;
    }

    @Generated
    public boolean isDragging() {
        return dragging;
    }

    @Generated
    public float getZoom() {
        return zoom;
    }

    @Generated
    public void setBaseY(@NonNull int baseY) {
        this.baseY = baseY;
    }

    @Generated
    public void setFpdaBase(@NonNull FpdaBase fpdaBase) {
        if (fpdaBase == null) {
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        }
        this.fpdaBase = fpdaBase;
    }

    @Generated
    public void setPacket(InventorySlot packet) {
        this.packet = packet;
    }

    @Generated
    public void setModalButtons(List<ModalButton> modalButtons) {
        this.modalButtons = modalButtons;
    }

    @Generated
    public void setFpdaInventorySlot(InventorySlot fpdaInventorySlot) {
        this.fpdaInventorySlot = fpdaInventorySlot;
    }

    @Generated
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Generated
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    @Generated
    public void setPendingSlots(List<InventorySlot> pendingSlots) {
        this.pendingSlots = pendingSlots;
    }

    @Generated
    public void setSlot(InventorySlot slot) {
        this.slot = slot;
    }

    @Generated
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Generated
    public void setFpdaPersonalModal(FpdaPersonalModal fpdaPersonalModal) {
        this.fpdaPersonalModal = fpdaPersonalModal;
    }

    @Generated
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Generated
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    @Generated
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
