/*
 * Draws a scrollable table of letters, one MessageRow per LetterData, with column headers, a "show
 * more" button and a Pagination control, and routes clicks, wheel scrolls and drags to the rows
 * and the ScrollBar. layout() must run first, because it creates the scroll bar, builds the rows
 * and creates the button and pagination that every other method uses. setItems appends a fetched
 * page below the existing rows and advances the page counter. clear() empties both lists and
 * resets scrolling so new items start again from the top.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.lwjglx.opengl.GL11;
import fgm.ButtonIcon;

@RequiredArgsConstructor
public class MessageListPanel implements Panel {

    /**
     * Start position.
     */
    @NonNull
    int originX;
    @NonNull
    int originY;
    @NonNull
    int spacing;

    /**
     * Created in layout(), so it is null until layout() has run.
     */
    @Getter
    private Pagination pagination;

    private ScrollBar scrollBar;

    /**
     * Fade strengths of the top and bottom edge shadows; render eases each toward 0 or 1 every
     * frame and multiplies the gradient alphas by them.
     */
    private float upperAlpha;
    private float lowerAlpha;

    /**
     * Rows are kept in step with letters: rebuildRows recreates all of them, while setItems
     * appends only the new ones.
     */
    private List<MessageRow> rows = new ArrayList<>();
    public List<LetterData> letters = new ArrayList<>();

    public Button showMoreButton;

    int listTop;
    /**
     * Y at which the next row will be placed; it grows by 96 per row and is reset to originY by
     * rebuildRows and clear, so setItems continues below the existing rows.
     */
    int rowY;

    public void layout() {
        listTop = ScreenInfo.getInstance().top;

        // The scroll bar must exist before rebuildRows, which sets its content height when the
        // list overflows.
        scrollBar = new ScrollBar();
        scrollBar.setVisible(false);
        scrollBar.setX(408.0F);
        scrollBar.setY(324.0F);
        scrollBar.setWidth(1104.0F);
        scrollBar.setHeight(592.0F);
        scrollBar.setMaxX(1500.0F);
        scrollBar.setMaxY(324.0F);
        scrollBar.setMinY(572.0F);
        rebuildRows();

        // Sits just below the visible list area: 564 + 84 under the origin.
        showMoreButton = new Button(0, "Показать еще 6", originX + 24, originY + 564 + 84, 1055.0F, 48.0F);
        showMoreButton.setFont(ButtonIcon.FONT_Roboto16);
        showMoreButton.setTextColor(Colors.WHITE);
        showMoreButton.setBackgroundColor(Colors.BUTTON);
        showMoreButton.setHoverColor(Colors.BUTTON_HOVER);
        showMoreButton.setTextOffsetY(468);
        showMoreButton.setTextOffsetX(14);

        pagination = new Pagination(originX + 350, originY + 564 + 148, this);
    }

    public void render(int mouseX, int mouseY) {
        // Column headers are drawn only when there are rows; otherwise a single centred empty-list
        // message is shown instead.
        if (rows.size() > 0) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Автор",
                    Dimens.scaleX(originX + 24), Dimens.scale(originY + 18),
                    Dimens.scale(2.0F), Colors.TEXT.getColor());
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Содержимое",
                    Dimens.scaleX(originX + 207), Dimens.scale(originY + 18),
                    Dimens.scale(2.0F), Colors.TEXT.getColor());
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Сообщение",
                    Dimens.scaleX(originX + 567), Dimens.scale(originY + 18),
                    Dimens.scale(2.0F), Colors.TEXT.getColor());
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Дата",
                    Dimens.scaleX(originX + 1015), Dimens.scale(originY + 18),
                    Dimens.scale(2.0F), Colors.TEXT.getColor());
        } else {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Доступных посылок нет",
                    Dimens.scaleX(originX + 460), Dimens.scale(originY + 368),
                    Dimens.scale(2.0F), Colors.TEXT.getColor());
        }

        // Rows are drawn between begin() and end(), each given the current scroll offset as its y.
        scrollBar.begin();
        for (MessageRow row : rows) {
            row.setY((int) scrollBar.getScrollOffset());
            row.render(mouseX, mouseY);
        }
        // Resets the GL colour to opaque white so the last row's tint does not carry into later
        // drawing.
        GL11.glColor4f(1, 1, 1, 1);
        this.scrollBar.end();

        // Example: curPage 0 and pageCount 3 gives 1 < 3, so the button is shown; on the last page
        // it is hidden.
        if ((pagination.curPage + 1) < pagination.pageCount) {
            showMoreButton.render(mouseX, mouseY);
        }
        pagination.render(mouseX, mouseY);

        // Each row is 96 high and the view fits 576, i.e. six rows. With 7 rows the content is
        // 672, so the bottom shade shows while the offset is below 672 − 624 = 48. The top shade
        // appears once the offset passes 2.
        if (rows.size() * 96 > 576) {
            if (scrollBar.getScrollOffset() < ((rows.size() * 96) - 624)) {
                lowerAlpha = AnimationUtil.approach(lowerAlpha, 1.0F, 0.04F);

                RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scale(864.0F), Dimens.scale(1104.0F), Dimens.scale(34.6f),
                        0.67f * lowerAlpha, 18 / 255f, 18 / 255f, 18 / 255f,
                        18 / 255f, 18 / 255f, 18 / 255f,
                        0 * lowerAlpha);
                RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scale(898.6F), Dimens.scale(1104.0F), Dimens.scale(17.4f),
                        1 * lowerAlpha, 18 / 255f, 18 / 255f, 18 / 255f,
                        18 / 255f, 18 / 255f, 18 / 255f,
                        0.67f * lowerAlpha);
            } else {
                // Once the end of the list is reached, the bottom shade fades out instead of
                // vanishing at once.
                lowerAlpha = AnimationUtil.approach(lowerAlpha, 0.0F, -0.04F);
            }

            if (scrollBar.getScrollOffset() > 2) {
                upperAlpha = AnimationUtil.approach(upperAlpha, 1.0F, 0.04F);

                RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scale(323.0F), Dimens.scale(1104.0F), Dimens.scale(34.6f),
                        0.67f * upperAlpha, 18 / 255f, 18 / 255f, 18 / 255f,
                        18 / 255f, 18 / 255f, 18 / 255f,
                        1 * upperAlpha);
                RenderUtil.drawGradientRect(Dimens.scaleX(408.0F), Dimens.scale(357.6F), Dimens.scale(1104.0F), Dimens.scale(17.4f),
                        0 * upperAlpha, 18 / 255f, 18 / 255f, 18 / 255f,
                        18 / 255f, 18 / 255f, 18 / 255f,
                        0.67f * upperAlpha);
            } else {
                upperAlpha = AnimationUtil.approach(upperAlpha, 0.0F, -0.04F);
            }
        }
        RenderState.end(1.0F);
    }

    @Override
    public void rebuildRows() {
        rows.clear();
        // Example: the first row is at originY + 72, the second at originY + 168, and the third at
        // originY + 264.
        rowY = originY;
        for (LetterData letter : letters) {
            MessageRow row = new MessageRow(letter, originX + 24, rowY + 72, letter.getDateTimestamp());
            rows.add(row);
            rowY = rowY + 96;
        }

        // With six rows or fewer, the scroll bar's sizes are left unchanged here.
        if (rows.size() * 96 > 576) {
            scrollBar.setContentHeight(rows.size() * 96);
            scrollBar.setViewHeight(596.0F);
        }
    }

    /**
     * Appends rather than replaces, so repeated calls extend the list; each call counts as one
     * more loaded page.
     */
    public void setItems(List<LetterData> letters) {
        this.letters.addAll(letters);
        for (LetterData letter : letters) {
            MessageRow row = new MessageRow(letter, originX + 24, rowY + 72, letter.getDateTimestamp());
            rows.add(row);
            rowY = rowY + 96;
        }

        if (rows.size() * 96 > 576) {
            scrollBar.setContentHeight(rows.size() * 96);
            scrollBar.setViewHeight(596.0F);
        }
        pagination.curPage++;
    }

    @Override
    public void clear() {
        this.letters.clear();
        rows.clear();
        // A content height of -1 and a zero offset clear any previous scrolling before new rows
        // arrive.
        scrollBar.setContentHeight(-1.0F);
        scrollBar.setScrollOffset(0.0F);
        rowY = originY;
    }

    public void handleClick(int mouseX, int mouseY) {
        // First pass: every row button under the pointer fires its action.
        for (MessageRow row : rows) {
            for (RowButton button : row.getButtons()) {
                if (button.contains(mouseX, mouseY)) {
                    ButtonActions.onClick(button, mouseX, mouseY);
                }
            }
        }

        // Second pass runs only when no popup is open and the pointer is in the list area. A money
        // slot is checked first when the letter holds money, which shifts the pick-up slot 80
        // further.
        for (MessageRow row : rows) {
            row.handleClick(mouseX, mouseY);

            if (PopupManager.current == null) {
                if (scrollBar.contains(mouseX, mouseY)) {
                    int buttonY = originX + 207 + (row.index * 80);

                    if (row.getLetter().getMoney() > 0L) {
                        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(buttonY), Dimens.scale(row.getX()), Dimens.scale(64.0F), Dimens.scale(64.0F))) {
                            row.moneyHandler.handle(row.getX());
                        }
                        buttonY += 80;
                    }
                    if (row.pickUp) {
                        if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(buttonY), Dimens.scale(row.getX()), Dimens.scale(64.0F), Dimens.scale(64.0F))) {
                            row.onPickUp(mouseX, mouseY);
                        }
                    }
                }
            }
        }
    }

    public void scroll(int mouseX, int mouseY, int delta) {
        // Hovering the button during a scroll requests page curPage + 2 from the server, e.g. page
        // 2 while curPage is 0.
        if (showMoreButton.contains(mouseX, mouseY)) {
            if ((pagination.curPage + 1) < pagination.pageCount) {
                NetworkChannel.channel.sendToServer(new SyncLettersPacket(pagination.curPage + 2));
            }
        }

        // Rows react only when the pointer is over the list, while the scroll bar and pagination
        // always receive the event.
        if (scrollBar.contains(mouseX, mouseY)) {
            for (MessageRow row : rows) {
                row.scroll(mouseX, mouseY);
            }
        }
        scrollBar.scroll(mouseX, mouseY, delta);
        pagination.scroll(mouseX, mouseY);
    }

    public void mouseDragged(int mouseX, int mouseY, int dragOffsetY, long timeElapsed) {
        scrollBar.mouseDragged(mouseX, mouseY, dragOffsetY, timeElapsed);
    }

    public void mouseClicked(int mouseX, int mouseY, int click) {
        scrollBar.mouseClicked(mouseX, mouseY, click);
    }

    public void mouseReleased() {
        scrollBar.setViewHeight(596.0F);
    }
}
