package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;

public class FpdaSlotCanvas extends CanvasElement {
    @NonNull
    private int slotIndex;
    @NonNull
    private ButtonListScreen base;
    List<ModalSlot> entries = new ArrayList<>();
    private List<CanvasChild> children = new ArrayList<>();
    public ModalSlot modalSlot;
    float minY;
    float maxY;
    List<Integer> ids = new ArrayList<>();
    private Button button;
    private PageSlot pageSlot;
    private CanvasOwner owner;
    public static CanvasDefaults defaults;
    public static CanvasCache cache;
    public static boolean debug = false;
    float scale = 0.0F;
    boolean enabled = false;

    @Generated
    public List<CanvasChild> getChildren() {
        return children;
    }

    @Generated
    public ModalSlot getModalSlot() {
        return modalSlot;
    }

    @Generated
    public float getMinY() {
        return minY;
    }

    @Generated
    public float getMaxY() {
        return maxY;
    }

    @Generated
    public List<Integer> getIds() {
        return ids;
    }

    @Generated
    public Button getButton() {
        return button;
    }

    @Generated
    public PageSlot getPageSlot() {
        return pageSlot;
    }

    @Generated
    public CanvasOwner getOwner() {
        return owner;
    }

    @Generated
    public float getScale() {
        return scale;
    }

    @Generated
    public boolean isEnabled() {
        return enabled;
    }

    @Generated
    public void setSlotIndex(@NonNull int i) {
        slotIndex = i;
    }

    @Generated
    public void setBase(@NonNull ButtonListScreen i) {
        if (i == null) {
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        }
        base = i;
    }

    @Generated
    public void setHandler(CanvasHandler handler) {
        this.handler = handler;
    }

    @Generated
    public void setEntries(List<ModalSlot> entries) {
        this.entries = entries;
    }

    @Generated
    public void setChildren(List<CanvasChild> children) {
        this.children = children;
    }

    @Generated
    public void setModalSlot(ModalSlot modalSlot) {
        this.modalSlot = modalSlot;
    }

    @Generated
    public void setMinY(float minY) {
        this.minY = minY;
    }

    @Generated
    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    @Generated
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    @Generated
    public void setButton(Button button) {
        this.button = button;
    }

    @Generated
    public void setPageSlot(PageSlot pageSlot) {
        this.pageSlot = pageSlot;
    }

    @Generated
    public void setOwner(CanvasOwner owner) {
        this.owner = owner;
    }

    @Generated
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Generated
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
