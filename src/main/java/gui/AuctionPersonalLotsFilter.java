/*
 * Accepts an entry only when it is a ValidatableEntry whose isValid() returns true. Anything else,
 * including null, is rejected.
 */
package gui;

class AuctionPersonalLotsFilter implements EntryFilter {

	private static final String OBF_ID = "CL_00001642";

	@Override
	public boolean accept(FilterEntry m) {
		if (m instanceof ValidatableEntry) {
			ValidatableEntry entry = (ValidatableEntry) m;
			return entry.isValid();
		}
		return false;
	}

}
