/*
 * Describes a trigger zone: an FZone built with EventType.TRIGGER that carries six extra values
 * (an id, a command, a delay, a dialog id, a use name and a use time). writeTo and readFrom first
 * let the FZone base handle its own data in the same NBT compound, then write or read these values
 * under fixed keys. Both methods must keep the keys identical, or saved values come back as
 * defaults.
 */
package gui;

import fgm.FZoneRegion;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;

public class TriggerEntity extends FZone {

	private final Property<Integer> triggerId;
    private final Property<String> triggerCommand;
    private final Property<Integer> timeToTrigger;
    private final Property<Integer> dialogId;
    private final Property<String> useName;
    private final Property<Integer> useTime;

    /**
     * Every property starts with a null value, so readFrom must fill them before writeTo, whose
     * setInteger calls unbox the Integers and throw NullPointerException on null.
     */
    public TriggerEntity() {
    	super();
    	this.triggerId = new Property<>(null);
        this.triggerCommand = new Property<>(null);
        this.timeToTrigger = new Property<>(null);
        this.dialogId = new Property<>(null);
        this.useName = new Property<>(null);
        this.useTime = new Property<>(null);
    }

    /**
     * Stores the Property objects it is given rather than copying them, so the caller and this
     * zone share them and later set calls on either side are seen by both.
     */
    public TriggerEntity(final UUID uuid, final ShapeType pos, final FZoneRegion data,final Property<Integer> id,final Property<String> cmd, final Property<Integer> time,final Property<Integer> dialog,final Property<String> useNm, final Property<Integer> useT) {
    	super(uuid,EventType.TRIGGER,pos, data);
    	this.triggerId=id;
    	this.triggerCommand=cmd;
    	this.timeToTrigger=time;
    	this.dialogId=dialog;
    	this.useName=useNm;
    	this.useTime=useT;
    }
    
    public TriggerEntity(final ShapeType pos, final FZoneRegion data,final Property<Integer> id,final Property<String> cmd, final Property<Integer> time,final Property<Integer> dialog,final Property<String> useNm, final Property<Integer> useT) {
    	// Leaves identity to the FZone constructor that takes no uuid.
    	super(EventType.TRIGGER,pos,data);
    	this.triggerId=id;
    	this.triggerCommand=cmd;
    	this.timeToTrigger=time;
    	this.dialogId=dialog;
    	this.useName=useNm;
    	this.useTime=useT;    	
    }

    @Override
    public void writeTo(final NBTTagCompound tag) {
    	// The base writes first, so base and trigger keys share one compound and must not collide.
    	super.writeTo(tag);
    	tag.setInteger("triggerId",this.triggerId.get());
        tag.setString("triggerCommand",this.triggerCommand.get());
        // The key name differs from the field name; readFrom reads the same key back.
        tag.setInteger("triggerTimeToTrigger", this.timeToTrigger.get());
        tag.setInteger("triggerDialogId",this.dialogId.get());
        tag.setString("triggerUseName",this.useName.get());
        tag.setInteger("triggerUseTime", this.useTime.get());
    }

    @Override
    public void readFrom(final NBTTagCompound tag) {
    	super.readFrom(tag);
    	// A missing key reads as 0 for getInteger and as an empty string for getString, so an old
    	// or partial tag still loads without error.
    	this.triggerId.set(tag.getInteger("triggerId"));
        this.triggerCommand.set(tag.getString("triggerCommand"));
        this.timeToTrigger.set(tag.getInteger("triggerTimeToTrigger"));
        this.dialogId.set(tag.getInteger("triggerDialogId"));
        this.useName.set(tag.getString("triggerUseName"));
        this.useTime.set(tag.getInteger("triggerUseTime"));
    }

}
