/*
 * Holds an id and a modifier array; extras starts as a copy of children, so writes into extras
 * leave children unchanged.
 */
package gui;

public class AttributeGroup extends AttributeBase
{
	public final long id;
	public final Modifier[] children;
	public Modifier[] extras;
	public AttributeGroup(AttributeContainer registry, long id, Modifier[] children) {
		super(registry);
		this.id = id;
		this.children = children;
		this.extras = children.clone();
	}
}
