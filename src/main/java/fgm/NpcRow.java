package fgm;

public class NpcRow extends EntityRow {
    public NpcRow(RowContext context) {
        super(context);
        this.scale = 0.9075F;
        this.alpha = 0.9075F;
        this.baseline = 0.9075F;
        this.texture.path = "customnpcs:textures/entity/humanfemale/Stephanie.png";
    }

    @Override
    public void ag_() {
        this.dirty = true;

        // The model is built and registered only when not client side, but dirty is set on both
        // sides.
        if (!this.world.isClientSide) {
            RenderState state = new RenderState();

            this.applyState(state);
            RowModel model = new RowModel(this.world);
            model.attach(state);
            RowSnapshot snapshot = model.snapshot;
            snapshot.mode = 2;
            snapshot.scale.set(0.95F, 0.95F);
            snapshot.offset.set(0.92F, 0.92F);
            snapshot.bounds.set(0.8F, 0.92F);
            snapshot.pivot.set(0.92F, 0.92F);
            this.world.register(model);
        }

        // The superclass step runs last, after any model registration.
        super.ag_();
    }
}
