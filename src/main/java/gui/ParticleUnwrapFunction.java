package gui;

import com.google.common.base.Function;
import net.minecraft.util.IChatComponent;

class ParticleUnwrapFunction implements Function {
    private static final String CL_NAME = "CL_00001259";

    /**
     * Returns a copy of the component, not the source, with its own deep copy of the style.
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
