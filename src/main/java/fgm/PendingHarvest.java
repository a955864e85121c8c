/*
 * Holds a HarvestRequest paired with a HarvestKit, plus a ready flag that starts false and changes
 * only through setReady.
 */
package fgm;

public class PendingHarvest {

	private HarvestRequest packet = null;
	private HarvestKit kit = null;
	private boolean ready = false;
	
	public PendingHarvest(HarvestRequest packet, HarvestKit kit) {
		this.packet = packet;
		this.kit = kit;
	}
	
	
	
	public HarvestRequest getPacket() 		{ return packet; 	}
	public HarvestKit getKit() 				{ return kit; 		}
	
	public boolean isReady() 				{ return ready; 	}
	
	public void setReady(boolean state) {
		ready = state;
	}
}
