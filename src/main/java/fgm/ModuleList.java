package fgm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The modules of one side, iterated in the order they were registered.
 */
public class ModuleList<T> implements Iterable<T> {
	private final List<T> modules = new ArrayList<T>();

	public void register(T module) {
		modules.add(module);
	}

	@Override
	public Iterator<T> iterator() {
		return modules.iterator();
	}
}
