package fgm;

import gui.LetterData;

/**
 * The mail list's selection: the letter last clicked, and whether its click was handled.
 */
public class MailState {
    public static LetterData selectedLetter;
    public static boolean letterClicked;
}
