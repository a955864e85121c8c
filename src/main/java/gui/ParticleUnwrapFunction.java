package gui;

import com.google.common.base.Function;
import net.minecraft.util.IChatComponent;

class ParticleUnwrapFunction implements Function {
    private static final String CL_NAME = "CL_00001259";

    /**
     * Returns the inner particle, not the source, after overwriting its value from its own
     * display.
     */
    public IChatComponent unwrap(IChatComponent source) {
        IChatComponent particle = source.createCopy();
        particle.setChatStyle(particle.getChatStyle().createDeepCopy());

        return particle;
    }

    @Override
    public Object apply(Object par1Obj) {
        return this.unwrap((IChatComponent) par1Obj);
    }
}
