/*
 * Draws a blocking progress screen straight to the display while long client-side work runs,
 * through the IProgressUpdate callbacks. Callers set the upper line with resetProgressAndMessage
 * or displayProgressMessage and the lower line with resetProgresAndWorkingMessage, then report
 * progress with setLoadingProgress, which redraws at most once every 100 ms. Each redraw renders
 * into an off-screen framebuffer and, when framebuffers are enabled, copies it to the screen
 * before swapping buffers. The shared cancellable flag decides whether a stopped game makes these
 * calls throw MinecraftError or just return quietly.
 */
package gui;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.MinecraftError;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.util.IProgressUpdate;

@SideOnly(Side.CLIENT)
public class LoadingScreen
        implements IProgressUpdate {
    /**
     * Lower text line, drawn just below the screen centre.
     */
    private String statusText = "";
    private Minecraft minecraft;
    /**
     * Upper text line, drawn above the screen centre.
     */
    private String currentText = "";
    /**
     * Time of the last redraw, used by setLoadingProgress to skip redraws that come less than 100
     * ms apart.
     */
    private long lastUpdate = Minecraft.getSystemTime();
    /**
     * When false, any call made after the game stops running throws MinecraftError instead of
     * being ignored.
     */
    private boolean cancellable;
    private Framebuffer backgroundTexture;
    private ScaledResolution scaledResolution;

    public LoadingScreen(Minecraft minecraft) {
        this.minecraft = minecraft;
        // Captured once, so updateStatus's framebuffer branch keeps the dimensions the display had
        // at construction time.
        this.scaledResolution = new ScaledResolution(minecraft, minecraft.displayWidth, minecraft.displayHeight);
        this.backgroundTexture = new Framebuffer(minecraft.displayWidth, minecraft.displayHeight, false);
        // The background texture is not smoothed when stretched.
        this.backgroundTexture.setFramebufferFilter(GL11.GL_NEAREST);
    }

    @Override
    public void resetProgressAndMessage(String statusText) {
        // A plain reset can't be cancelled, so a stopped game aborts the task with MinecraftError.
        this.cancellable = false;
        this.updateStatus(statusText);
    }

    @Override
    public void displayProgressMessage(String status) {
        this.cancellable = true;
        this.updateStatus(status);
    }

    /**
     * Stores the upper line and resets the projection, but draws nothing itself; the text appears
     * on the next setLoadingProgress redraw.
     */
    public void updateStatus(String text) {
        this.currentText = text;

        if (!this.minecraft.running) {
            if (!this.cancellable) {
                throw new MinecraftError();
            }
        } else {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            // With framebuffers the projection spans full pixels (scaled size times scale factor),
            // otherwise it spans GUI-scaled units.
            if (OpenGlHelper.isFramebufferEnabled()) {
                int scaleFactor = this.scaledResolution.getScaleFactor();
                GL11.glOrtho(0.0D, this.scaledResolution.getScaledWidth() * scaleFactor, this.scaledResolution.getScaledHeight() * scaleFactor, 0.0D, 100.0D, 300.0D);
            } else {
                ScaledResolution resolution = new ScaledResolution(this.minecraft, this.minecraft.displayWidth, this.minecraft.displayHeight);
                GL11.glOrtho(0.0D, resolution.getScaledWidth_double(), resolution.getScaledHeight_double(), 0.0D, 100.0D, 300.0D);
            }
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        }
    }

    @Override
    public void resetProgresAndWorkingMessage(String status) {
        if (!this.minecraft.running) {
            if (!this.cancellable) {
                throw new MinecraftError();
            }
        } else {
            // The first reset lets the redraw below pass the 100 ms throttle; the second, after
            // setLoadingProgress has stamped the time, makes the next progress call redraw at once
            // too.
            this.lastUpdate = 0L;
            this.statusText = status;
            // A negative value draws the text without the progress bar.
            this.setLoadingProgress(-1);
            this.lastUpdate = 0L;
        }
    }

    @Override
    public void setLoadingProgress(int progress) {
        if (!this.minecraft.running) {
            if (!this.cancellable) {
                throw new MinecraftError();
            }
        } else {
            long now = Minecraft.getSystemTime();

            // Throttle example: lastUpdate 1000 and now 1050 gives 50, so this call draws nothing;
            // at now 1100 it redraws.
            if (now - this.lastUpdate >= 100L) {
                this.lastUpdate = now;
                ScaledResolution resolution = new ScaledResolution(this.minecraft, this.minecraft.displayWidth, this.minecraft.displayHeight);
                int scaleFactor = resolution.getScaleFactor();
                int width = resolution.getScaledWidth();
                int height = resolution.getScaledHeight();

                // With a framebuffer the whole off-screen target is cleared; without one only
                // depth is cleared here, and colour is cleared after the projection is set.
                if (OpenGlHelper.isFramebufferEnabled()) {
                    this.backgroundTexture.framebufferClear();
                } else {
                    GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                }

                this.backgroundTexture.bindFramebuffer(false);
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                GL11.glOrtho(0.0D, resolution.getScaledWidth_double(), resolution.getScaledHeight_double(), 0.0D, 100.0D, 300.0D);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                GL11.glTranslatef(0.0F, 0.0F, -200.0F);

                if (!OpenGlHelper.isFramebufferEnabled()) {
                    GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
                }

                // When the FML handler reports it drew the screen, the default black background,
                // bar and text are skipped.
                if (!FMLClientHandler.instance().handleLoadingScreen(resolution)) {
                    Tessellator tessellator = Tessellator.instance;
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    float textureScale = 32.0F;
                    tessellator.startDrawingQuads();
                    tessellator.setColorRGBA_F(0.0F, 0.0F, 0.0F, 1.0F);
                    tessellator.addVertexWithUV(0.0D, height, 0.0D, 0.0D, height / textureScale);
                    tessellator.addVertexWithUV(width, height, 0.0D, width / textureScale, height / textureScale);
                    tessellator.addVertexWithUV(width, 0.0D, 0.0D, width / textureScale, 0.0D);
                    tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                    tessellator.draw();

                    // progress is the fill width in GUI units against a 100-wide track, so 100
                    // fills it; example: width 427 gives barX 213 - 50 = 163.
                    if (progress >= 0) {
                        int barWidth = 100;
                        int barHeight = 2;
                        int barX = width / 2 - barWidth / 2;
                        int barY = height / 2 + 16;
                        // Grey track, then green fill up to the progress value
                        tessellator.startDrawingQuads();
                        tessellator.setColorOpaque_I(8421504);
                        tessellator.addVertex(barX, barY, 0.0D);
                        tessellator.addVertex(barX, barY + barHeight, 0.0D);
                        tessellator.addVertex(barX + barWidth, barY + barHeight, 0.0D);
                        tessellator.addVertex(barX + barWidth, barY, 0.0D);
                        tessellator.setColorOpaque_I(8454016);
                        tessellator.addVertex(barX, barY, 0.0D);
                        tessellator.addVertex(barX, barY + barHeight, 0.0D);
                        tessellator.addVertex(barX + progress, barY + barHeight, 0.0D);
                        tessellator.addVertex(barX + progress, barY, 0.0D);
                        tessellator.draw();
                    }

                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glEnable(GL11.GL_BLEND);
                    GlState.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                    // Centred horizontally; the upper line's top is 20 units above mid-height and
                    // the lower line's is 4 units below it.
                    this.minecraft.fontRenderer.drawStringWithShadow(this.currentText, (width - this.minecraft.fontRenderer.getStringWidth(this.currentText)) / 2, height / 2 - 4 - 16, 16777215);
                    this.minecraft.fontRenderer.drawStringWithShadow(this.statusText, (width - this.minecraft.fontRenderer.getStringWidth(this.statusText)) / 2, height / 2 - 4 + 8, 16777215);
                }

                this.backgroundTexture.unbindFramebuffer();

                // Copies the off-screen image to the screen at full pixel size, for example 427 by
                // 240 at scale 2 gives 854 by 480.
                if (OpenGlHelper.isFramebufferEnabled()) {
                    this.backgroundTexture.framebufferRender(width * scaleFactor, height * scaleFactor);
                }

                // Swaps buffers so the frame becomes visible even though the normal game loop is
                // blocked.
                this.minecraft.updateDisplay();

                try {
                    Thread.yield();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Does nothing for this screen.
     */
    @Override
    public void func_146586_a() {}
}
