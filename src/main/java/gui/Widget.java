package gui;

import java.util.function.Consumer;

import lombok.Getter;

import org.joml.Vector2f;

public class Widget extends Entity implements Layoutable {

    /*
        +----------------------------+
        |                            |
        |    +-----------+           |
        |    |           |           |
        |    |           |           |
        |    +-----------+           |
        |min(x,y)              max(x, y)
        +----------------------------+
     */

    private float x;
    private float y;

    private float width;
    private float height;

    @Getter
    private float minX;
    @Getter
    private float minY;
    @Getter
    private float maxX;
    @Getter
    private float maxY;
    @Getter
    private float scaledWidth;
    @Getter
    private float scaledHeight;

    @Getter
    private float scale;

    private boolean usesListener;
    private boolean initialized;

    private Consumer<Widget> listener;

    /**
     * Konstruktor für ein Dummy-Widget
     */
    public Widget() {
        // Stays uninitialized, so updateBounds, setPosition, translate and setScale do nothing,
        // and getCenter returns null.
        initialized = false;
        scale = 1;
    }

    /**
     * Konstruktor für ein Widget, dessen Grenzen bei jeder Aktualisierung auf den Ursprung
     * und die Standardmaße aus {@link Dimens} gesetzt werden. Der Parameter wird nicht ausgewertet.
     */
    public Widget(boolean usesListener) {
        this.usesListener = true;
        // Must be assigned before setBounds, which calls update and so this listener.
        this.listener = widget -> updateBounds(0, 0, Dimens.appEdge, Dimens.menuTopOffset);
        setBounds(0, 0, 0, 0);
    }

    /**
     * Konstruktor für ein Widget, welches über die gegebene {@link Consumer}-Methode gesetzt wird
     */
    public Widget(Consumer<Widget> listener) {
        this.usesListener = true;
        this.listener = listener;
        setBounds(0, 0, 0, 0);
    }

    /**
     * Konstruktor für ein Widget, welches manuell gesetzt werden soll
     */
    public Widget(float x, float y, float width, float height) {
        setBounds(x, y, width, height);
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Any scale set earlier is reset to 1.
        this.scale = 1f;
        initialized = true;
        update();
    }

    public void update(){
        if(usesListener) {
            // The listener alone decides the bounds; the stored x, y, width and height count only if
            // it reads them.
            listener.accept(this);
        } else {
            updateBounds(getX(), getY(), getWidth(), getHeight());
        }
    }

    /**
     *
     * @param x X-Koordinate
     * @param y Y-Koordinate
     * @param newWidth Breite, ohne Skalierung
     * @param newHeight Höhe, ohne Skalierung
     */
    public void updateBounds(float x, float y, float newWidth, float newHeight){
        if(!initialized)return;
        float scaledW = newWidth * scale;
        float scaledH = newHeight * scale;
        // skalierte Fläche bleibt um den ursprünglichen Mittelpunkt zentriert
        x += (newWidth - scaledW) /2;
        y += (newHeight - scaledH) /2;

        minX = x;
        minY = y;
        maxX = x + scaledW;
        maxY = y + scaledH;

        scaledWidth = scaledW;
        scaledHeight = scaledH;
    }

    public void setPosition(float x, float y){
        if(!initialized)return;
        // Fields are converted with Dimens.toLayout here, and getX and getY pass them through
        // Dimens.toScreen.
        this.x = Dimens.toLayout(x);
        this.y = Dimens.toLayout(y);

        update();
    }

    public Widget translate(float x, float y){
        if(!initialized)return this;
        this.x += x;
        this.y += y;

        update();

        return this;
    }

    public void setScale(float newScale){
        if(!initialized)return;
        scale = newScale;

        update();
    }

    public boolean contains(float mouseX, float mouseY){
        // Edges are inclusive; before the first updateBounds all bounds are 0, so only (0, 0)
        // matches.
        return mouseX >= minX && mouseX <= maxX && mouseY >= minY && mouseY <= maxY;
    }

    /**
     * Liefert den Mittelpunkt dieses Widgets
     * @return Mittelpunkt
     */
    public Vector2f getCenter(){
        if(!initialized)return null;
        float posX = getX() + getWidth() / 2f;
        float posY = getY() + getHeight() / 2f;

        return new Vector2f(posX, posY);
    }

    /**
     * Hiermit wird eine Kopie des Widgets zurückgeliefert
     * @return Kopie des Widgets
     */
    public Widget copy(){
        // The copy takes the scaled bounds as its unscaled size, with scale 1 and no listener.
        return new Widget(minX, minY, scaledWidth, scaledHeight);
    }

    /** The widget's component of that type, made when it has none yet (the tween reads its Transform). */
    public <T extends Component> T getTransform(Class<T> type) {
        T component = getComponent(type);
        return component != null ? component : createComponent(type);
    }

    /** Whether the widget has been placed (its bounds set), so it moves and scales. */
    public boolean isReady() {
        return initialized;
    }

    public float getX(){
        return Dimens.toScreen(x);
    }

    public void setX(float x){
        this.x = x;

        update();
    }
    public float getY(){
        return Dimens.toScreen(y);
    }

    public void setY(float y){
        this.y = y;

        update();
    }

    /** The left edge of the scaled bounds (minX), as fgm/WidgetRenderer reads it beside getMinY. */
    public float x(){
        return minX;
    }

    public float maxX(){
        return maxX;
    }

    public float maxY(){
        return maxY;
    }

    public float getWidth(){
        return Dimens.toScreen(width);
    }

    public void setWidth(float width){
        this.width = width;

        update();
    }

    public float getHeight(){
        return Dimens.toScreen(height);
    }

    public void setHeight(float height){
        this.height = height;

        update();
    }

    // The scene's widgets (MainMenuScreen3, AnchoredWidget, fgm.ResultScreen): a widget is an
    // entity of the screen's tree with a name, an image, a label and anchors, built with builder().

    /** Where the widget stands before its anchors place it (reference units; z orders it). */
    public float posX;
    public float posY;
    public float posZ;
    @Getter
    private String name;
    @Getter
    private fgm.Texture texture;
    @Getter
    private Text label;
    @Getter
    private Anchor horizontalAnchor = Anchor.START;
    @Getter
    private Anchor verticalAnchor = Anchor.START;

    public void setName(String name) {
        this.name = name;
    }

    /** A widget showing the texture, its size set later. */
    public Widget(fgm.Texture texture) {
        this.texture = texture;
        scale = 1;
    }

    /** Its size in reference units (its place stays). */
    public void setSize(float width, float height) {
        setBounds(posX, posY, width, height);
    }

    /** Draws its texture over its bounds and its label, then its visible child widgets. */
    public void draw(float partialTicks) {
        if (!isVisible()) return;
        if (texture != null && texture.getId() != 0) {
            texture.bindTexture();
            Drawer.drawTexture(minX, minY, maxX - minX, maxY - minY);
        }
        if (label != null && label.getText() != null) {
            net.minecraft.client.Minecraft.getMinecraft().fontRenderer.drawString(label.getText(), (int) minX, (int) minY, 0xFFFFFF);
        }
        for (Entity child : getChildren()) {
            if (child instanceof Widget) {
                ((Widget) child).draw(partialTicks);
            }
        }
    }

    /** The widget of that name in this widget's subtree (itself included), or null. */
    public Widget findByName(String name) {
        if (name.equals(this.name)) return this;
        for (Entity child : getChildren()) {
            if (child instanceof Widget) {
                Widget found = ((Widget) child).findByName(name);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a widget: its size, anchors, place, image, name and label. */
    public static class Builder {
        private float width;
        private float height;
        private Anchor horizontal = Anchor.START;
        private Anchor vertical = Anchor.START;
        private org.joml.Vector3f position = new org.joml.Vector3f();
        private fgm.Texture texture;
        private String name;
        private Text.TextBuilder label;

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setHorizontalAnchor(Anchor anchor) {
            this.horizontal = anchor;
            return this;
        }

        public Builder setVerticalAnchor(Anchor anchor) {
            this.vertical = anchor;
            return this;
        }

        public Builder setPosition(org.joml.Vector3f position) {
            this.position = position;
            return this;
        }

        public Builder setTexture(fgm.Texture texture) {
            this.texture = texture;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLabel(Text.TextBuilder label) {
            this.label = label;
            return this;
        }

        public Widget build() {
            Widget widget = new Widget(position.x, position.y, width, height);
            widget.posX = position.x;
            widget.posY = position.y;
            widget.posZ = position.z;
            widget.texture = texture;
            widget.name = name;
            widget.label = label == null ? null : label.build();
            widget.horizontalAnchor = horizontal;
            widget.verticalAnchor = vertical;
            return widget;
        }
    }
}
