package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import gui.CustomFontRenderer;
import gui.FontMode;

class ButtonIconTest {

    @Test
    void fontsMeasureTextForScreens() {
        CustomFontRenderer medium14 = ButtonIcon.getFont(FontMode.MEDIUM, 14);
        assertSame(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), medium14);
        // A size no constant registers is built on first use and cached.
        CustomFontRenderer bold28 = ButtonIcon.getFont(FontMode.BOLD, 28);
        assertSame(bold28, ButtonIcon.getFont(FontMode.BOLD, 28));

        float width = medium14.getStringWidth("Настройки");
        assertTrue(width > 0);
        assertTrue(medium14.getHeight() > 0);
        // Format codes take no room; a larger size measures wider.
        assertEquals(width, medium14.getStringWidth("\u00a7eНастройки"));
        assertTrue(bold28.getStringWidth("Настройки") > width);
    }
}
