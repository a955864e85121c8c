package gui;

/** The book a book block holds: its text and the mode its screen opens in next. */
public class Book {
    private String text = "";
    private BookMode mode = BookMode.READ;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BookMode getMode() {
        return mode;
    }

    /** The next opening of the book's screen is in that mode. */
    public void openScreen(BookMode mode) {
        this.mode = mode;
    }

    /** The book as a message to its reader: its text (the data's name) and its mode (the target). */
    public PacketData createPacket(PacketData data) {
        return new PacketData(text, mode.ordinal());
    }
}
