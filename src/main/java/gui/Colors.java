package gui;

/**
 * The screens' palette. The greys, red and green are the ones ButtonScreen names; the text colour
 * is the one the death screen's title is drawn in; the hover and normal shades are the button
 * gradients of GradientButton.
 */
public class Colors {

    public static final RgbaColor WHITE = new RgbaColor(255, 255, 255, 255);
    /** The expedition screen: its notices, its cooldown timer, and its cancel button. */
    public static final RgbaColor NOTICE_TEXT = new RgbaColor(120, 120, 120, 255);
    public static final RgbaColor TIMER_TEXT = new RgbaColor(255, 214, 112, 255);
    public static final RgbaColor CANCEL = new RgbaColor(105, 105, 105, 255);
    public static final RgbaColor CANCEL_HOVER = new RgbaColor(186, 186, 186, 255);
    public static final RgbaColor BLACK = new RgbaColor(0, 0, 0, 255);
    public static final RgbaColor GRAY = new RgbaColor(120, 120, 120, 255);
    public static final RgbaColor DARK_GRAY = new RgbaColor(45, 45, 45, 255);
    public static final RgbaColor RED = new RgbaColor(153, 55, 55, 255);
    public static final RgbaColor GREEN = new RgbaColor(91, 119, 78, 255);
    public static final RgbaColor TEXT = new RgbaColor(233, 232, 207, 255);
    public static final RgbaColor TEXT_SECONDARY = new RgbaColor(120, 120, 120, 255);
    public static final RgbaColor PRIMARY = RED;
    public static final RgbaColor SECONDARY = GREEN;
    public static final RgbaColor HOVER = new RgbaColor(186, 186, 186, 192);
    public static final RgbaColor NORMAL = new RgbaColor(105, 105, 105, 192);
    public static final RgbaColor PRESSED = new RgbaColor(186, 186, 186, 255);
    public static final RgbaColor OVERLAY = new RgbaColor(0, 0, 0, 138);
    public static final RgbaColor TEXT_COLOR = TEXT;
    /** The colour of the map's markers on the HUD's compass (packed RGB). */
    public static int markerColor = 0xFFFFFF;
    public static final RgbaColor TEXT_PRIMARY = TEXT;
    public static final RgbaColor TITLE = TEXT;
    public static final RgbaColor LABEL = TEXT;
    public static final RgbaColor SUBTITLE = TEXT_SECONDARY;
    public static final RgbaColor HEADING = WHITE;
    public static final RgbaColor HIGHLIGHT = new RgbaColor(255, 214, 112, 255);
    public static final RgbaColor ACCENT = RED;
    public static final RgbaColor ACCENT_HOVER = new RgbaColor(183, 66, 66, 255);
    public static final RgbaColor BLUE = new RgbaColor(66, 120, 183, 255);
    public static final RgbaColor BUTTON = new RgbaColor(105, 105, 105, 255);
    public static final RgbaColor ACTIVE = new RgbaColor(186, 186, 186, 255);
    public static final RgbaColor DEFAULT = GRAY;
    /** The modal dialogs' buttons and panels. */
    public static final RgbaColor BACKGROUND = new RgbaColor(54, 54, 54, 255);
    public static final RgbaColor NEUTRAL = GRAY;
    /** An auction result that brings the player something (ResultMessage), and one that costs. */
    public static final RgbaColor POSITIVE = GREEN;
    public static final RgbaColor NEGATIVE = RED;
    /** A text field's hint while it is empty. */
    public static final RgbaColor PLACEHOLDER = TEXT_SECONDARY;
    /** A dialog's notice that is not an error. */
    public static final RgbaColor INFO = HIGHLIGHT;
    /** The separator line under each option row. */
    /** The label of a button that takes no click. */
    public static final RgbaColor DISABLED_TEXT = TEXT_SECONDARY;
    /** A slider's value beside it. */
    public static final RgbaColor VALUE_TEXT = TEXT;
    /** The text of a warning box over the options. */
    public static final RgbaColor MODAL_TEXT = DEFAULT;
    public static final RgbaColor ZOOM_BAR_COLOR = new RgbaColor(255, 255, 255, 40);
    /** The mail list's divider (0 to 1, as the quads take it), its text and its dates. */
    public static final fgm.GuiColor MAIN_COLOR = new fgm.GuiColor(40, 42, 42, 255);
    public static final RgbaColor TEXT_COLOR_MAIN = TEXT;
    public static final RgbaColor TEXT_COLOR_DATE = TEXT_SECONDARY;
    /** The trade button's label and icon colours by the trade's state. */
    public static final RgbaColor ICON_CHECK = new RgbaColor(91, 119, 78, 255);
    public static final RgbaColor ICON_CANCEL = new RgbaColor(153, 55, 55, 255);
    public static final RgbaColor ICON_OFFER = new RgbaColor(233, 232, 207, 255);
    public static final RgbaColor ICON_TRADE = new RgbaColor(255, 255, 255, 255);
    public static final RgbaColor ICON_DEFAULT = new RgbaColor(233, 232, 207, 255);
    /** The dialogs' close button and its hover. */
    public static final RgbaColor MODALS_CLOSE = new RgbaColor(54, 54, 54, 255);
    public static final RgbaColor MODALS_CLOSE_HOVER = new RgbaColor(153, 55, 55, 255);
    /** The border of an accent (red) button. */
    public static final RgbaColor ACCENT_BORDER = new RgbaColor(183, 66, 66, 255);
    public static final RgbaColor BUTTON_HOVER = new RgbaColor(186, 186, 186, 255);
    /** A dialog's box and an input field's box, as Drawer's colour quads take them (0 to 1). */
    public static final fgm.GuiColor MODAL_BACKGROUND = new fgm.GuiColor(28, 28, 28, 255);
    public static final fgm.GuiColor INPUT_BACKGROUND = new fgm.GuiColor(22, 22, 22, 255);
    /** ExpeditionScreen2's squad rows and buttons: a row's background, the edit button, the leave button. */
    public static final RgbaColor SLOT = new RgbaColor(255, 255, 255, 13);
    public static final RgbaColor SECONDARY_HOVER = new RgbaColor(112, 146, 96, 255);
    public static final RgbaColor DANGER = RED;
    public static final RgbaColor DANGER_HOVER = ACCENT_HOVER;
    public static final RgbaColor DANGER_ACTIVE = new RgbaColor(229, 112, 112, 255);
    /** A clan base's owner on the territory page. */
    public static final RgbaColor OWNER = HIGHLIGHT;
    /** Muted text (the clan list screen's maxima and "nothing found"). */
    public static final RgbaColor MUTED = NOTICE_TEXT;
    /** A selected entry (the current page of a page line). */
    public static final RgbaColor SELECTED = ACTIVE;
}
