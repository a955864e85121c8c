package gui;

public class SearchGoal
extends BaseGoal {
    
    private Mob owner;
    private LivingEntity target;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private double rangeSq;
    private int cooldown = 0;
    private World world;
    private int maxDistance;
    private boolean canJump;
    
    public SearchGoal(Mob owner, 
            double speed, double range, boolean canJump) {
        this.owner = owner;
        this.speed = speed;
        world = owner.world;
        // Stored squared, e.g. range 4 gives 16.
        rangeSq = range * range;
        this.canJump = canJump;
        setMutexBits(Flag.MOVE + Flag.LOOK);
    }
    
    @Override
    public boolean canStart() {
        target = owner.getTarget();
        if (target == null) {
            return false;
        }
        if (target.getDistanceToEntity(owner) >= rangeSq && 
        owner.canSee((Entity) target)) {
            // The cooldown only counts down while the target is out of range and visible.
            if (cooldown > 0) {
                --cooldown;
                return false;
            }
            Node node = findTarget();
            if (node == null) {
                return false;
            }
            targetX = node.x;
            targetY = node.y;
            targetZ = node.z;
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldContinue() {
        int far = target.getDistanceToEntity(owner) > 
        rangeSq ? 1 : 0;
        boolean visible = owner.canSee((Entity) target);
        return !owner.getNavigation().noPath() && far != 0 || 
        !visible && (far != 0 || owner.movement.active);
    }

    @Override
    public void start() {
        owner.getNavigation().startMovingTo(targetX, 
        targetY, targetZ, speed);
    }

    @Override
    public void resetTask() {
        owner.getNavigation().clearPath();
        // Restores the remembered target if the owner no longer has one.
        if (owner.getTarget() == null && target != null) {
            owner.setTarget(target);
        }
        if (target.getDistanceToEntity(owner) < 
        rangeSq) {
            cooldown = 60;
        }
    }

    @Override
    public void updateTask() {
        owner.getLookHelper().lookAt(target, 30.0F, 30.0F);
    }
    
    // Scans growing squares around the owner for a solid block with two free blocks above it
    private Node findTarget() {
        owner.getRandom();
        Node result = null;
        // Radius grows to 8 and each ring rescans its full square, e.g. r=8 checks 17*17*5=1445
        // cells. A later match in a ring overwrites an earlier one, and the first ring with any
        // match ends the search.
        for (int r = 1; r <= 8; r++) {
            for (int i = -2; i <= 2; ++i) {
                for (int j = -r; j <= r; ++j) {
                    for (int k = -r; k <= r; ++k) {
                        double x = MathHelper.floor(owner.x + j) + 0.5;
                        double y = MathHelper.floor(owner.box.minY + i);
                        double z = MathHelper.floor(owner.z + k) + 0.5;
                        if (world.getBlock((int)x, (int)y, (int)z).isSolid() &&
                        !world.getBlock((int)x, (int)y + 1, (int)z).isSolid() && 
                        !world.getBlock((int)x, (int)y + 2, (int)z).isSolid()) {
                            Node from = Node.create(target.x, 
                            target.y + target.getHeight(), target.z);
                            Node to = Node.create(x, y + owner.getHeight(), z);
                            // A candidate must differ from the previous destination on every axis;
                            // before the first success that destination is 0,0,0.
                            if (world.getBlockAt(from, to) != null &&  
                            targetX != x && targetY != y && targetZ != z) {
                                result = Node.create(x, y, z);
                            }
                        }
                    }
                }
            }
            if (result != null) return result;
        }
        // With no spot within radius 8, canStart skips its next 60 qualifying calls.
        cooldown = 60;
        return null;
    }
}
