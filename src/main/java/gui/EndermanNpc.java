package gui;

/**
 * Represents an Enderman
 */
public class EndermanNpc extends NpcLiving {

	/**
	 * Constructs a new EndermanNpc with the enderman textures and size.
	 */
	public EndermanNpc(NpcEntity npc) {
		super(npc);
		this.npc.texture = "customnpcs:textures/entity/enderman/enderman.png";
        this.npc.overlayTexture = "customnpcs:textures/overlays/ender_eyes.png";
        
        this.width = 0.6F;
        this.height = 2.9F;
	}

	/**
	 * Sets the size from the current pose, scaled by the npc's scale.
	 */
	@Override
	public void onLivingUpdate() {
        if (this.state != State.LYING) {
        	if (this.state == State.SITTING) {
        		this.width = 0.6F;
                this.height = 2.3F;
        	} else {
        		this.width = 0.6F;
                this.height = 2.9F;
        	}
        } else {
        	this.height = 0.2F;
            this.width = 0.2F;
        }
        
        // Each call starts again from the base sizes, so scaling never compounds; a scale of 5
        // keeps the base size, e.g. height 2.9.
        this.width = this.width / 5 * npc.scale;
        this.height = this.height / 5 * npc.scale;
    }
	
	@Override
	public void onUpdate() {
        hasEntityUpdated = true;
        
        // Only the server side builds and sends the spawn packet, on every update and before the
        // parent update runs.
        if (!this.world.isRemote) {
        	EntityData region = new EntityData();
        	addParticles(region);
        	PacketSpawn packet = new PacketSpawn(world);
        	packet.setRegion(region);
        	packet.target.sendTo(EndermanEntity.class);
        	world.sendPacket(packet);
        }
        
    	super.onUpdate();
    }
}
