package fgm;

/** The layers a block is drawn in: its parts, then what is drawn over them (lights, displays). */
public enum RenderLayer {
    BASE, OVERLAY
}
