/*
 * Draws a party menu in one of two modes and turns mouse presses, polled each frame in drawScreen,
 * into server packets. The non-modal mode shows a small box whose single button, when the player
 * has no party leader and the location string lacks "DUNGEON", sends a packet and opens the modal
 * mode. The modal mode asks the server for party data when initialised, then, while a leader is
 * set, lists the party in a shared list panel and draws invite, leave or disband, and kick
 * buttons. The mouseDown and clickConsumed flags make one held press fire at most one action.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiScreen;

public class PartyScreen extends GuiScreen {
  /**
   * Static, so it is shared by every instance and outlives each screen; only the list panel under
   * id 1 is stored here.
   */
  public static HashMap<Integer, PartyPanel> buttons = new HashMap<>();
    /**
     * Entry text taken from the list panel, such as "2: Alex"; empty means nothing is selected,
     * and the modal draw then fills it with the first member.
     */
    public String selectedName = "";
  TextInput textInput;
  /**
   * Mirrors the live left-button state each frame. clickConsumed latches once an action fires and
   * is reset only on release, so holding the button does not repeat the action.
   */
  boolean mouseDown = false;
  boolean clickConsumed = false;
  boolean modal;
  /**
   * Rebuilt from PartyData on every modal frame and emptied at the end of that frame.
   */
  ArrayList<String> members = new ArrayList<>();
  /** The player menu's tab to show (the party's is 6), and whether initGui has run. */
  int tab;
  boolean initialized;

  /** Half-open: the right and bottom edges are outside. */
  private boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
    return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
  }

    public PartyScreen(boolean modal) {
    this.modal = modal;
  }

  @Override
  public void initGui() {
    this.selectedName = "";
    tab = 6;
    initialized = true;
    // Corner of a 200 by 100 box centred on the screen, for example width 400 and height 300 give
    // left 100 and top 100.
    int left = (width / 2 -  100);
    int top = (height / 2 -  50);
    PartyPanel panel = buttons.getOrDefault(1, new PartyPanel(this, 1));
     panel.setWorldAndResolution(mc, 350, 250);
      // Emptied so entries from an earlier opening do not linger in the reused panel.
      panel.getMembers().clear();
    panel.setSize(140, 95);
    panel.x = left - 40;
    panel.y = top + 15;
    // The map is static and outlives this screen, so the panel stored at an earlier opening is
    // reused and laid out again; putIfAbsent stores it at the first.
    buttons.putIfAbsent(panel.id, panel);
    if (modal) {
      textInput = new TextInput(fontRendererObj, left - 35, top + 135, 80.0F, 8.0F);
    } else {
        textInput = new TextInput(fontRendererObj, left + 52, top + 67, 50.0F, 8.0F);
    }
    // Focus is what lets keyTyped forward keys to the input. Its position and width, and the
    // length cap of 16 or 12, depend on the mode.
    textInput.setFocused(true);
    textInput.setEnabled(false);
    if (modal) {
      textInput.setMaxStringLength(16);
    } else {
      textInput.setMaxStringLength(12);
    }
    // Only the modal mode asks the server for party data.
    if (modal)
      NetworkChannel.channel.sendToServer(new PartyMenuPacket(true));
  }

  @Override
  protected void keyTyped(char c, int keyCode) {
    // The base class handles closing the screen on Escape.
    super.keyTyped(c, keyCode);
    if (textInput.isFocused()) {
      textInput.keyTyped(c, keyCode);
    }
  }

  @Override
  protected void mouseClicked(int x, int y, int mouse) {
    // Panels react only to the left button, and the loop runs over a copy, so map changes made
    // during a click do not disturb it.
    super.mouseClicked(x, y, mouse);
    textInput.mouseClicked(x, y, mouse);
    if (mouse == 0) {
        PartyPanel listPanel = buttons.get(1);
      for (PartyPanel panel : new ArrayList<>(buttons.values())) {
        panel.mouseClicked(x, y, mouse);
        if (panel.equals(listPanel)) {
            this.selectedName = panel.getSelectedName();
        }
      }
    }
  }

  @Override
  public void updateScreen() {
    super.updateScreen();
    textInput.tick();
  }

  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    super.drawScreen(mouseX, mouseY, partialTicks);
    // For a 1920 by 1080 display the ratio is about 1.78 and is used as the scale; for 2560 by
    // 1080 it is about 2.37, so the scale becomes 1.
    float ratio = (float) mc.displayWidth / mc.displayHeight;
    if (Mouse.isButtonDown(0)) {
      mouseDown = true;
    } else {
      mouseDown = false;
      clickConsumed = false;
    }
    // ratios of 2 and above are drawn at scale 1
    float scale;
    if (ratio < 2.0F) {
      scale = ratio;
    } else
      scale = ratio / (ratio * 1.0F);

      int left = width / 2 - 100;
      int top = height / 2 - 50;

    if (!modal) {
      drawGradientRect(left, top, left + 200, top + 100, -1065320320, -796884864);
      drawGradientRect(left, top, left + 200, top + 10, -1066833559, -798398103);
      drawGradientRect(left + 50, top + 25, left + 150, top + 25 + 10, -1069465279, -801029823);
      if (isHovered(mouseX, mouseY, left + 80, top + 65, 40, 12)) {
        if (mouseDown && !clickConsumed) {
          // The press is marked consumed even when the checks fail, so one press on this button
          // acts once at most.
          if (PartyData.getLeader() == null || PartyData.getLeader().equals("")) {
            if (!LocationState.location.contains("DUNGEON")) {
              NetworkChannel.channel.sendToServer(new PartyMenuPacket(false));
              mc.displayGuiScreen(new PartyScreen(true));
              tab = 6;
            }
          }
          clickConsumed = true;
        }
        drawGradientRect(left + 80, top + 65, left + 80 + 40, top + 65 + 12, -1061504326, -793068870);
      } else {
        drawGradientRect(left + 80, top + 65, left + 80 + 40, top + 65 + 12, -1069465279, -801029823);
      }
      return;
    } else if (PartyData.getLeader() != null && !PartyData.getLeader().equals("")) {
      Drawer.drawScaled(140.0F, 16.0F, scale, (int)(width - 139.0F * scale), height + (int)(178.0F * scale), Icons.background);
      drawGradientRect(left + 110, top, left + 110 + 115, top + 100, -1068807349, -1068807349);
      drawGradientRect(left - 40, top, left + 100, top + 15, -1069860037,-1069860037);
      drawButton(1, "       \u041f\u0440\u0438\u0433\u043b\u0430\u0441\u0438\u0442\u044c", mouseX, mouseY, left + 48, top + 133, 50, 12);
      // A member sees action 2 and the leader sees action 4, drawn in the same spot.
      if (!PartyData.getLeader().equalsIgnoreCase(mc.getSession().getUsername())) {
        drawButton(2, "        \u041f\u043e\u043a\u0438\u043d\u0443\u0442\u044c", mouseX, mouseY, left + 110, top + 105, 50, 12);
      } else
        drawButton(4, "      \u0420\u0430\u0441\u043f\u0443\u0441\u0442\u0438\u0442\u044c", mouseX, mouseY, left + 110, top + 105, 50, 12);
      // A cleared list selection empties selectedName, which the list loop below then resets to
      // the first member.
      if (buttons.get(Integer.valueOf(1)).selectedIndex == -1)
          this.selectedName = "";
      if (this.selectedName != null && !this.selectedName.isEmpty()) {
          // Takes the second space-separated token, so "2: Alex" gives "Alex".
          String s = this.selectedName.split(" ")[1];
        // The kick button is offered only to the leader, and not for their own entry.
        if (PartyData.getLeader().equalsIgnoreCase(mc.getSession().getUsername()) && !s.equalsIgnoreCase(mc.getSession().getUsername())) {
          drawButton(3, "       \u0418\u0441\u043a\u043b\u044e\u0447\u0438\u0442\u044c", mouseX, mouseY, left + 115, top + 5, 50, 12);
        }
      }
        for (PartyPanel panel : buttons.values()) {
        panel.x = left - 40;
        panel.y = top + 15;
        if (panel.id == 1) {
          panel.getMembers().clear();
          int i3 = 0;
          for (PartyMember member : PartyData.getPlayers()) {
            members.add(member.getName());
          }
          // Entries are numbered from 1, so players Alex and Sam become "1: Alex" and "2: Sam";
          // the contains check skips an identical entry.
          for (String s : members) {
              int i4 = i3 + 1;
            if (!panel.getMembers().contains(i4 + ": " + s)) {
              panel.getMembers().add(i4 + ": " + s);
            }
            i3++;
          }
          panel.setSize(140, 108);
          panel.drawPanel(mouseX, mouseY, partialTicks, Mouse.getDWheel());
          if (this.selectedName != null && this.selectedName.isEmpty()) {
            panel.setEntry(members.get(0));
            this.selectedName = members.get(0);
          }
        }
      }

      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

      Drawer.drawScaled(252.0F, 2.0F, scale, width - 15, height - (int)(130.0F * scale),
        Icons.panelBackground);

      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
      textInput.setVisible(false);
      textInput.draw();
      // Without this, the next frame would add every member a second time.
      members.clear();
    }
  }

  @Override
  public boolean doesGuiPauseGame() {
    // The game keeps running while this screen is open.
    return false;
  }

  /**
   * Runs the action chosen by drawButton: 1 invite, 2 leave, 3 kick, 4 disband.
   */
  protected void performAction(int action) {
    switch (action) {
      case 1:
        // An empty name sends no invite.
        if (!textInput.getText().isEmpty()) {
          NetworkChannel.channel.sendToServer(new PartyInvitePacket(textInput.getText()));
        }
        break;
      case 2:
        NetworkChannel.channel.sendToServer(new PartyLeavePacket());
          // Closes this screen without opening another.
          mc.displayGuiScreen(null);
          break;
      case 3:
          // Sends the name part of the selected entry, taken as in drawScreen, and only when the
          // player is the leader.
          if (!this.selectedName.isEmpty() && PartyData.getLeader().equals(mc.getSession().getUsername())) {
              String s = this.selectedName.split(" ")[1];
            NetworkChannel.channel.sendToServer(new PartyKickPacket(s));
          }
          break;
      case 4:
        // Only the leader can disband; the screen then closes.
        if (PartyData.getLeader().equals(mc.getSession().getUsername())) {
          NetworkChannel.channel.sendToServer(new PartyDisbandPacket());
            mc.displayGuiScreen(null);
        }
        break;
    }
  }

  /**
   * Fires the action on the first frame the button is both hovered and pressed, then latches
   * clickConsumed until release; the hit box is half-open, as in isHovered.
   */
  public void drawButton(int action, String label, int mouseX, int mouseY, int x, int y, int w, int h) {
    if (isHovered(mouseX, mouseY, x, y, w, h)) {
      if (mouseDown && !clickConsumed) {
        performAction(action);
        clickConsumed = true;
      }
      drawGradientRect(x, y, x + w, y + h, -1061504326, -793068870);
    } else {
      drawGradientRect(x, y, x + w, y + h, -1066833559, -798398103);
    }
  }
}
