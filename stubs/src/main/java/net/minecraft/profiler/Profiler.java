// Stand-in for Minecraft's Profiler (net.minecraft.profiler): keeps the path of the sections started
// and not yet ended; no times are measured.
package net.minecraft.profiler;

import java.util.ArrayList;
import java.util.List;

public class Profiler {
    private final List<String> sections = new ArrayList<>();

    public void startSection(String name) {
        sections.add(name);
    }

    public void endSection() {
        if (!sections.isEmpty()) sections.remove(sections.size() - 1);
    }
}
