package gui;

import fgm.ButtonIcon;
import lombok.Getter;
import lombok.Setter;

/**
 * A dungeon's marker on the expedition map (ExpeditionScreen): a square at the dungeon's map
 * position with its name under it, lit when hovered or selected.
 */
@Getter
public class DungeonButton {
    private final int dungeonId;
    private final String name;
    private final int mapX;
    private final int mapY;
    private final float width;
    private final float height;
    @Setter
    private boolean selected;

    public DungeonButton(int dungeonId, String name, int mapX, int mapY, float width, float height) {
        this.dungeonId = dungeonId;
        this.name = name;
        this.mapX = mapX;
        this.mapY = mapY;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int mouseX, int mouseY, MapView map) {
        float left = map.toScreenX(mapX);
        float top = map.toScreenY(mapY);
        float scale = map.getScale();
        return mouseX >= left && mouseY >= top && mouseX < left + width * scale && mouseY < top + height * scale;
    }

    public void render(int mouseX, int mouseY, MapView map) {
        float left = map.toScreenX(mapX);
        float top = map.toScreenY(mapY);
        float scale = map.getScale();
        float shade = selected ? 0.9F : isHovered(mouseX, mouseY, map) ? 0.6F : 0.35F;
        Drawer.drawQuad(left, top, width * scale, height * scale, shade, shade, shade, 0.9F);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), name, left, top + height * scale + Dimens.scale(4.0F),
                Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }
}
