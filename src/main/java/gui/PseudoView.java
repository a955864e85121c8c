/*
 * A movable, resizable view entity that starts hidden on layer 5 and holds three child elements
 * added when it is built. The constructor records the owner, sets layer and visibility, runs setup
 * (empty here), then inserts the children; initLayout sizes its icon handles. Its resize, scale,
 * move, rotate and draw handlers pass on to the base class, and its title, label and description
 * are empty.
 */
package gui;


public class PseudoView extends MovingEntity {


    /** ссылка на предка */
    Owner parentRef = null;

    /**
     * конструктор для всяких случаев жизни.
     * Владелец задается в момент конструирования
     */
    public PseudoView(final Owner owner) {
        super(owner);

        // Keeps its own reference to the owner besides the one passed to the base constructor.
        this.parentRef = owner;
        this.layer = 5;

        // Starts hidden; nothing in this class makes it visible.
        this.visible = false;

        this.setup();

        /* добавим дочерние общие элементы управления и обработки */
        children.add(0, new PseudoViewChild(this));
        // Children go in at fixed indices 0, 6 and 8, each given this view as parent; the scale
        // child starts at factor 1.0.
        children.add(6, new PseudoViewScale(this, 1.0));
        children.add(8, new PseudoViewHandler(this));

    }

    @Override
    protected void initLayout() {
        super.initLayout();

        getHandle(Globals.ICON_WIDTH).setValue(0.25);
        getHandle(Globals.ICON_HEIGHT).setValue(10.0);
        // The key handle may be absent, so it is set only when getHandle returns one; width and
        // height are set unguarded.
        if (getHandle(Globals.HANDLE_KEY) != null) {
            getHandle(Globals.HANDLE_KEY).setValue(3.0);
        }
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    protected void setup() {
        /* ничего не делаем */
    }

    @Override
    public boolean isMovable() {
        return true;
    }

    @Override
    protected BaseItem createHandler() {
        // Returns null, so this factory supplies no handler; a PseudoViewHandler is added as a
        // child in the constructor instead.
        return null;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected String getLabel() {
        return "";
    }

    @Override
    protected String getDescription() {
        return "";
    }

    /** при смене размера */
    @Override
    public void onResize(Size size) {
        super.onResize(size);
        int d;
        d = (int) scaleX;
        d = (int) scaleY;
        d = (int) scaleZ;
        PseudoView self = this;

    }

    /** при масштабировании изображения. */
    @Override
    protected void onScale(float z) {
        super.onScale(z);
        int d;
        d = (int) scaleX;
        d = (int) scaleY;
        d = (int) scaleZ;

        super.onScale(z);
        PseudoView self = this;
    }

    @Override
    public void onMove(Point point) {
        super.onMove(point);
        int d;
        d = (int) scaleX;
        d = (int) scaleY;
        d = (int) scaleZ;
        PseudoView self = this;

    }

    public void onRotate(Angle angle) {
        super.rotate(angle);
        int d;
        d = (int) scaleX;
        d = (int) scaleY;
        d = (int) scaleZ;
        PseudoView self = this;
    }

    @Override
    public boolean onDraw(Canvas canvas) {
        // The base draw result is ignored; this always reports true.
        super.onDraw(canvas);
        int d;
        d = (int) scaleX;
        d = (int) scaleY;
        d = (int) scaleZ;
        return true;
    }

    public String getName() {
        return "Psevdo";
    }

}
