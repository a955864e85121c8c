/*
 * Builds and refreshes a menu screen for a list of cart items. Each update recreates the optional
 * inspect button, builds the purchase button and sizes the layout once for the selected item, and
 * hands the buttons to the host screen's button list. Closing the screen switches off any active
 * continue button and panels, and marks ScreenFlags dirty.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Colors;
import gui.ClickableButton;
import gui.PurchaseButton;
import gui.DepositDialog;
import gui.ItemLists;
import gui.ToggleButton;

public class GuiMenuScreen extends GuiScreen implements ScreenCallbacks {
   ScreenModel model;
   private PanelLayout layout;
   /**
    * Index into items of the entry that the purchase button and layout are built for. It starts at
    * 0, the first entry.
    */
   private int selectedIndex = 0;
   /**
    * Cleared by the first update that builds the purchase button, so later updates keep that
    * purchase button and layout.
    */
   private boolean firstRun = true;
   private List<ClickableButton> buttons = new ArrayList<>();
   private List<CartItem> items = new ArrayList<>();
   private List<PurchaseButton> purchaseButtons = new ArrayList<>();
   ScreenHandler callback;
   ToggleButton continueButton;
   DepositPanel depositPanel;
   ChunkPanel chunkPanel;

   @Override
   public void updateScreen() {
      // Emptied on every update, so the inspect button is recreated each time rather than piling
      // up.
      this.buttons.clear();

      if (!this.items.isEmpty()) {
         // Compares by reference, so only these exact shared list objects get the inspect button,
         // not other lists with equal contents.
         if (this.items == ItemLists.LIST_A || this.items == ItemLists.LIST_B || this.items == ItemLists.LIST_C) {
            ClickableButton button = new ClickableButton(0, "Осмотреть", (int) Dimens.posX(1140), (int) Dimens.px(795), (int) Dimens.px(82), (int) Dimens.px(24), ButtonIcon.FONT_Roboto16, Colors.DEFAULT);
            button.setFont(ButtonIcon.FONT_RobotoMedium_16);

            this.buttons.add(button);
         }

         // get(selectedIndex) needs an index inside items; -1 skips this block.
         if (selectedIndex != -1 && this.firstRun) {
            this.purchaseButtons.clear();
            // Long entries get a sized layout area, short ones none
            if (this.items.get(selectedIndex).getLines().size() > 11) {
               this.layout.setWidth(1484.0F);
               this.layout.setHeight(492.0F);
               this.layout.setX(244.0F);
               // Y grows with the entry's line count: 14 lines give (14 - 2) * 26 = 312.
               this.layout.setY((this.items.get(selectedIndex).getLines().size() - 2) * 26);
            } else {
               this.layout.setWidth(0.0F);
               this.layout.setHeight(0.0F);
               this.layout.setX(0.0F);
               this.layout.setY(0.0F);
               this.layout.setPadding(0.0F);
               this.layout.setSpacing(0.0F);
            }

            PurchaseButton purchaseButton = new PurchaseButton(0, "", ButtonIcon.FONT_RobotoMedium_16, (int) Dimens.posX(1270), (int) Dimens.px(791), (int) Dimens.px(194), (int) Dimens.px(48));
            purchaseButton.setItem(this.items.get(selectedIndex));
            this.purchaseButtons.add(purchaseButton);
            this.rebuildLayout();
            this.firstRun = false;
         }

         // While the deposit dialog shows, the host list is not refreshed here and keeps the
         // buttons it was last given.
         if (!DepositDialog.visible) this.refreshButtons(true);

         this.continueButton.setText("Продолжить");
      }

      // Runs on every update, even when items is empty.
      this.callback.finish();
   }

   /** Hands the screen's buttons and purchase buttons to the host screen, which draws them and passes them clicks. */
   private void rebuildLayout() {
      this.buttonList.clear();
      this.buttonList.addAll(this.buttons);
      this.buttonList.addAll(this.purchaseButtons);
   }

   /** Turns the screen's buttons on or off and hands them to the host screen again. */
   private void refreshButtons(boolean enabled) {
      for (ClickableButton button : this.buttons) {
         button.enabled = enabled;
      }
      rebuildLayout();
   }

   @Override
   public void onGuiClosed() {
      if (!this.items.isEmpty()) {
         // Each part is disabled only if it is active, and only when items is not empty.
         if (this.continueButton.isActive()) this.continueButton.setEnabled(false);
         if (this.depositPanel.isActive()) this.depositPanel.setEnabled(false);
         if (this.chunkPanel.isActive()) this.chunkPanel.setEnabled(false);
      }

      // Set on every close, whether or not items is empty.
      ScreenFlags.dirty = true;
   }
}
