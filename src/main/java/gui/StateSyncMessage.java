/*
 * A network message with three wire layouts, picked by a leading cleared flag and then an absolute
 * flag: the cleared flag alone; a button id, a second-text flag and a position; or a position, max
 * health, entity id, action slot and level. fromBytes must read exactly what toBytes writes, in
 * the same order.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class StateSyncMessage implements IMessage 
{
	public boolean cleared = false;
	public boolean absolute = false;
	
	public double posX;
	public double posY;
	public double posZ;

	public int entityId;
	
	public int actionSlot;
	public int level;
	public int buttonId;
	public int maxHealth;
	
	/**
	 * Private with no getter here, so within this class it is set only by the constructor or by
	 * fromBytes.
	 */
	private boolean buttonTextTwo;
	
	public StateSyncMessage() {}
	public StateSyncMessage(boolean cleared) 
	{
		this.cleared = cleared;
	}
	
	/**
	 * Fills the button-layout fields, but absolute comes from the caller; if it is false, toBytes
	 * sends the entity layout with zero entity fields instead.
	 */
	public StateSyncMessage(boolean absolute, 
			double posX, double posY, double posZ,
			int buttonId, boolean buttonTextTwo) 
	{
		this.absolute = absolute;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.buttonId = buttonId;
		this.buttonTextTwo = buttonTextTwo;
	}
	
	public StateSyncMessage(boolean absolute, 
			double posX, double posY, double posZ, 
			int entityId, int actionSlot, int level,
			int maxHealth) 
	{
		this.absolute = absolute;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;

		this.entityId = entityId;
		
		this.actionSlot = actionSlot;
		this.level = level;
		this.maxHealth = maxHealth;
	}
	
	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeBoolean(this.cleared);
		// A cleared message ends after one byte, and no other field is written.
		if(this.cleared) return;
		
		buf.writeBoolean(this.absolute);
		if(this.absolute) 
		{
			buf.writeInt(this.buttonId);
			buf.writeBoolean(this.buttonTextTwo);
			
			buf.writeDouble(this.posX);
			buf.writeDouble(this.posY);
			buf.writeDouble(this.posZ);
			
		}
		else 
		{
			buf.writeDouble(this.posX);
			buf.writeDouble(this.posY);
			buf.writeDouble(this.posZ);
			
			buf.writeInt(this.maxHealth);

			buf.writeInt(this.entityId);
			
			buf.writeInt(this.actionSlot);
			buf.writeInt(this.level);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.cleared = buf.readBoolean();
		// Reading stops here too, so the remaining fields keep their defaults.
		if(this.cleared) return;
		
		this.absolute = buf.readBoolean();
		if(this.absolute) 
		{
			this.buttonId = buf.readInt();
			this.buttonTextTwo = buf.readBoolean();
			
			this.posX = buf.readDouble();
			this.posY = buf.readDouble();
			this.posZ = buf.readDouble();
		}
		else 
		{
			this.posX = buf.readDouble();
			this.posY = buf.readDouble();
			this.posZ = buf.readDouble();

			this.maxHealth = buf.readInt();
			
			this.entityId = buf.readInt();
			
			this.actionSlot = buf.readInt();
			this.level = buf.readInt();
		}
	}
}
