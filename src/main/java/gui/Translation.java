package gui;

/**
 * A translated text, as handed back by a TranslationProvider.
 */
public class Translation {
}
