package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;
import gui.Button;
import gui.ButtonListScreen;
import gui.FpdaPage;
import gui.LetterData;
import net.minecraft.client.Minecraft;

public class CourierPage extends FpdaPage {

    @NonNull
    private ButtonListScreen base;

    private List<Button> buttonList = new ArrayList<>();
    private Button closeLetter;
    private Button pickUp;
    private FGuiAuctionTooltip tooltipMoney;
    private int xMoney;
    private int yMoney;
    private List<SlotButton> slots = new ArrayList<>();
    private Minecraft mc = Minecraft.getMinecraft();
    private int id;
    private List<LetterData> letterList = new ArrayList<>();
    private Button sendPackage;
    private int openLetterId = -1;

    /** Draws the page's buttons and its item slots. */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Button button : buttonList) {
            button.draw(mouseX, mouseY);
        }
        for (SlotButton slot : slots) {
            slot.drawButton(mc, mouseX, mouseY);
        }
    }

    public ButtonListScreen getBase() {
        return base;
    }

    public Minecraft getMc() {
        return mc;
    }

    public int getId() {
        return id;
    }

    public List<Button> getButtonList() {
        return buttonList;
    }

    public List<LetterData> getLetterList() {
        return letterList;
    }

    public Button getSendPackage() {
        return sendPackage;
    }

    public Button getCloseLetter() {
        return closeLetter;
    }

    public Button getPickUp() {
        return pickUp;
    }

    public int getOpenLetterId() {
        return openLetterId;
    }

    public FGuiAuctionTooltip getTooltipMoney() {
        return tooltipMoney;
    }

    public int getXMoney() {
        return xMoney;
    }

    public int getYMoney() {
        return yMoney;
    }

    public List<SlotButton> getSlots() {
        return slots;
    }

    @Generated
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CourierPage)) return false;
        final CourierPage other = (CourierPage) o;
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getOpenLetterId() != other.getOpenLetterId()) return false;
        if (this.getXMoney() != other.getXMoney()) return false;
        if (this.getYMoney() != other.getYMoney()) return false;
        final Object this$base = this.getBase();
        final Object other$base = other.getBase();
        if (this$base == null ? other$base != null : !this$base.equals(other$base)) return false;
        final Object this$mc = this.getMc();
        final Object other$mc = other.getMc();
        if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
        final Object this$buttonList = this.getButtonList();
        final Object other$buttonList = other.getButtonList();
        if (this$buttonList == null ? other$buttonList != null : !this$buttonList.equals(other$buttonList))
            return false;
        final Object this$letter = this.getLetterList();
        final Object other$letter = other.getLetterList();
        if (this$letter == null ? other$letter != null : !this$letter.equals(other$letter)) return false;
        final Object this$sendPackage = this.getSendPackage();
        final Object other$sendPackage = other.getSendPackage();
        if (this$sendPackage == null ? other$sendPackage != null : !this$sendPackage.equals(other$sendPackage))
            return false;
        final Object this$closeLetter = this.getCloseLetter();
        final Object other$closeLetter = other.getCloseLetter();
        if (this$closeLetter == null ? other$closeLetter != null : !this$closeLetter.equals(other$closeLetter))
            return false;
        final Object this$pickUp = this.getPickUp();
        final Object other$pickUp = other.getPickUp();
        if (this$pickUp == null ? other$pickUp != null : !this$pickUp.equals(other$pickUp)) return false;
        final Object this$tooltipMoney = this.getTooltipMoney();
        final Object other$tooltipMoney = other.getTooltipMoney();
        if (this$tooltipMoney == null ? other$tooltipMoney != null : !this$tooltipMoney.equals(other$tooltipMoney))
            return false;
        final Object this$slots = this.getSlots();
        final Object other$slots = other.getSlots();
        if (this$slots == null ? other$slots != null : !this$slots.equals(other$slots)) return false;
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof CourierPage;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getOpenLetterId();
        result = result * PRIME + this.getXMoney();
        result = result * PRIME + this.getYMoney();
        final Object $base = this.getBase();
        result = result * PRIME + ($base == null ? 43 : $base.hashCode());
        final Object $mc = this.getMc();
        result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
        final Object $buttonList = this.getButtonList();
        result = result * PRIME + ($buttonList == null ? 43 : $buttonList.hashCode());
        final Object $letter = this.getLetterList();
        result = result * PRIME + ($letter == null ? 43 : $letter.hashCode());
        final Object $sendPackage = this.getSendPackage();
        result = result * PRIME + ($sendPackage == null ? 43 : $sendPackage.hashCode());
        final Object $closeLetter = this.getCloseLetter();
        result = result * PRIME + ($closeLetter == null ? 43 : $closeLetter.hashCode());
        final Object $pickUp = this.getPickUp();
        result = result * PRIME + ($pickUp == null ? 43 : $pickUp.hashCode());
        final Object $tooltipMoney = this.getTooltipMoney();
        result = result * PRIME + ($tooltipMoney == null ? 43 : $tooltipMoney.hashCode());
        final Object $slots = this.getSlots();
        result = result * PRIME + ($slots == null ? 43 : $slots.hashCode());
        return result;
    }

    @Override
    @Generated
    public String toString() {
        return "FGuiAuctionCourierPage(base=" + this.getBase() + ", mc=" + this.getMc() + ", id=" + this.getId() + ", buttonList=" + this.getButtonList() + ", letterList=" + this.getLetterList() + ", sendPackage=" + this.getSendPackage() + ", closeLetter=" + this.getCloseLetter() + ", pickUp=" + this.getPickUp() + ", openLetterId=" + this.getOpenLetterId() + ", tooltipMoney=" + this.getTooltipMoney() + ", xMoney=" + this.getXMoney() + ", yMoney=" + this.getYMoney() + ", slots=" + this.getSlots() + ")";
    }

    @Generated
    public CourierPage(@NonNull final ButtonListScreen base) {
        if (base == null) throw new NullPointerException("base is marked non-null but is null");
        this.base = base;
    }
}
