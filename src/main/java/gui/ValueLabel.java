/*
 * Turns any value into display text once, at construction, with fixed markers for null and for
 * throwables.
 */
package gui;

/**
 * Pairs a name with a printable form of a value.
 */
class ValueLabel {
    private final String name;
    private final String text;

    public ValueLabel(String name, Object value) {
        this.name = name;

        if (value == null) {
            text = "~~NULL~~";
        } else if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            // An IOException with message "closed" becomes "~~ERROR~~ IOException: closed"; a null
            // message prints as "null".
            text = "~~ERROR~~ " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
        } else {
            text = value.toString();
        }
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
