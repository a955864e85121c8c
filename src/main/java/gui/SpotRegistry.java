package gui;

import java.util.HashMap;

import org.joml.Vector3i;

/** The spots the client knows of, by their block. */
public final class SpotRegistry {
    public static final HashMap<Vector3i, Spot> spots = new HashMap<>();

    private SpotRegistry() {
    }
}
