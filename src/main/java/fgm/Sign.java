package fgm;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

/**
 * A sign of the server session: its lines (a text line, a button line and an input handler). The
 * sign shown is the one under currentKey; packet is the request sent for it at most once in
 * cooldownUntil.
 */
public class Sign {
    public static long cooldownUntil;
    public static Object currentKey;
    public static IMessage packet;

    private final List<Object> lines = new ArrayList<>();

    public List<Object> getLines() {
        return lines;
    }
}
