/*
 * Keeps attribute instances for an entity, storing each one by unlocalized name, by attribute,
 * and, for ranged attributes with a description, by that description. Name lookup tries the base
 * map first and falls back to the description map. When the base map reports an instance change
 * through func_111149_a, watched instances are collected in a dirty set, and getAttributes returns
 * every watched instance.
 */
package gui;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class AttributeRegistry extends BaseAttributeMap
{
	private final Set dirty = Sets.newHashSet();
	/**
	 * Hides the inherited field of the same name, which registerAttribute reaches through super;
	 * this one is keyed by description.
	 */
	protected final Map attributes = new CaseInsensitiveMap();
	private static final String __OBFID = "CL_00001569";
	public ModifiableAttributeInstance getAttributeInstance(IAttribute i) {
		return (ModifiableAttributeInstance)super.getAttributeInstance(i);
	}
	public ModifiableAttributeInstance getAttributeInstanceByName(String s) {
		IAttributeInstance instance = super.getAttributeInstanceByName(s);
		if(instance == null) instance = (IAttributeInstance)this.attributes.get(s);
		return (ModifiableAttributeInstance)instance;
	}
	@Override
	public IAttributeInstance registerAttribute(IAttribute i) {
		// Checked before anything is stored, so a duplicate name throws without leaving a partial
		// registration.
		if(this.attributesByName.containsKey(i.getAttributeUnlocalizedName())) throw new IllegalArgumentException("Attribute is already registered!");
		ModifiableAttributeInstance instance = new ModifiableAttributeInstance(this, i);
		this.attributesByName.put(i.getAttributeUnlocalizedName(), instance);
		// A null description skips this map, so such attributes are found only by unlocalized
		// name.
		if(i instanceof RangedAttribute && ((RangedAttribute)i).getDescription() != null) this.attributes.put(((RangedAttribute)i).getDescription(), instance);
		super.attributes.put(i, instance);
		return instance;
	}
	@Override
	public void func_111149_a(ModifiableAttributeInstance instance) {
		// Only watched attributes are recorded; the set keeps one entry however often an instance
		// changes.
		if(instance.getAttribute().getShouldWatch()) this.dirty.add(instance);
	}
	/**
	 * Returns the set itself, not a copy, so callers see and affect the registry's tracking.
	 */
	public Set getDirty() {
		return this.dirty;
	}
	public Collection getAttributes() {
		// Built fresh on each call, so changing the result does not touch the registry.
		HashSet set = Sets.newHashSet();
		for(IAttributeInstance instance : (Collection<IAttributeInstance>)this.getAllAttributes()) {
			if(instance.getAttribute().getShouldWatch()) set.add(instance);
		}
		return set;
	}
	// base lookups resolve through this map's own lookups
	public IAttributeInstance getInstanceByName(String s) {
		return this.getAttributeInstanceByName(s);
	}
	public IAttributeInstance getInstance(IAttribute i) {
		return this.getAttributeInstance(i);
	}
}
