package gui;

public class Particle
{
    public Emitter target = null;
    public int stage = -1;

    public float velY;
    public float heliopauseHelioX;

    public float dirty;
    public float height;
    public float height2;
    public float width;

    private int counter = 0;
    private float buttonTextTwo = 0;
    private float randA = 0;
    private float damping = 0;

    private final Registry registry = Registry.instance();

    public long seed;

    public void update()
    {
        if (registry.world != null && target != null)
        {
            buttonTextTwo = (float)Math.random() / 2;
            randA = (float)Math.random() / 2;
            damping = .7f;

            if (target != null)
            {
                damping = .03f;
            }

            heliopauseHelioX = velY;
            height2 = dirty;
            width = height;
            velY = damping * (counter % 4 < 2 ? 1 : -1);
            dirty = damping * buttonTextTwo * (counter % 4 < 2 ? 2 : -1);
            height = damping * randA * (counter % 4 < 2 ? 2 : -1);
        }

        if (target != null)
            target.finish();
    }
}
