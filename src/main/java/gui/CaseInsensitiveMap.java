/*
 * Stores entries under lower-cased keys so that keys differing only in letter case name one entry;
 * for example, putIgnoreCase("Foo", v) followed by get("FOO") returns v. All storage sits in one
 * LinkedHashMap. Writes go through putIgnoreCase, and lookups lower-case the key's toString()
 * first, while size, value checks and the views delegate unchanged.
 */
package gui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map whose keys are stored and looked up in lower case.
 */
public class CaseInsensitiveMap implements Map
{
    /**
     * Insertion-ordered, so re-putting "FOO" after "foo" replaces the value but keeps the entry's
     * original position in the views.
     */
    private final Map backingMap;
    private static final String marker = "CL_00001488";

    public CaseInsensitiveMap()
    {
        this.backingMap = new LinkedHashMap();
    }

    public int size()
    {
        return this.backingMap.size();
    }

    public boolean isEmpty()
    {
        return this.backingMap.isEmpty();
    }

    public boolean containsKey(Object key)
    {
        // A null key throws NullPointerException from toString() here, as it does in get and
        // remove.
        return this.backingMap.containsKey(key.toString().toLowerCase());
    }

    public boolean containsValue(Object value)
    {
        return this.backingMap.containsValue(value);
    }

    public Object get(Object key)
    {
        return this.backingMap.get(key.toString().toLowerCase());
    }

    public Object putIgnoreCase(String key, Object value)
    {
        return this.backingMap.put(key.toLowerCase(), value);
    }

    
	public Object remove(Object key) 
	{
		return this.backingMap.remove(key.toString().toLowerCase());
	}

	
	public void putAll(Map map) {
		//has to default to lowercase keys
		
		Set<Map.Entry> entries = map.entrySet();
		for (Entry entry : entries) 
		{
			this.putIgnoreCase((String) entry.getKey(), entry.getValue());
		}
	}

	
	public void clear() 
	{
		this.backingMap.clear();
	}

	
	public Set keySet() 
	{
		return this.backingMap.keySet();
	}

	
	public Collection values() 
	{
		return this.backingMap.values();
	}

	
	public Set entrySet() {
		return this.backingMap.entrySet();
	}

	
	/**
	 * A non-String key throws ClassCastException from the cast.
	 */
	public Object put(Object key, Object value) {
		return this.putIgnoreCase((String)key, value);
	}
	
}
