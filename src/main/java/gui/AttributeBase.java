package gui;

/**
 * The base of AttributeGroup: keeps the container it is registered with.
 */
public class AttributeBase {
	private final AttributeContainer registry;

	public AttributeBase(AttributeContainer registry) {
		this.registry = registry;
	}
}
