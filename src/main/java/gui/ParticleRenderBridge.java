/*
 * Sends every renderParticle overload on to a NodeFactory that holds this bridge, while each
 * renderParticleSuper overload skips the factory and runs the ParticleModelBase version directly.
 * The node getters cast the base class's holder, root and node to ParticleNodeImpl.
 * getParticleSlots collects those three nodes into one array the first time it is called.
 */
package gui;

public class ParticleRenderBridge extends ParticleModelBase implements ParticleRenderHooks {
	
	@Override
	public ParticleNode createNode(ParticleHost host, float size) {
		return new ParticleNodeImpl(size);
	}
	
    @Override
    public void renderParticle(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks) {
    	nodeFactory.renderParticle(slot, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void renderParticleSuper(ParticleSlot slot, double x, double y, double z, float yaw, float partialTicks) {
        super.renderParticle(slot, x, y, z, yaw, partialTicks);
    }
	
    @Override
    protected void renderParticle(ParticleSlot slot, float a, float b, float c) {
    	nodeFactory.renderParticle(slot, a, b, c);
    }

    @Override
    public void renderParticleSuper(ParticleSlot slot, float a, float b, float c) {
        super.renderParticle(slot, a, b, c);
    }

    @Override
    protected void renderParticle(ParticleSlot slot, double a, double b, double c) {
    	nodeFactory.renderParticle(slot, a, b, c);
    }

    @Override
    public void renderParticleSuper(ParticleSlot slot, double a, double b, double c) {
        super.renderParticle(slot, a, b, c);
    }

    @Override
    protected void renderParticle(ParticleSlotAlt slot, double a, double b, double c) {
    	nodeFactory.renderParticle(slot, a, b, c);
    }

    @Override
    public void renderParticleSuper(ParticleSlotAlt slot, double a, double b, double c) {
        super.renderParticle(slot, a, b, c);
    }
    
	@Override
	public ParticleBase getParticleBase() {
		return particleBase;
	}

	@Override
	public ParticleNodeBase getParticleHolder() {
		// If the base holder is not a ParticleNodeImpl, this cast throws a ClassCastException.
		return (ParticleNodeImpl) super.getBaseHolder();
	}

	@Override
	public ParticleNodeBase getParticleRoot() {
		return (ParticleNodeImpl) super.getBaseRoot();
	}

	@Override
	public ParticleNodeBase getParticleNode() {
		return (ParticleNodeImpl) super.getBaseNode();
	}

	@Override
	public ParticleNodeBase[] getParticleSlots() {
		
		// The array is built only once, so later calls return the same three nodes even if the
		// base class replaces them.
		if(parts == null) {
		
		 parts = new ParticleNodeBase[]{getParticleHolder(), getParticleRoot(), getParticleNode()};
		
		}
	
	
		return parts;
	}
	
	private ParticleNodeBase[] parts;
    /**
     * Each bridge creates its own factory and passes this bridge to it.
     */
    private final NodeFactory nodeFactory = new NodeFactory(this);
}
