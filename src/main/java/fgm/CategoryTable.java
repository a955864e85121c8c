package fgm;

/**
 * A table with one slot per {@link TemperatureCategory}, by the category's ordinal; it grows when
 * a category is added at run time.
 */
class CategoryTable {
	static Object[] entries = new Object[TemperatureCategory.values().length];
}
