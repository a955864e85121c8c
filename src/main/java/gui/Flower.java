/*
 * Builds a flower out of child entities placed around this entity's centre, each given an evenly
 * spaced angle and registered through addEntity. init always creates the petals and sparks;
 * populate adds leaves and buds as a second, separate layer. update and render pass each frame on
 * to the petals and sparks only. clear, hide and show act on the children, so populate must run
 * before hide or show can read the leaves and buds.
 */
package gui;

import java.util.Random;

public class Flower extends PhysicsEntity {
    private Petal[] petals;
    private Spark[] sparks;
    /**
     * Null until populate runs, and set back to null by show and clear.
     */
    private Leaf[] leaves;
    private Bud[] buds;

    public Flower(final float x, final float y, final float z) {
        super(x, y, z);
    }

    @Override
    public void init() {
        super.init();
        final Random random = RandomSource.RANDOM;
        // The petal and spark counts set the angle step, 360 divided by the count.
        this.petals = new Petal[12];
        this.sparks = new Spark[15];
        for (int pi = 0; pi < this.petals.length; pi++) {
            final Petal petal = new Petal(getCenterX(),
                    getCenterY() + 0.5f + random.nextFloat() * 0.1f,
                    getCenterZ(), Integer.MAX_VALUE);
            // Spreads the petals over a full circle, so petal 3 of 12 gets 360 * 3 / 12 = 90
            // degrees.
            petal.setAngle(360.0f * pi / this.petals.length);
            this.petals[pi] = petal;
            addEntity(petal);
        }
        for (int si = 0; si < this.sparks.length; si++) {
            // The random term lies in [0, 1.4), so sparks sit between centerY - 0.1 and centerY +
            // 1.3, a wider spread than the petals' 0.1.
            final Spark spark = new Spark(getCenterX(),
                    getCenterY() + 0.5f + random.nextFloat() * 1.4f - 0.6f,
                    getCenterZ(), Integer.MAX_VALUE);
            spark.setAngle(360.0f * si / this.sparks.length);
            this.sparks[si] = spark;
            addEntity(spark);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Marks every child dead before dropping the arrays, so the children are flagged dead as
        // well as unlinked from this flower.
        for (int pi = 0; pi < this.petals.length; pi++) {
            this.petals[pi].setDead(true);
        }
        for (int si = 0; si < this.sparks.length; si++) {
            this.sparks[si].setDead(true);
        }
        this.petals = null;
        this.sparks = null;

        // Leaves and buds exist only after populate, so they are checked for null here, unlike the
        // petals and sparks.
        if (this.leaves != null) {
            for (int i = 0; i < this.leaves.length; i++) {
                this.leaves[i].setDead(true);
            }
            this.leaves = null;
        }
        if (this.buds != null) {
            for (int i = 0; i < this.buds.length; i++) {
                this.buds[i].setDead(true);
            }
            this.buds = null;
        }
    }

    @Override
    public void seedRandom() {
        super.seedRandom();
        final RandomSource random = RandomSource.RANDOM;
    }

    @Override
    public void onTickInternal(final int tickIndex, final int fade) {
        super.onTickInternal(tickIndex, fade);
    }

    @Override
    public void onResize(final int w, final int h) {
        super.onResize(w, h);
    }

    @Override
    public void onTick(final int tickIndex, final int perTicks) {
        super.onTick(tickIndex, perTicks);
    }

    @Override
    public void update() {
        super.update();
        // Children are updated after the base update; leaves and buds get no calls here.
        for (int pi = 0; pi < this.petals.length; pi++) {
            this.petals[pi].update();
        }
        for (int si = 0; si < this.sparks.length; si++) {
            this.sparks[si].update();
        }
    }

    @Override
    public void populate() {
        super.populate();
        final Random random = RandomSource.RANDOM;
        this.leaves = new Leaf[100];
        for (int i = 0; i < this.leaves.length; i++) {
            // The random term lies in [-0.025, 0.025), which keeps the leaves close to centerY +
            // 0.5.
            final Leaf leaf = new Leaf(getCenterX(),
                    getCenterY() + 0.5f + random.nextFloat() * 0.05f - 0.025f,
                    getCenterZ(), Integer.MAX_VALUE);
            // 100 leaves give a 3.6-degree step; the 30 buds below step by 12 degrees.
            leaf.setAngle(360.0f * i / this.leaves.length);
            leaf.setVisible(true);
            this.leaves[i] = leaf;
            addEntity(leaf);
        }
        this.buds = new Bud[30];
        for (int i = 0; i < this.buds.length; i++) {
            final Bud bud = new Bud(getCenterX(),
                    getCenterY() + 0.5f + random.nextFloat() * 0.05f - 0.025f,
                    getCenterZ(), Integer.MAX_VALUE);
            bud.setAngle(360.0f * i / this.buds.length);
            bud.setVisible(true);
            this.buds[i] = bud;
            addEntity(bud);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void render() {
        super.render();
        for (int pi = 0; pi < this.petals.length; pi++) {
            this.petals[pi].render();
        }
        for (int si = 0; si < this.sparks.length; si++) {
            this.sparks[si].render();
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Needs populate to have run since the last show or clear, because leaves and buds are
        // read here without a null check.
        for (int i = 0; i < this.leaves.length; i++) {
            this.leaves[i].setVisible(false);
        }
        for (int i = 0; i < this.buds.length; i++) {
            this.buds[i].setVisible(false);
        }
    }

    @Override
    public void show() {
        super.show();
        // Marks the leaves and buds dead and drops them, so populate must run again before the
        // next hide.
        for (int i = 0; i < this.leaves.length; i++) {
            this.leaves[i].setDead(true);
        }
        this.leaves = null;
        for (int i = 0; i < this.buds.length; i++) {
            this.buds[i].setDead(true);
        }
        this.buds = null;
    }
}
