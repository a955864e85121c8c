/*
 * Defines a solid, always-visible ground creature capped at speed 5 that builds its own body,
 * sensor and motor components, then resizes its head, tail and optional arm on init. Most
 * overrides defer to Creature and add nothing, while the asset-name getters return empty strings
 * and no brain is created.
 */
package gui;


public class Snork extends Creature{

    Context context = null;

    public Snork(Context context){
        super(context);
        this.context = context;
        maxSpeed = 5;
        flying = false;
        setup();
        // Components go in at fixed positions 0, 6 and 8 after setup has run.
        components.add(0, new Body(this));
        components.add(6, new Sensor(this, 1.0));
        components.add(8, new Motor(this));
    }

    @Override
    protected void onInit() {
        super.onInit();
        (get(Config.HEAD)).scale(0.25);
        (get(Config.TAIL)).scale(10.0);
        // The arm is optional here, so it is scaled only when get returns something.
        if (get(Config.ARM) != null)
            (get(Config.ARM)).scale(3.0);
    }

    @Override
    public boolean isSolid() {
        return true;
    }

    @Override
    protected void setup() {

    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    protected BaseItem createBrain() {
        return null;
    }

    @Override
    protected String getTexture() {
        return "";
    }

    @Override
    protected String getSoundName() {
        return "";
    }

    @Override
    protected String getModelPath() {
        return "";
    }

    @Override
    public void process(Visitor visitor) {
        super.process(visitor);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    @Override
    protected void scale(float scale) {
        super.scale(scale);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        super.scale(scale);
        Snork self = this;
    }

    @Override
    public void visit(Event v) {
        super.visit(v);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    public void attach(Scene scene) {
        super.onAttach(scene);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    @Override
    public boolean canCollide(Path path) {
        // The result is true for every path, whatever the superclass call returns.
        super.canCollide(path);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        return true;
    }

    public String getType() {
        return "Snork";
    }
}
