/*
 * Draws a heading strip on the game overlay: a panel at the top or bottom of the screen, tick
 * marks every 7.5 degrees that scroll with the player's yaw, labels every 15 degrees, flag and
 * marker icons placed by bearing, and the current heading number in the centre. renderAzimut does
 * all of this each frame and hands icon placement to drawFlag and drawMarker, whose x comes from
 * getBearing. The event field must be set before each call, because its resolution and partial
 * ticks are read. posY and bottom are reset at the start of every frame and shared by all the
 * drawing helpers.
 */
package gui;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Vector3d;

import lombok.Data;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Vec3;
import fgm.ButtonIcon;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraft.client.renderer.entity.RenderManager;
import fgm.Marker;
import fgm.MarkerManager;

@Data
public class HudElementAzimut {
    /**
     * One buffer is reused for every flag and marker icon drawn in a frame.
     */
    private MarkerBuffer markR_buffer = new MarkerBuffer();
    private RenderGameOverlayEvent event;
    Minecraft mc = Minecraft.getMinecraft();
    /**
     * Maps each label string to its own cached text, filled lazily by the tick loop.
     */
    private Map<String, CachedText> texts = new HashMap<>();

    /**
     * There are four cached texts for the " |" tick, one for each pairing of small or medium font
     * with the default or gray batch.
     */
    private CachedText min = new CachedText();
    private CachedText max = new CachedText();
    private CachedText minGray = new CachedText();
    private CachedText maxGray = new CachedText();
    private int posY = 0;
    private boolean bottom = false;

    public void renderAzimut(){
        // Nothing is drawn, the panel included, while a HudHidingScreen is open.
        if(mc.currentScreen instanceof HudHidingScreen)
            return;
        if(fgm.Settings.position == fgm.Settings.Position.TOP){
            this.posY = 55;
            this.bottom = false;
        }
        else{
            this.posY = 992;
            this.bottom = true;
        }

        HudPanelRenderer.drawPanel(
                788,
                posY - 31,
                344,
                48,
                false,
                bottom);
        // Shifts yaw by 180 and folds it into [0, 360). Java's % keeps the sign, so a negative
        // result is raised by 360; for example, yaw -300 gives -120, then 240.
        double playerYawAdj = (mc.thePlayer.rotationYaw + 180.0) % 360.0;
        if(playerYawAdj<0)
            playerYawAdj = (360 + playerYawAdj);
        CustomFontRenderer fontContainer;
        float offsetX = 0;
        float offsetY = 0;
        float ypos = 0;
        // one tick every 7.5 degrees; the strip runs past both ends so it wraps around
        for (int i = -12; i < 76; i++) {
            // (i + 48) % 48 times 7.5 maps each index to degrees, so 48 ticks make a full turn and
            // the 88 indices repeat a stretch at each end. For example, i = -12 gives 36, or 270
            // degrees, and i = 60 gives 12, or 90 degrees.
            float degreeDraw = (i + 48) % 48;
            degreeDraw *= 7.5f;
            // Indices are 45 units apart before halving, which is 22.5 after, or 3 per degree. The
            // tick whose degrees equal the yaw lands at half the scaled width: for yaw 90, i = 12
            // gives w / 2. The 0-degree tick is nudged one unit further.
            float x = (float) (event.resolution.getScaledWidth() + (degreeDraw == 0 ? 2 : 0) + (i - playerYawAdj / 7.5) * 45) / 2.0f;

            GL11.glPushMatrix();
            GL11.glTranslated(x, 0, 0);

            fontContainer = ButtonIcon.FONT_Roboto16.getFontContainer();
            offsetX = 2f;
            ypos = 0;
            offsetY = 0;
            float yoffset;
            // The four quarter marks use the medium font with their own offsets. Other ticks keep
            // the small font, with a vertical offset that depends on whether the value is above
            // 99.
            if (degreeDraw == 180) {
                fontContainer = ButtonIcon.FONT_RobotoMedium_18.getFontContainer();
                yoffset = 1f;
                offsetX = 2.4f;
                offsetY = 3;
                ypos = 1f;
            } else if (degreeDraw == 270) {
                fontContainer = ButtonIcon.FONT_RobotoMedium_18.getFontContainer();
                yoffset = 0;
                offsetX = 2.4f;
                offsetY = 3;
            } else if (degreeDraw == 90) {
                fontContainer = ButtonIcon.FONT_RobotoMedium_18.getFontContainer();
                yoffset = -2f;
                offsetX = 2.4f;
                offsetY = 3f;
                ypos = -2f;
            } else if (degreeDraw == 0) {
                fontContainer = ButtonIcon.FONT_RobotoMedium_18.getFontContainer();
                yoffset = -6;
                offsetX = 2.4f;
                offsetY = 3f;
                ypos = -6f;
            } else if(degreeDraw > 99) {
                yoffset = -6;
                ypos = 1f;
            } else {
                yoffset = -6;
                ypos = -2f;
            }

            TextBatch usedBatch = TextBatches.DEFAULT;
            // ticks close to the current heading use the gray batch
            if (degreeDraw > (int) playerYawAdj - 5
                    && degreeDraw < (int) playerYawAdj + 5) {
                // The yaw is truncated first, so with yaw 92.7 only ticks strictly between 87 and
                // 97, here 90, turn gray.
                usedBatch = TextBatches.GRAY;
            }

            CachedText text = min;
            // Font containers are compared by reference. The medium-font check comes first, so a
            // gray quarter mark gets maxGray.
            if (fontContainer == ButtonIcon.FONT_RobotoMedium_18.getFontContainer() && usedBatch == TextBatches.GRAY) {
                text = maxGray;
            } else if (fontContainer == ButtonIcon.FONT_RobotoMedium_18.getFontContainer()) {
                text = max;
            } else if (usedBatch == TextBatches.GRAY) {
                text = minGray;
            }


            text.draw(
                    fontContainer,
                    " |",
                    0 + ypos,
                    bottom ? Dimens.getBottomY(posY - 26 - offsetY) : Dimens.getScale(posY - 26 - offsetY),
                    Dimens.getScale(offsetX),
                    usedBatch.getDisplayList());

            // Only even indices land on multiples of 15, so every second tick gets a label.
            if (degreeDraw % 15 == 0) {

                // The four quarter marks get fixed one-letter labels, and every other multiple of
                // 15 shows its number.
                String dir =  degreeDraw == 0 ? "\u0421" : degreeDraw == 90 ? "\u0412" : degreeDraw == 180 ? "\u042e" : degreeDraw == 270 ? "\u0417" : Integer.toString((int) degreeDraw);
                // a label gets its cached text on first sight and is drawn from the next frame on
                if(texts.containsKey(dir))
                    texts.get(dir).draw(
                            fontContainer,
                            dir,
                            yoffset,
                            bottom ? Dimens.getBottomY(posY - offsetY) : Dimens.getScale(posY - offsetY),
                            Dimens.getScale(offsetX),
                            TextBatches.DEFAULT.getDisplayList()
                    );
                else
                    texts.put(dir,new CachedText());
            }


            GL11.glPopMatrix();
        }

        // centerX is the strip's centre x, and halfSpan is half the span in which markers are shown.
        // For example, a screenWidth of 1920 gives 960 and about 256.9.
        float centerX = Dimens.screenWidth / 2;
        float halfSpan = Dimens.screenWidth / 3.737f;
        halfSpan /= 2f;




        // Only the x and z of the look vector at the partial tick feed getBearing.
        Vec3 look = mc.thePlayer.getLook(event.partialTicks);
        for(MapFlag flag : MapFlag.flags) {
            // Only DEFAULT-typed flags are drawn. The selected flag is drawn at 0.85, the others
            // at 0.4.
            if (!flag.getType().equals(MarkerType.DEFAULT)) {
                continue;
            }
            float alpha = 0.4f;
            if (MapFlag.selectedId == flag.getId()) {
                alpha = 0.85f;
            }

            // The icon x is the strip centre minus the signed bearing value.
            drawFlag(flag.getName(), centerX - getBearing(look.xCoord, look.zCoord, flag.getX(), flag.getZ()), centerX, halfSpan,
                    Colors.markerColor, alpha);
        }

        for(Marker marker : MarkerManager.getInstance().getLocalMarkerCollection()) {
            // By operator precedence, a marker is skipped unless its type is DEFAULT and its name
            // equals one of three fixed strings.
            if (!marker.getType().equals(MarkerType.DEFAULT)
                    || !marker.getName().equals("\u041f\u0440\u043e\u0431\u043e\u0438")
                    && !marker.getName().equals("\u041c\u0435\u0441\u0442\u043e \u0433\u0438\u0431\u0435\u043b\u0438")
                    && !marker.getName().equals("\u0413\u0440\u0443\u0437 \u0441 \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0437\u0435\u043c\u043b\u0438")) {
                continue;
            }
            drawMarker(marker,
                    centerX - getBearing(
                            look.xCoord,
                            look.zCoord,
                            marker.getX(),
                            marker.getY()
                    ), centerX, halfSpan, Colors.markerColor, 0.8f);


        }

        String text = Integer.toString((int) playerYawAdj);
        // s is half the heading text's width as measured with the 14 font, then scaled. It is
        // subtracted so the number sits around x 953.
        float s = Dimens.getScale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(text) / 2f);
        float aa = 0;
        // One-digit headings shift right by 5 units and two-digit ones by 2, while three digits
        // get no shift.
        if(playerYawAdj < 10){
            aa = 5;
        } else if(playerYawAdj<100){
            aa = 2;
        }
        Drawer.drawString(
                ButtonIcon.FONT_RobotoMedium_18.getFontContainer(),
                text,
                Dimens.getX(953+aa) - s,
                bottom ? Dimens.getBottomY(posY - 26) : Dimens.getScale(posY - 26),
                Dimens.getScale(2.2f),
                TextBatches.HEADING.getDisplayList());


        // Runs after the ticks, icons and heading number have been drawn.
        HudPanelRenderer.drawAll();
    }

    private void  drawFlag(final String string,
                           final float degrees,
                           final float edge1,
                           final float edge2,
                           final int color,
                           final float length) {

        // An icon is drawn only when degrees lies strictly within edge1 plus or minus edge2. With
        // the 1920 example, that is x between about 703.1 and 1216.9. length goes in as the last
        // of four colour values, after three 1.0s.
        if (degrees < edge1 + edge2 && degrees > edge1 - edge2) {

            GL11.glPushMatrix();
            mc.getTextureManager().bindTexture(Textures.FLAG);
            markR_buffer.draw(
                    degrees,
                    bottom ? (double) Dimens.getBottomY(posY - 31) : Dimens.getScale(posY - 31),
                    Dimens.getScale(21.0F),
                    Dimens.getScale(28.0F),
                    1.0F, 1.0F, 1.0F, length);

            GL11.glPopMatrix();
        }
    }


    private void  drawMarker(final Marker marker,
                             final float degrees,
                             final float edge1,
                             final float edge2,
                             final int color,
                             final float length) {

        // Uses the same visibility window as drawFlag. The icon size comes from the marker's own
        // width and height, scaled.
        if (degrees < edge1 + edge2 && degrees > edge1 - edge2) {

            MarkerFont fontRenderer = FontRegistry.getFont(marker.getFontName());

            GL11.glPushMatrix();
            mc.getTextureManager().bindTexture(fontRenderer);
            markR_buffer.draw(
                    degrees,
                    bottom ? (double) Dimens.getBottomY(posY - 31) : Dimens.getScale(posY - 31),
                    Dimens.getScale(marker.getWidth()),
                    Dimens.getScale(marker.getHeight()),
                    1.0F, 1.0F, 1.0F, length);

            GL11.glPopMatrix();
        }
    }


    /**
     * Returns a signed angle between the look direction and the target, both flattened to the x-z
     * plane, with the target taken relative to the render position. Vector3d.angle yields 0 to 180
     * degrees, which is doubled, so a target 30 degrees off returns 60 or -60.
     */
    public float getBearing(double direction, double azimuth, double targetX, double targetY) {
        Vector3d directionVec = new Vector3d(direction, 0, azimuth);
        Vector3d targetVec = new Vector3d(
                targetX - RenderManager.renderPosX,
                0,
                targetY - RenderManager.renderPosZ
        );

        float angle = (float) Math.toDegrees(targetVec.angle(directionVec)) * 2;
        // Get the cross product; the sign of its y tells on which side the target lies
        Vector3d cross = new Vector3d();
        // The cross product's y equals d.z * t.x - d.x * t.z.
        cross.cross(directionVec, targetVec);

        if (cross.y < 0) {
            angle = -angle;
        }
        return angle;
    }

    @Override
    public String toString() {
        return "FHudElementAzimut(markR_buffer=" + getMarkR_buffer()
                + ", event=" + getEvent() + ", mc="
                + getMc() + ", texts="
                + getTexts() + ", min="
                + getMin() + ", max="
                + getMax() + ", minGray="
                + getMinGray() + ", maxGray="
                + getMaxGray() + ", posY="
                + getPosY() + ", bottom="
                + isBottom() + ")";
    }
}
