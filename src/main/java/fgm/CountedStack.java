/*
 * Pairs a stored stack with a count; the player argument is not kept.
 */
package fgm;

class CountedStack {
	public StoredStack stack;
	public int count;

			CountedStack(ShopOwner player, StoredStack stack, int count) {
		this.stack = stack;
		this.count = count;
	}

	

	private static final String CLASS_ID = "CL_00001632";
}
