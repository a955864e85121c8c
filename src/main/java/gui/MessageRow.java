package gui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fgm.ButtonIcon;
import fgm.LetterPacket;

/**
 * One letter of the mail list (gui/MessageListPanel): its author, what it holds, its message and
 * its date, at its place less the list's scroll. A letter is taken (its money, its items) by the
 * boxes the list lays out; taking one, or a click on the row, tells the server the letter was read
 * (fgm.LetterPacket, the mail's one message about a letter).
 */
public class MessageRow {
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yy");

	private final LetterData letter;
	private final int x;
	private final int y;
	private final long timestamp;
	private int scroll;
	private final List<RowButton> buttons = new ArrayList<>();
	/** The row's place among the list's boxes. */
	public int index;
	/** Whether the letter's items are there to pick up. */
	public boolean pickUp;
	/** Takes the letter's money; given the row's top. */
	public final MoneyHandler moneyHandler = rowTop -> take();

	public MessageRow(LetterData letter, int x, int y, long timestamp) {
		this.letter = letter;
		this.x = x;
		this.y = y;
		this.timestamp = timestamp;
		this.pickUp = !letter.isPickUp() && letter.getItems() != null && !letter.getItems().isEmpty();
	}

	/** The list's scroll, which the row is drawn that much higher for. */
	public void setY(int scroll) {
		this.scroll = scroll;
	}

	/** The row's top on the screen (the list lays its boxes out at it). */
	public int getX() {
		return y - scroll;
	}

	public LetterData getLetter() {
		return letter;
	}

	public List<RowButton> getButtons() {
		return buttons;
	}

	public void render(int mouseX, int mouseY) {
		int color = Colors.TEXT.getColor();
		float top = Dimens.scale(getX() + 24);
		Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), letter.getAuthor(), Dimens.scaleX(x), top, Dimens.scale(2.0F), color);
		String holds = (letter.getMoney() > 0L ? letter.getMoney() + " руб. " : "")
				+ (letter.getItems() == null ? 0 : letter.getItems().size()) + " предм.";
		Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), holds, Dimens.scaleX(x + 183), top, Dimens.scale(2.0F), color);
		Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), letter.getMessage(), Dimens.scaleX(x + 543), top, Dimens.scale(2.0F), color);
		Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), DATE_FORMAT.format(new Date(timestamp)), Dimens.scaleX(x + 991), top,
				Dimens.scale(2.0F), color);
	}

	/** A click on the row marks the letter read. */
	public void handleClick(int mouseX, int mouseY) {
		if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(getX()), Dimens.scale(1104.0F), Dimens.scale(96.0F))) {
			read();
		}
	}

	public void onPickUp(int mouseX, int mouseY) {
		take();
	}

	/** The wheel over the row: the list scrolls, the row keeps its content. */
	public void scroll(int mouseX, int mouseY) {
	}

	private void take() {
		pickUp = false;
		read();
	}

	private void read() {
		if (!letter.isRead()) {
			NetworkChannel.channel.sendToServer(new LetterPacket(letter.getId()));
			letter.setRead(true);
		}
	}

	/** What a click on the money box does, given the row's top. */
	public interface MoneyHandler {
		void handle(int rowTop);
	}
}
