package gui;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The builder's undo history: record keeps a model's transform as it is now; undo puts the last
 * kept transform back (keeping the current one for redo), redo the reverse. A new record clears
 * what could be redone; endAction ends the current edit, so the next record starts a new one.
 */
public class SchematicHistory {
    public static final int MAX_SIZE = 30;

    private static final Deque<Snapshot> undoStack = new ArrayDeque<>();
    private static final Deque<Snapshot> redoStack = new ArrayDeque<>();
    private static SchematicModel current;

    public static void record(SchematicModel model) {
        if (model == current) {
            return;
        }
        if (undoStack.size() >= MAX_SIZE) {
            undoStack.removeLast();
        }
        undoStack.push(new Snapshot(model));
        redoStack.clear();
        current = model;
    }

    public static void undo() {
        if (!undoStack.isEmpty()) {
            Snapshot snapshot = undoStack.pop();
            redoStack.push(new Snapshot(snapshot.model));
            snapshot.apply();
        }
    }

    public static void redo() {
        if (!redoStack.isEmpty()) {
            Snapshot snapshot = redoStack.pop();
            undoStack.push(new Snapshot(snapshot.model));
            snapshot.apply();
        }
    }

    public static void endAction() {
        current = null;
    }

    private static final class Snapshot {
        final SchematicModel model;
        final float[] values;

        Snapshot(SchematicModel model) {
            this.model = model;
            this.values = new float[] {model.getPosX(), model.getPosY(), model.getPosZ(), model.getScaleX(),
                    model.getScaleY(), model.getScaleZ(), model.getRotX(), model.getRotY(), model.getRotZ()};
        }

        void apply() {
            model.setPosX(values[0]);
            model.setPosY(values[1]);
            model.setPosZ(values[2]);
            model.setScaleX(values[3]);
            model.setScaleY(values[4]);
            model.setScaleZ(values[5]);
            model.setRotX(values[6]);
            model.setRotY(values[7]);
            model.setRotZ(values[8]);
        }
    }
}
