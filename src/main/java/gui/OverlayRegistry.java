package gui;

import java.util.ArrayList;
import java.util.List;

public class OverlayRegistry {
    public static final List<OverlayEntry> entries = new ArrayList<>();
}
