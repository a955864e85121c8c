package fgm;

/** The layouts of the upgrade screens' nodes. */
public final class Layouts {
    private Layouts() {
    }

    /** A flex layout: a row or a column, spaced and padded. */
    public static Flex flex() {
        return new Flex();
    }

    public static class Flex extends Layout {
        private boolean horizontal;
        private float spacing;
        private float padding;

        public Flex setHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public Flex setSpacing(float spacing) {
            this.spacing = spacing;
            return this;
        }

        public Flex setPadding(float padding) {
            this.padding = padding;
            return this;
        }
    }
}
