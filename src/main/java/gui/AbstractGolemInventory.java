/*
 * Keeps attribute instances in two maps, one keyed by attribute and one by name, with subclasses
 * supplying createSlot to build them. Name lookups drive the two multimap methods, which walk each
 * name and modifier pair and act on the matching instance: loadItems strips modifiers, while
 * loadItemsAndSlots strips and then reapplies them. Nothing shown here fills the maps, so
 * instances must be registered before the name-based methods can find anything.
 */
package gui;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.LowerStringMap;

/**
 * Holds slots by key and by name.
 */
public abstract class AbstractGolemInventory {

	/**
	 * Keyed by attribute and read only by getSlot(IAttribute).
	 */
	protected final Map slotMap = new HashMap<>();
	protected final Map listenerMap = new LowerStringMap();
	private static final String CLASS_MARKER = "CL_00001566";

	public IAttributeInstance getSlot(IAttribute key) {
		return (IAttributeInstance) slotMap.get(key);
	}

	public IAttributeInstance getSlot(String tagname) {
		return (IAttributeInstance) listenerMap.get(tagname);
	}

	public abstract IAttributeInstance createSlot(IAttribute key);

	/**
	 * Lists only instances registered by name, so one held only in slotMap is not returned here.
	 */
	public Collection getSlots() {
		return listenerMap.values();
	}

	public void readFromNbt(NBTTagCompound nbt) {}

	public void loadItems(Multimap multimap) {
		// Names without a slot are skipped; every modifier under a name is removed.
		for (Iterator iterator = multimap.entries().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			IAttributeInstance slot = getSlot((String) entry.getKey());

			if (slot != null) {
				slot.removeModifier((AttributeModifier) entry.getValue());
			}
		}
	}

	public void loadItemsAndSlots(Multimap multimap) {
		for (Iterator iterator = multimap.entries().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			IAttributeInstance slot = getSlot((String) entry.getKey());

			if (slot != null) {
				slot.removeModifier((AttributeModifier) entry.getValue());
				// Unlike loadItems, the modifier is applied again, so it is held once.
				slot.applyModifier((AttributeModifier) entry.getValue());
			}
		}
	}
}
