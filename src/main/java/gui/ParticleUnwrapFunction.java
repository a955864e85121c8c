package gui;

import com.google.common.base.Function;
import net.minecraft.util.IChatComponent;

class ParticleUnwrapFunction implements Function {
    private static final String CL_NAME = "CL_00001259";

    /**
     * Returns a copy of the component, not the source, with its own deep copy of the style.
     */
    public IChatComponent unwrap(IChatComponent source) {
        IChatComponent copy = source.createCopy();
        copy.setChatStyle(copy.getChatStyle().createDeepCopy());

        return copy;
    }

    @Override
    public Object apply(Object input) {
        return this.unwrap((IChatComponent) input);
    }
}
