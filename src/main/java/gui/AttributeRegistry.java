package gui;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AttributeRegistry extends AttributeMapBase
{
	private final Set dirty = Sets.newHashSet();
	protected final Map attributes = new CaseInsensitiveMap();
	private static final String __OBFID = "CL_00001569";
	public AttributeEntry getAttributeInstance(IAttribute i) {
		return (AttributeEntry)super.getInstance(i);
	}
	public AttributeEntry getAttributeInstanceByName(String s) {
		AttributeInstanceBase ii = super.getInstanceByName(s);
		// Falls back to the default-keyed map, whose keys match regardless of case.
		if(ii == null) ii = (AttributeInstanceBase)this.attributes.get(s);
		return (AttributeEntry)ii;
	}
	@Override
	public AttributeInstanceBase registerAttribute(IAttribute i) {
		// A duplicate name throws before anything is stored.
		if(this.attributesByName.containsKey(i.getName())) throw new IllegalArgumentException("Attribute is already registered!");
		AttributeEntry iii = new AttributeEntry(this, i);
		this.attributesByName.put(i.getName(), iii);
		// Ranged attributes with a non-null default are also found by that default.
		if(i instanceof RangedAttribute && ((RangedAttribute)i).getDefault() != null) this.attributes.put(((RangedAttribute)i).getDefault(), iii);
		this.attributesByAttribute.put(i, iii);
		return (AttributeInstanceBase)iii;
	}
	@Override
	public void onAttributeChanged(AttributeEntry iii) {
		if(iii.getAttribute().isDirty()) this.dirty.add(iii);
	}
	public Set getDirty() {
		// This returns the live set, so callers see later additions.
		return this.dirty;
	}
	public Collection getAttributes() {
		HashSet set = Sets.newHashSet();
		for(AttributeInstanceBase ii : (Collection<AttributeInstanceBase>)this.getAllAttributes()) {
			if(ii.getAttribute().isDirty()) set.add(ii);
		}
		return set;
	}
	// base lookups resolve through this map's own lookups
	@Override
	public AttributeInstanceBase getInstanceByName(String s) {
		return this.getAttributeInstanceByName(s);
	}
	@Override
	public AttributeInstanceBase getInstance(IAttribute i) {
		return this.getAttributeInstance(i);
	}
}
