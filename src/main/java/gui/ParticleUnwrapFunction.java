package gui;

import com.google.common.base.Function;

class ParticleUnwrapFunction implements Function {
    private static final String CL_NAME = "CL_00001259";

    /**
     * Returns the inner particle, not the source, after overwriting its value from its own
     * display.
     */
    public ParticleWrapper unwrap(ParticleWrapper source) {
        ParticleWrapper particle = source.getParticle();
        particle.setValue(particle.getDisplay().getParticleValue());

        return particle;
    }

    @Override
    public Object apply(Object par1Obj) {
        return this.unwrap((ParticleWrapper) par1Obj);
    }
}
