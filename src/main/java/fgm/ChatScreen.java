/*
 * Chat screen with four channel tabs, a scrolled message list and an input field, which sends
 * typed text to the server as a per-channel packet. updateScreen rebuilds message views from the
 * global ChatMessages.all list in reverse order, marking each as visible or not for the current
 * channel. drawScreen stacks the visible views bottom-up and feeds their total height back to the
 * scroll bar. The channel index is shared by the tab button ids, isChannel and the send and
 * history switches. Switching channel clears the views so the next updateScreen rebuilds them, and
 * static per-channel histories are browsed with Up and Down through historyIndex.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.ScrollBar;
import gui.HudButton;
import gui.ChatMessages;
import gui.Colors;
import gui.FChatMessage;
import gui.FGuiTextField;
import gui.GlState;
import gui.NetworkChannel;

public class ChatScreen extends GuiScreen {

    /**
     * Sent-text histories, static so they outlive each screen instance; entries are appended, so
     * index 0 is the earliest sent message of that channel.
     */
    public static final List<String> historyLocal = new ArrayList<>();
    public static final List<String> historyClan = new ArrayList<>();
    public static final List<String> historySquad = new ArrayList<>();
    public static final List<String> historyPrivate = new ArrayList<>();
    /**
     * -1 means no history entry is shown; otherwise it indexes the current channel's history list,
     * and it is reset on every send and at both places where channel changes.
     */
    private int historyIndex = -1;
    private ScrollBar scrollBar;
    /**
     * 0 local, 1 clan, 2 squad, 3 private; these equal the tab button ids, because buttons are
     * created in that order with id hudButtons.size().
     */
    private int channel = 0;
    /**
     * Forces updateScreen to rebuild the views even when their count already matches
     * ChatMessages.all.
     */
    private boolean needsRebuild = false;
    FGuiTextField inputField;
    private List<HudButton> hudButtons = new ArrayList<>();
    /**
     * One view per entry of ChatMessages.all across all channels, newest first, so index 0 is the
     * last message; views for other channels stay in the list but are skipped when drawn.
     */
    List<ChatMessageView> chatMessages = new ArrayList<>();

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRendererObj = mc.fontRenderer;
        this.height = height;
        this.width = width;
        // Every resize re-runs initGui, so all positions are recomputed from Dimens for the new
        // size.
        this.initGui();
    }

    @Override
    public void initGui() {
        // Must run before the Dimens.scale and scaleY calls below, which place every widget.
        Dimens.init();

        // Emptying the views makes the updateScreen call at the end rebuild them, since the count
        // then falls below ChatMessages.all.size() whenever it holds messages.
        this.chatMessages.clear();
        this.hudButtons.clear();
        Keyboard.enableRepeatEvents(true);

        // x steps by 100 scaled units per tab; ids 0 to 3 come from the list size at creation
        // time.
        HudButton generalButton = new HudButton(hudButtons.size(), "Общий",
                (int) Dimens.scale(56), (int) Dimens.scaleY(491),
                (int) Dimens.scale(96), (int) Dimens.scale(37));
        generalButton.setEnabled(true);
        hudButtons.add(generalButton);
        HudButton clanButton = new HudButton(hudButtons.size(), "Клан",
                (int) Dimens.scale(156), (int) Dimens.scaleY(491),
                (int) Dimens.scale(96), (int) Dimens.scale(37));
        clanButton.setEnabled(true);
        hudButtons.add(clanButton);
        HudButton squadButton = new HudButton(hudButtons.size(), "Отряд",
                (int) Dimens.scale(256), (int) Dimens.scaleY(491),
                (int) Dimens.scale(96), (int) Dimens.scale(37));
        squadButton.setEnabled(true);
        hudButtons.add(squadButton);
        HudButton privateButton = new HudButton(hudButtons.size(), "ЛС",
                (int) Dimens.scale(356), (int) Dimens.scaleY(491),
                (int) Dimens.scale(96), (int) Dimens.scale(37));
        privateButton.setEnabled(true);
        hudButtons.add(privateButton);
        // channel keeps its value across initGui, so the tab selected before a resize stays
        // pressed.
        this.hudButtons.get(channel).setPressed(true);

        this.inputField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scale(40), Dimens.scaleY(878), Dimens.scale(410), Dimens.scale(48), Dimens.scale(2));
        this.inputField.setText("");
        this.inputField.setFocused(false);
        this.inputField.setEditable(true);
        this.inputField.setMaxStringLength(200);
        this.inputField.setCanLoseFocus(false);
        this.inputField.setVisible(true);
        this.inputField.setEnableBackgroundDrawing(true);
        this.inputField.setCanLoseFocus(true);
        this.inputField.setPlaceholder("Введите сообщение");
        // The private-channel hint shows the "@nick text" form that keyTyped parses for channel 3.
        if (channel == 3) {
            this.inputField.setPlaceholder("Введите сообщение ( @Никнейм текст )");
        }
        this.inputField.setCursorPosition(16);
        this.inputField.setSelectionEnd(16);

        // Rough height of the current channel's messages for the initial scroll position: 24 per
        // message, plus 24 per wrapped line, plus 12. A message wrapping to 2 lines adds
        // 24+48+12=84, giving position 314; drawScreen later replaces this with its own measure.
        int lineAmount = 0;
        for (int i = ChatMessages.all.size() - 1; i > -1; i--) {
            FChatMessage chatMessage = ChatMessages.all.get(i);
            if (isChannel(chatMessage.getType())) {
                String text = chatMessage.getText();

                lineAmount += 24;
                for (String s : Drawer.wrap(text, 32)) lineAmount += 24;
                lineAmount += 12;
            }
        }

        scrollBar = new ScrollBar();
        scrollBar.setVisible(true);
        scrollBar.setEnabled(false);
        scrollBar.setScrollable(true);
        scrollBar.setX(40F);
        scrollBar.setY(544F);
        scrollBar.setWidth(466F);
        scrollBar.setHeight(340F);
        scrollBar.setViewTop(544F);
        scrollBar.setPosition(230 + lineAmount);

        // Called only after inputField and scrollBar exist, because updateScreen uses both.
        updateScreen();

        super.initGui();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Resets the model-view matrix and moves drawing back along z before the panel is painted.
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        // Four background quads follow: tab bar, message area, input strip and scroll track, with
        // x scaled by scale and y by scaleY.
        GlState.setColor(0, 1.0F);
        TextureManager.bindTexture("hud_chat_butt_bg", gui.GuiTextures.HUD_CHAT_BUTT_BG);
        Drawer.drawQuad(Dimens.scale(40),
                Dimens.scaleY(475),
                Dimens.scale(446),
                Dimens.scale(69), 1.0F, 1.0F, 1.0F, 1.0F);

        TextureManager.bindTexture("hud_chat_bg", gui.GuiTextures.HUD_CHAT_BG);
        Drawer.drawQuad(Dimens.scale(40),
                Dimens.scaleY(544),
                Dimens.scale(446),
                Dimens.scale(380), 1.0F, 1.0F, 1.0F, 1.0F);

        TextureManager.bindTexture("hud_chat_textfield_bg", gui.GuiTextures.HUD_CHAT_TEXTFIELD_BG);
        Drawer.drawQuad(Dimens.scale(40),
                Dimens.scaleY(884),
                Dimens.scale(446),
                Dimens.scale(40), 1.0F, 1.0F, 1.0F, 1.0F);

        TextureManager.bindTexture("hud_chat_scroll", gui.GuiTextures.HUD_CHAT_SCROLL);
        Drawer.drawQuad(Dimens.scale(502),
                Dimens.scaleY(544),
                Dimens.scale(4),
                Dimens.scale(340), 1.0F, 1.0F, 1.0F, 1.0F);

        hudButtons.forEach(hudButton -> {
            hudButton.drawButton(mc, mouseX, mouseY);
        });

        // Lays messages out upward from the bottom edge: each visible view adds 12, then 18 per
        // wrapped line, then 12. For a first view of 2 lines, lineAmount reaches 48 and the lines
        // draw at 844 and 862 plus offset; lineAmount then becomes 60, so the view sits at 824.
        // The next view stacks above it, so the newest message is lowest.
        int lineAmount = 0;
        // Limits are refreshed before getOffset is read for placing lines.
        scrollBar.updateLimits();
        if (!chatMessages.isEmpty()) {
            for (int i = 0; i < chatMessages.size(); i++) {
                ChatMessageView chatMessage = chatMessages.get(i);
                if (!chatMessage.visible) continue;

                String text = chatMessage.text;

                lineAmount += 12;
                int lineHeight = 0;
                // This first pass only counts lines, so lineAmount already covers the whole block
                // before its top line is drawn at 892 - lineAmount.
                for (String s : Drawer.wrap(text, 32)) lineAmount += 18;
                for (String s : Drawer.wrap(text, 32)) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), s, Dimens.scale(58), Dimens.scaleY(892 - lineAmount + lineHeight + scrollBar.getOffset()), Dimens.scale(2), Colors.WHITE.getColor());
                    lineHeight += 18;
                }
                lineAmount += 12;

                chatMessages.get(i).y = Dimens.scaleY(884 - lineAmount + scrollBar.getOffset());
                chatMessages.get(i).drawMessage(mouseX, mouseY, ticks);
            }
            // Only updated when views exist; with none, the value set in initGui stays.
            scrollBar.setPosition(230 + lineAmount);
        }
        scrollBar.drawScrollBar();

        // Runs every frame: input containing the section sign is wiped, and so is any input longer
        // than 50 characters with no space in it.
        if (this.inputField.getText().contains("§")) this.inputField.setText("");
        if (!this.inputField.getText().contains(" ") && this.inputField.getText().length() > 50) this.inputField.setText("");

        inputField.drawTextBox();
        GlState.setAlpha(1.0F);

        super.drawScreen(mouseX, mouseY, ticks);
    }

    /**
     * Maps the channel index to the message type string; any other type or channel yields false.
     */
    public boolean isChannel(String type) {
        if (this.channel == 0 && type.equals("local")) return true;
        if (this.channel == 1 && type.equals("clan")) return true;
        if (this.channel == 2 && type.equals("squad")) return true;
        return this.channel == 3 && type.equals("private");
    }

    /**
     * Appends, so the caller must clear chatMessages first or entries repeat; updateScreen does
     * this. Walking ChatMessages.all backwards makes index 0 the newest, and every message gets a
     * view, so the view count follows ChatMessages.all.size() for updateScreen's comparison.
     */
    public void rebuildMessageList() {
        for (int i = ChatMessages.all.size() - 1; i > -1; i--) {
            boolean isChannel = true;
            FChatMessage chatMessage = ChatMessages.all.get(i);
            if (!isChannel(chatMessage.getType())) isChannel = false;

            // The channel match is passed as the third argument; drawScreen skips views whose
            // visible flag is false.
            ChatMessageView chatMessageView = new ChatMessageView(chatMessage.getAuthor(), chatMessage.getText(), isChannel);
            chatMessages.add(chatMessages.size(), chatMessageView);
        }
    }

    @Override
    public void actionPerformed(GuiButton button) {
        super.actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // Tab switching, closing and reply-by-click react only to button 0.
        if (mouseType == 0) {
            for (HudButton hudButton : hudButtons) {
                if (hudButton.isPointInside(mouseX, mouseY)) {
                    // The old tab is unpressed before channel is reassigned; zero offsets bring
                    // the list back to the newest messages, and clearing the views makes the next
                    // updateScreen rebuild them for the new channel.
                    this.hudButtons.get(channel).setPressed(false);
                    channel = hudButton.getButtonId();

                    if(channel == 3){
                        this.inputField.setPlaceholder("Введите сообщение ( @Никнейм текст )");
                    }else{
                        this.inputField.setPlaceholder("Введите сообщение");
                    }

                    this.scrollBar.setOffset(0.0F);

                    this.scrollBar.setTargetOffset(0.0F);

                    historyIndex = -1;
                    hudButton.setPressed(true);
                    chatMessages.clear();
                }
            }

            // A click outside the chat panel closes the screen
            if (!(mouseX >= Dimens.scale(20) && mouseY >= Dimens.scaleY(445) && mouseX < Dimens.scaleRight(532) && mouseY < Dimens.scaleY(950))) {
                // The screen is closed, but the rest of this method still runs on this instance.
                Minecraft.getMinecraft().displayGuiScreen(null);
            }

            // Clicking a message in the list area starts a private reply to its author; authors
            // containing the given marker are skipped.
            if (mouseX >= Dimens.scale(40) && mouseY >= Dimens.scaleY(544) && mouseX < Dimens.scaleRight(506) && mouseY < Dimens.scaleY(884)) {
                for (ChatMessageView chatMessage : chatMessages) {
                    if (chatMessage.author.contains("Систем")) continue;

                    if (chatMessage.containsPoint(mouseX, mouseY)) {
                        this.scrollBar.setOffset(0.0F);
                        this.scrollBar.setTargetOffset(0.0F);

                        String msg = chatMessage.author;
                        int index = -1, index2 = 0;
                        // Strips the first bracketed tag and the character after it: for "[Admin]
                        // Bob", '[' is at 0 and ']' at 6, so lastIndex is 8, "[Admin] " is removed
                        // and the field becomes "@Bob ". With no ']', lastIndex is 1, the check
                        // below fails and the whole author is used.
                        int firstIndex = chatMessage.author.indexOf("[");
                        int lastIndex = chatMessage.author.indexOf("]")+2;

                        this.hudButtons.get(channel).setPressed(false);
                        channel = 3;
                        historyIndex = -1;
                        this.hudButtons.get(3).setPressed(true);

                        // The views are not cleared here, so only this flag makes updateScreen
                        // rebuild them with private visibility.
                        needsRebuild = true;

                        if(firstIndex == -1 || lastIndex - 2 < firstIndex){
                            this.inputField.setText("@" + msg + " ");
                        }else{
                            // Math.min keeps the end in range when ']' is the last character;
                            // replace removes every occurrence of that tag text, not only the
                            // first.
                            String replacing = msg.substring(firstIndex, Math.min(lastIndex, msg.length()));
                            this.inputField.setText("@" + msg.replace(replacing, "") + " ");
                        }
                    }
                }
            }
        }

        // The scroll bar, the text field and the base class get every click, whatever the button.
        scrollBar.mouseClicked(mouseX, mouseY, mouseType);
        this.inputField.mouseClicked(mouseX, mouseY, mouseType);
        super.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void handleMouseInput() {
        this.scrollBar.handleMouseInput(height);
        super.handleMouseInput();
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        this.scrollBar.mouseMovedOrUp(mouseX, mouseY, which);
        super.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        this.scrollBar.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void keyTyped(char character, int key) {
        // Any key focuses the field first, and the key is applied before the Return check, so the
        // text tested already includes this keystroke.
        this.inputField.setFocused(true);
        this.inputField.textboxKeyTyped(character, key);
        if (key == Keyboard.KEY_RETURN && !this.inputField.getText().isEmpty()) {
            switch (channel){
                case 0:
                    // Public channels send the text unchanged, append it to that channel's
                    // history, reset browsing and clear the field.
                    NetworkChannel.channel.sendToServer(new LocalChatPacket(this.inputField.getText()));
                    historyLocal.add(this.inputField.getText());
                    historyIndex = -1;
                    this.inputField.setText("");
                    break;
                case 1:
                    NetworkChannel.channel.sendToServer(new ClanChatPacket(this.inputField.getText()));
                    historyClan.add(this.inputField.getText());
                    historyIndex = -1;
                    this.inputField.setText("");
                    break;
                case 2:
                    NetworkChannel.channel.sendToServer(new SquadChatPacket(this.inputField.getText()));
                    historySquad.add(this.inputField.getText());
                    historyIndex = -1;
                    this.inputField.setText("");
                    break;
                case 3:
                    // Private messages are typed as "@nick text"
                    if(!this.inputField.getText().startsWith("@")) break;
                    // For "@Bob hi there", nick is "@Bob", msg is the text after "@Bob " ("hi
                    // there"), and the packet goes to "Bob". Input failing a check breaks out
                    // without clearing, so the text stays for editing.
                    String[] args = this.inputField.getText().split(" ");
                    if(args.length < 2) break;
                    String nick = args[0];
                    if(!nick.startsWith("@") || nick.length()<2) break;
                    String msg = this.inputField.getText().substring(nick.length() + 1);
                    // Removes every '@' in the nick, not only the leading one.
                    nick = nick.replace("@", "");
                    NetworkChannel.channel.sendToServer(new PrivateChatPacket(msg, nick));
                    // Private messages are echoed locally under the player's own name; the public
                    // channels add nothing here.
                    ChatMessages.addMessage(new FChatMessage(mc.thePlayer.getCommandSenderName(), msg, System.currentTimeMillis(), "private"));
                    historyPrivate.add(this.inputField.getText());
                    historyIndex = -1;
                    this.inputField.setText("");
                    break;
            }
        }
        // Up moves historyIndex forward from -1, so the first press shows entry 0, the earliest
        // sent; it stops at the last entry.
        if (key == Keyboard.KEY_UP) {
            switch (channel){
                case 0:
                    if(historyLocal.isEmpty()) break;
                    if(historyIndex == historyLocal.size()-1) break;
                    historyIndex++;
                    this.inputField.setText(historyLocal.get(historyIndex));
                    break;
                case 1:
                    if(historyClan.isEmpty()) break;
                    if(historyIndex == historyClan.size()-1) break;
                    historyIndex++;
                    this.inputField.setText(historyClan.get(historyIndex));
                    break;
                case 2:
                    if(historySquad.isEmpty()) break;
                    if(historyIndex == historySquad.size()-1) break;
                    historyIndex++;
                    this.inputField.setText(historySquad.get(historyIndex));
                    break;
                case 3:
                    if(historyPrivate.isEmpty()) break;
                    if(historyIndex == historyPrivate.size()-1) break;
                    historyIndex++;
                    this.inputField.setText(historyPrivate.get(historyIndex));
                    break;
            }
        }
        // Down steps back through the list; from index 0 it clears the field and returns to -1,
        // and at -1 it does nothing.
        if (key == Keyboard.KEY_DOWN) {
            switch (channel){
                case 0:
                    if(historyIndex == -1) break;
                    if(historyLocal.isEmpty()) break;
                    if(historyIndex == 0) {
                        this.inputField.setText("");
                        historyIndex = -1;
                        break;
                    }
                    historyIndex--;
                    this.inputField.setText(historyLocal.get(historyIndex));
                    break;
                case 1:
                    if(historyIndex == -1) break;
                    if(historyClan.isEmpty()) break;
                    if(historyIndex == 0) {
                        this.inputField.setText("");
                        historyIndex = -1;
                        break;
                    }
                    historyIndex--;
                    this.inputField.setText(historyClan.get(historyIndex));
                    break;
                case 2:
                    if(historyIndex == -1) break;
                    if(historySquad.isEmpty()) break;
                    if(historyIndex == 0) {
                        this.inputField.setText("");
                        historyIndex = -1;
                        break;
                    }
                    historyIndex--;
                    this.inputField.setText(historySquad.get(historyIndex));
                    break;
                case 3:
                    if(historyIndex == -1) break;
                    if(historyPrivate.isEmpty()) break;
                    if(historyIndex == 0) {
                        this.inputField.setText("");
                        historyIndex = -1;
                        break;
                    }
                    historyIndex--;
                    this.inputField.setText(historyPrivate.get(historyIndex));
                    break;
            }
        }

        // The base class still gets every key after the field and history handling above.
        super.keyTyped(character, key);
    }

    @Override
    public void updateScreen() {
        this.inputField.updateCursorCounter();
        // Scroll bar limits are reapplied on every tick.
        this.scrollBar.setLimit(502);
        this.scrollBar.setMaxOffset(862);
        this.scrollBar.setScale(340);

        // With exactly 100 views the count test below sees no change, so the text of view 99 is
        // compared with ChatMessages.all entry 99 and any difference forces a rebuild.
        if (chatMessages.size() == 100 && !chatMessages.get(99).text.equals(ChatMessages.all.get(99).getText())) {
            needsRebuild = true;
        }

        // Rebuilds when there are fewer views than messages or a rebuild was requested; clearing
        // first is needed because rebuildMessageList appends.
        if (chatMessages.size() < ChatMessages.all.size() || needsRebuild) {
            chatMessages.clear();
            rebuildMessageList();
            needsRebuild = false;
        }

        super.updateScreen();
    }

    @Override
    public void onGuiClosed() {
        // Sets ChatState.chatOpen on close; disabling key repeat pairs with the enable call in
        // initGui.
        ChatState.chatOpen = true;
        Keyboard.enableRepeatEvents(false);
        super.onGuiClosed();
    }
}
