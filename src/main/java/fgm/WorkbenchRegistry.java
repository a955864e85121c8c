package fgm;

import java.util.HashMap;
import java.util.Map;

/** The client's workbenches by id, and their slots by workbench id and slot index. */
public final class WorkbenchRegistry {
    private static final Map<Integer, Workbench> workbenches = new HashMap<Integer, Workbench>();
    private static final Map<Long, WorkbenchSlot> slots = new HashMap<Long, WorkbenchSlot>();

    private WorkbenchRegistry() {
    }

    public static void register(Workbench workbench) {
        workbenches.put(workbench.getId(), workbench);
    }

    public static void registerSlot(int workbenchId, int index, WorkbenchSlot slot) {
        slots.put(key(workbenchId, index), slot);
    }

    public static Workbench getOrigin(int workbenchId) {
        return workbenches.get(workbenchId);
    }

    public static WorkbenchSlot getTarget(int workbenchId, int index) {
        return slots.get(key(workbenchId, index));
    }

    private static long key(int workbenchId, int index) {
        return ((long) workbenchId << 32) | (index & 0xFFFFFFFFL);
    }
}
