/*
 * Holds one set of GUI element display values (text labels, key text, slot indexes, sizes,
 * offsets, alpha and three flags) as independent mutable fields with no validation and no links
 * between them. Callers write values through the setters and read them back through the getters.
 * Until a field has been set, its object getter returns null, while each boolean-style getter
 * returns false.
 */
package gui;

public class Settings {

    private String buttonId;
    private String buttonTextTwo;

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonTextTwo() {
        return buttonTextTwo;
    }

    public void setButtonTextTwo(String buttonTextTwo) {
        this.buttonTextTwo = buttonTextTwo;
    }

    /**
     * Package-private and null until setVisible is called; isVisible maps that null to false.
     */
    Boolean visible;

    private Integer closestIndex;

    public Integer getBaseY() {
        return baseY;
    }

    /**
     * Integer setters take a primitive int, so once such a field is set it cannot be put back to
     * null. Before that, the getter returns null, and unboxing that result into an int throws
     * NullPointerException.
     */
    public void setBaseY(int baseY) {
        this.baseY = baseY;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public Float getAlpha() {
        return alpha;
    }

    /**
     * Float setters take a boxed value, so alpha and width can be cleared back to null.
     */
    public void setAlpha(Float alpha) {
        this.alpha = alpha;
    }

    private Integer baseY;
    private Integer height;
    private Integer action;
    private Float alpha;
    private Float width;

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public String getKeyText() {
        return keyText;
    }

    public void setKeyText(String keyText) {
        this.keyText = keyText;
    }

    private String keyText;

    public Boolean isVisible() {
        // Never returns null: a null field gives false, Boolean.TRUE gives true, and Boolean.FALSE
        // gives false.
        return visible != null && visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    Boolean hovered;

    public Boolean isHovered() {
        return hovered != null && hovered;
    }

    public void setHovered(Boolean hovered) {
        this.hovered = hovered;
    }

    Boolean dirty;

    public Boolean isDirty() {
        return dirty != null && dirty;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    private String baseline;

    public String getBaseline() {
        return baseline;
    }

    public void setBaseline(String baseline) {
        this.baseline = baseline;
    }

    public String getModalFlag() {
        return ModalFlag;
    }

    public void setModalFlag(String modalFlag) {
        this.ModalFlag = modalFlag;
    }

    private String ModalFlag;
    private Integer activeSlot;

    /**
     * This pair reads and writes the activeSlot field, so setActionSlot(3) makes getActionSlot()
     * return 3 and leaves getActiveSlot() unchanged.
     */
    public Integer getActionSlot() {
        return activeSlot;
    }

    public void setActionSlot(int actionSlot) {
        this.activeSlot = actionSlot;
    }
    private Integer actionSlot;

    /**
     * This pair reads and writes the actionSlot field, the reverse of the names, so each pair
     * round-trips only its own value.
     */
    public Integer getActiveSlot() {
        return actionSlot;
    }

    public void setActiveSlot(int activeSlot) {
        this.actionSlot = activeSlot;
    }

    public String getKeyLabel() {
        return keyLabel;
    }

    public void setKeyLabel(String keyLabel) {
        this.keyLabel = keyLabel;
    }

    private String keyLabel;

    public Integer getClosestIndex() {
        return closestIndex;
    }

    /**
     * Stores into closestIndex, which stays null until this is first called.
     */
    public void setClosestIndex(int ci) {
        this.closestIndex = ci;
    }

    private Integer scale;

    public Integer getScale() {
        return scale;
    }

    public void setScale(int i) {
        this.scale = i;
    }

    public Integer getHeight2() {
        return height2;
    }

    public void setHeight2(int height2) {
        this.height2 = height2;
    }

    private Integer height2;
    private Integer offsetY;

    public Integer getOffsetY() {
        return offsetY;
    }
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public Integer getFocusedSlot() {
        return focusedSlot;
    }

    public void setFocusedSlot(int focusedSlot) {
        this.focusedSlot = focusedSlot;
    }

    private Integer focusedSlot;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private String label;
}
