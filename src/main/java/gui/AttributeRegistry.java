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
	protected final Map attributes = new CaseInsensitiveMap();
	private static final String __OBFID = "CL_00001569";
	public ModifiableAttributeInstance getAttributeInstance(IAttribute i) {
		return (ModifiableAttributeInstance)super.getAttributeInstance(i);
	}
	public ModifiableAttributeInstance getAttributeInstanceByName(String s) {
		IAttributeInstance ii = super.getAttributeInstanceByName(s);
		// Falls back to the default-keyed map, whose keys match regardless of case.
		if(ii == null) ii = (IAttributeInstance)this.attributes.get(s);
		return (ModifiableAttributeInstance)ii;
	}
	@Override
	public IAttributeInstance registerAttribute(IAttribute i) {
		// A duplicate name throws before anything is stored.
		if(this.attributesByName.containsKey(i.getAttributeUnlocalizedName())) throw new IllegalArgumentException("Attribute is already registered!");
		ModifiableAttributeInstance iii = new ModifiableAttributeInstance(this, i);
		this.attributesByName.put(i.getAttributeUnlocalizedName(), iii);
		// Ranged attributes with a non-null default are also found by that default.
		if(i instanceof RangedAttribute && ((RangedAttribute)i).getDescription() != null) this.attributes.put(((RangedAttribute)i).getDescription(), iii);
		super.attributes.put(i, iii);
		return (IAttributeInstance)iii;
	}
	@Override
	public void func_111149_a(ModifiableAttributeInstance iii) {
		if(iii.getAttribute().getShouldWatch()) this.dirty.add(iii);
	}
	public Set getDirty() {
		// This returns the live set, so callers see later additions.
		return this.dirty;
	}
	public Collection getAttributes() {
		HashSet set = Sets.newHashSet();
		for(IAttributeInstance ii : (Collection<IAttributeInstance>)this.getAllAttributes()) {
			if(ii.getAttribute().getShouldWatch()) set.add(ii);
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
