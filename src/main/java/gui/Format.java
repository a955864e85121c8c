package gui;

/**
 * Makes a lot's display label out of the text of its item's NBT: the text without its
 * formatting codes (a section sign and the character after it) and surrounding blanks.
 */
public final class Format {
    private Format() {
    }

    public static String format(String text) throws AuctionException {
        if (text == null || text.trim().isEmpty()) {
            throw new AuctionException("A lot's item has no text to label it with");
        }
        return text.replaceAll("\u00a7.", "").trim();
    }
}
