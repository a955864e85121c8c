package gui;

// Text key whose equality and hash ignore differing digits,
// except a digit directly after a '§' formatting code
class FormattedKey {

	public String text;

	private FormattedKey() {}

	@Override
	public int hashCode() {
		int hash = 0, num = text.length(), prevCode = 0;
		for (int i = 0; i < num; i++) {
			char character = text.charAt(i);
			if (character >= '0' && character <= '9' && prevCode == 0) { // digits count as equal unless they directly follow a '§'
				// Mapping every free digit to '0' keeps hashes equal whenever equals matches, e.g.
				// "lvl 3" and "lvl 9" hash alike, but "§3" and "§9" do not.
				character = '0';
			}
			hash = 31 * hash + character;
			prevCode = character == '§' ? 1 : 0;
		}
		return hash;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		// Compares against the other object's string form.
		String otherName = o.toString(), reqName = this.text;
		int num = reqName.length();
		if (num != otherName.length()) {
			return false;
		}
		int prevCode = 0;
		for (int i = 0; i < num; i++) {
			char reqC = reqName.charAt(i), otherC = otherName.charAt(i);
			if (reqC != otherC && !(reqC >= '0' && reqC <= '9' && otherC >= '0' && otherC <= '9' && prevCode == 0)) {
				return false;
			}
			prevCode = reqC == '§' ? 1 : 0;
		}
		return true;
	}

	@Override
	public String toString() {
		return text;
	}

}
