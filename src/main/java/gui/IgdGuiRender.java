package gui;

/** A part of an FPDA page that draws itself each frame (the mail's ButtonPanel). */
public interface IgdGuiRender {

    void render(int mouseX, int mouseY, float partialTicks);
}
