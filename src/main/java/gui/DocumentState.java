package gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import lombok.NonNull;

public class DocumentState implements StateHolder {

    public static boolean defaultEnabled = true;
    boolean hoverActive;

    @NonNull
    private int renderMode;
    @NonNull
    private ButtonListScreen buttonListScreen;
    private Slot attackRange;
    private List<Entry> entries = new ArrayList <>();
    private Slot selectedEntry = null;
    /**
     * Static, so every DocumentState instance shares one value of each.
     */
    private static int activeSlot, selectedIndex;
    private static boolean sharedFlag = false;
    float alphaValue = 0f, scaleValue = 1f, startX, startY;
    List<Slot> pendingSlots = new ArrayList <>();
    private boolean dirtyFlag;
    Slot iconSlot;
    private boolean enabled = true;
    private Modal fpdaModal;
    /**
     * LinkedHashMap keeps insertion order, so iteration visits elements in the order they were
     * first added.
     */
    Map<Element, Boolean> visibilityMap = new LinkedHashMap <>();

}
