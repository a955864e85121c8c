package gui;

/**
 * The Class ScaleEntry.
 */
public class ScaleEntry extends TypedEntry {

    /**
     * The scale target.
     */
    private final ScaleTarget scaleTarget;

    private static final String CLASS_ID = "CL_00001593";

    /**
     * Instantiates a new scale entry.
     *
     * @param scaleTarget the scale target
     */
    public ScaleEntry(ScaleTarget scaleTarget) {
        super(scaleTarget,
                TrackedEntity.class,
                8.0F);

        this.scaleTarget = scaleTarget;
    }

    /**
     * Checks if is finished.
     *
     * @return true, if is finished
     */
    @Override
    public boolean isFinished() {
        if (this.scaleTarget.isReady()) {
            // The inherited entity is replaced only when the target is ready; otherwise it keeps
            // its earlier value.
            entity = scaleTarget.getValue();
            return true;
        }

        return false;
    }
}
