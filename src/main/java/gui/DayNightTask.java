/*
 * Reports a pause when the world's day-or-night phase matches the daytime option, but only outside
 * running, game-over and locked states. Its update sets ticking to the opposite of that option.
 */
package gui;

import fgm.ModalFlag;

public class DayNightTask extends AbstractLevelHolder {
    private GameContext context;

    public DayNightTask(GameContext context) {
        this.context = context;
        this.setBlockEntityAlive(ModalFlag.FLAG_SHOWN);
    }

    @Override
    public boolean isPaused() {
        // Example: a world time of 30000 leaves 6000, which is under 12000, so the result equals
        // options.daytime.
        if (!this.context.isRunning() && !this.context.isGameOver() && !this.context.options.locked) {
            // the first 12000 ticks of each 24000-tick cycle count as day
            return this.context.world.getWorldTime() % 24000L < 12000L ? this.context.options.daytime : !this.context.options.daytime;
        } else {
            return false;
        }
    }

    @Override
    public void onUpdate() {
        this.context.options.setTicking(!this.context.options.daytime);
    }
}
