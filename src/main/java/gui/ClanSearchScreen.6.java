package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;

/**
 * Gui экрана "Просмотр кланов лист"
 */

public class ClanSearchScreen implements ClanScreenListener {
    /**
     * Выбранный клан
     */
    private ClientClan selectedClan;
    /**
     * Выбранный айди клана
     */
    private int selectedId = 0;
    /**
     * Сколько по игрек на сколько проскроллено вниз
     */
    private int plusY = 0;

    /**
     * Найден ли клан
     */
    private boolean found;

    /**переключатель*/
    private boolean toggle = true;
    private boolean choice = false;
    private GuiScroll guiScroll;
    private FGuiTextField fGuiTextField;
    GameClient mc;
    private List<ClanButton> clanButtons = new ArrayList<>();
    private List<ListButton> buttonList = new ArrayList<>();
    private List<PushButton> pushButtons = new ArrayList<>();



@Override
@Generated
public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClanSearchScreen other)) return false;
    if (!other.canEqual(this)) return false;
    if (this.getSelectedId() != other.getSelectedId()) return false;
    if (this.getPlusY() != other.getPlusY()) return false;
    if (this.isFound() != other.isFound()) return false;
    if (this.isToggle() != other.isToggle()) return false;
    if (this.getChoice() != other.getChoice()) return false;
    if (this.getWidth() != other.getWidth()) return false;
    if (this.getHeight() != other.getHeight()) return false;
    final Object this$selectedClan = this.getSelectedClan();
    final Object other$selectedClan = other.getSelectedClan();
    if (this$selectedClan == null ? other$selectedClan != null : !this$selectedClan.equals(other$selectedClan))
        return false;
    final Object this$guiScroll = this.getGuiScroll();
    final Object other$guiScroll = other.getGuiScroll();
    if (this$guiScroll == null ? other$guiScroll != null : !this$guiScroll.equals(other$guiScroll)) return false;
    final Object this$fGuiTextField = this.getFGuiTextField();
    final Object other$fGuiTextField = other.getFGuiTextField();
    if (this$fGuiTextField == null ? other$fGuiTextField != null : !this$fGuiTextField.equals(other$fGuiTextField))
        return false;
    final Object this$mc = this.getMc();
    final Object other$mc = other.getMc();
    if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
    final Object this$clanButtons = this.getClanButtons();
    final Object other$clanButtons = other.getClanButtons();
    if (this$clanButtons == null ? other$clanButtons != null : !this$clanButtons.equals(other$clanButtons))
        return false;
    final Object this$buttonList = this.getButtonList();
    final Object other$buttonList = other.getButtonList();
    if (this$buttonList == null ? other$buttonList != null : !this$buttonList.equals(other$buttonList)) return false;
    final Object this$pushButtons = this.getPushButtons();
    final Object other$pushButtons = other.getPushButtons();
    if (this$pushButtons == null ? other$pushButtons != null : !this$pushButtons.equals(other$pushButtons))
        return false;
    final Object this$me = this.getMe();
    final Object other$me = other.getMe();
    if (this$me == null ? other$me != null : !this$me.equals(other$me)) return false;
    final Object this$prevText = this.getPrevText();
    final Object other$prevText = other.getPrevText();
    if (this$prevText == null ? other$prevText != null : !this$prevText.equals(other$prevText)) return false;
    return true;
}

@Generated
protected boolean canEqual(final Object other) {
    return other instanceof ClanSearchScreen;
}

@Override
@Generated
public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getSelectedId();
    result = result * PRIME + this.getPlusY();
    result = result * PRIME + (this.isFound() ? 79 : 97);
    result = result * PRIME + (this.isToggle() ? 79 : 97);
    result = result * PRIME + (this.getChoice() ? 79 : 97);
    result = result * PRIME + this.getWidth();
    result = result * PRIME + this.getHeight();
    final Object $selectedClan = this.getSelectedClan();
    result = result * PRIME + ($selectedClan == null ? 43 : $selectedClan.hashCode());
    final Object $guiScroll = this.getGuiScroll();
    result = result * PRIME + ($guiScroll == null ? 43 : $guiScroll.hashCode());
    final Object $fGuiTextField = this.getFGuiTextField();
    result = result * PRIME + ($fGuiTextField == null ? 43 : $fGuiTextField.hashCode());
    final Object $mc = this.getMc();
    result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
    final Object $clanButtons = this.getClanButtons();
    result = result * PRIME + ($clanButtons == null ? 43 : $clanButtons.hashCode());
    final Object $buttonList = this.getButtonList();
    result = result * PRIME + ($buttonList == null ? 43 : $buttonList.hashCode());
    final Object $pushButtons = this.getPushButtons();
    result = result * PRIME + ($pushButtons == null ? 43 : $pushButtons.hashCode());
    final Object $me = this.getMe();
    result = result * PRIME + ($me == null ? 43 : $me.hashCode());
    final Object $prevText = this.getPrevText();
    result = result * PRIME + ($prevText == null ? 43 : $prevText.hashCode());
    return result;
}

@Override
@Generated
public String toString() {
    return "FGuiClanShowList(selectedClan=" + this.getSelectedClan() + ", selectedId=" + this.getSelectedId() + ", plusY=" + this.getPlusY() + ", found=" + this.isFound() + ", toggle=" + this.isToggle() + ", choice=" + this.getChoice() + ", guiScroll=" + this.getGuiScroll() + ", fGuiTextField=" + this.getFGuiTextField() + ", mc=" + this.getMc() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", clanButtons=" + this.getClanButtons() + ", buttonList=" + this.getButtonList() + ", pushButtons=" + this.getPushButtons() + ", me=" + this.getMe() + ", prevText=" + this.getPrevText() + ")";
}
}
