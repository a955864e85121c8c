/*
 * Defines an anomaly that takes a nearby player as its target and cycles through default, active
 * and sleep phases. Most phase hooks run only when canTeleportTo accepts the current target; that
 * check tests an optional faction match and an optional window of the day. The anomaly keeps a
 * list of teleport destinations, each with a chance, and exposes getters and setters that act
 * either on the selected point or on a given index. On the client it also plays a looping idle
 * sound and a one-shot active sound, and keeps a fade value that rises while active and falls
 * while asleep. It opens the configuration screen when the local player walks in holding a
 * ConfiguratorItem, and its points and gate settings round-trip through NBT, including on every
 * tile entity update packet.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

public class TeleportAnomaly extends AnomalySprite {

    // Константы размеров аномалии
    private static final float MIN_X = -3.0F;
    private static final float MIN_Y = -3.0F;
    private static final float MIN_Z = -3.0F;
    private static final float SIZE_X = 4.0F;
    private static final float SIZE_Y = 4.0F;
    private static final float SIZE_Z = 4.0F;
    private static final float HALF_X = 0.5F;
    private static final float HALF_Y = 0.5F;
    private static final float HALF_Z = 0.5F;

    // Параметры телепортации
    private final List<TeleportPoint> teleportPoints = new ArrayList<TeleportPoint>();
    /**
     * Index used by the no-index accessors. currentPoint resets it to 0 when it is out of range,
     * and it is neither written to nor read from NBT.
     */
    private int selectedIndex = 0;
    private String selectedFaction = "";
    private boolean isSelectedFaction = false;
    /**
     * When isLifeTime is set, timeToLife and activeEndTime bound the part of the 24000-tick day in
     * which the anomaly may act. Both bounds are exclusive.
     */
    private boolean isLifeTime = false;
    private int timeToLife = 0;
    private int activeEndTime = 24000;

    private static final float SCALE = 3.0f;

    // Параметры фаз аномалии
    private static final PhaseTiming DEFAULT_PHASE = new PhaseTiming(ActivationState.Default, -1);
    private static final PhaseTiming ACTIVE_PHASE = new PhaseTiming(ActivationState.Active, 200);
    private static final PhaseTiming SLEEP_PHASE = new PhaseTiming(ActivationState.Sleep, 150);
    private static final AnomalyMode TELEPORT_MODE = AnomalyMode.Teleport;

    /**
     * Written only by canTeleportTo, and only while isLifeTime is on, so it holds the time from
     * the last such check.
     */
    long timeOfDay;
    private Entity target;
    /**
     * Kept between 0 and 1 by the active and sleep ticks, and reset to 0 when the active phase
     * ends.
     */
    private float fadeAmount;
    /**
     * Records whether the local player was in range on the previous tick, so updatePlayers reacts
     * only at the moment of entering.
     */
    private boolean playerInside = false;
    @SideOnly(Side.CLIENT)
    private SoundEmitter idleSound;
    @SideOnly(Side.CLIENT)
    private SoundEmitter activeSound;

    static {
        // Фазы сменяют друг друга по кругу
        DEFAULT_PHASE.setNext(ACTIVE_PHASE);
        ACTIVE_PHASE.setNext(SLEEP_PHASE);
        SLEEP_PHASE.setNext(DEFAULT_PHASE);
    }

    public boolean canTeleportTo(EntityPlayer player) {
        if (player == null) {
            return false;
        } else {
            boolean isActiveTime = true;

            if (this.isLifeTime) {
                // The world time is read from the client world and folded into one day. For
                // example, with timeToLife 6000, activeEndTime 18000 and world time 30000, the day
                // time is 6000, which fails the strict lower bound. A day time of 12000 passes.
                this.timeOfDay = Minecraft.getMinecraft().theWorld.getWorldInfo().getWorldTime() % 24000L;
                isActiveTime = this.timeOfDay > (long)this.timeToLife && this.timeOfDay < (long)this.activeEndTime;
            }

            // With no faction rule, only the time window matters, and only when it is enabled.
            // With a faction rule, the player's faction must equal selectedFaction exactly, plus
            // the time window if it is on.
            if (!this.isSelectedFaction) {
                return !this.isLifeTime || isActiveTime;
            } else {
                String playerFaction = PlayerData.get(player).getFaction();
                if (this.isLifeTime) {
                    return this.selectedFaction != null && this.selectedFaction.equals(playerFaction) && isActiveTime;
                } else {
                    return this.selectedFaction != null && this.selectedFaction.equals(playerFaction);
                }
            }
        }
    }

    public TeleportAnomaly() {
        super(MIN_X, MIN_Y, MIN_Z, SIZE_X, SIZE_Y, SIZE_Z, TELEPORT_MODE);
        this.setAnomalyTexture(DEFAULT_PHASE);
        this.fadeAmount = 0.0F;

        // The list was just created by its initializer, so this branch always runs and the anomaly
        // starts with one default point at chance 100.
        if (this.teleportPoints.isEmpty()) {
            this.teleportPoints.add(new TeleportPoint("", 0, 0, 0, 100));
            this.selectedIndex = 0;
        }
    }

    @Override
    protected void onLoad() {
        // Создаем точку эффекта
        addEffect(new EffectPoint(locationX + 0.5F, locationY + 1.0F, locationZ + 0.5F));
        // The effect point is added before the base onLoad runs. The sound emitters are built
        // afterwards, centred on the block and one block up; idle loops and active plays once.
        super.onLoad();

        idleSound = new SoundEmitter(new SoundId("somber_anomaly:teleport_idle"));
        idleSound.setPosition(locationX + 0.5, locationY + 1.0, locationZ + 0.5);
        idleSound.setLooping(true);
        activeSound = new SoundEmitter(new SoundId("somber_anomaly:teleport_active"));
        activeSound.setPosition(locationX + 0.5, locationY + 1.0, locationZ + 0.5);
        activeSound.setLooping(false);
    }

    @Override
    protected void onUnload() {
        super.onUnload();
        // The emitters exist only after onLoad has run, hence the null checks.
        if (idleSound != null) {
            idleSound.stop();
        }

        if (activeSound != null) {
            activeSound.stop();
        }
    }

    @Override
    protected boolean onTick() {
        this.updatePlayers();
        // With no target the tick work proceeds. With a target, the target must still pass
        // canTeleportTo, so a target that no longer matches the faction or time window makes the
        // tick return false without doing anything.
        if (this.target == null || this.canTeleportTo((EntityPlayer) this.target)) {
            super.onTick();
            collectEntities(this);
            spawnParticles(this);
            if (!Environment.isServer) {
                updateSound(idleSound);
            }

            // Разворачиваем частицы в обратную сторону
            for (AnomalyParticle particle : particles) {
                particle.velocityX = -particle.velocityX;
                particle.velocityY = -particle.velocityY;
                particle.velocityZ = -particle.velocityZ;
            }

            // True whenever some eligible player is within range, even when a target is already
            // held and left unchanged.
            return this.acquireTargetInRange(nearbyEntities);
        }

        return false;
    }

    @Override
    protected boolean onActiveTick() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onActiveTick();
            if (this.fadeAmount < 1.0F) {
                // At 0.02 per tick the fade climbs from 0 to full in about 50 active ticks. The
                // clamp absorbs floating-point overshoot on the last step.
                this.fadeAmount += 0.02F;
                if (this.fadeAmount > 1.0F) {
                    this.fadeAmount = 1.0F;
                }
            }

            if (this.target != null) {
                this.processTarget();
            }

            return true;
        }

        return false;
    }

    @Override
    protected boolean onSleepTick() {
        super.onSleepTick();
        if (this.fadeAmount > 0.0F) {
            // At 0.01 per tick the fade falls back to 0 in about 100 sleep ticks, half the rate of
            // the rise.
            this.fadeAmount -= 0.01F;
            if (this.fadeAmount < 0.0F) {
                this.fadeAmount = 0.0F;
            }
        }

        return isPhaseOver();
    }

    @Override
    protected void onDefaultEnter() {
        // With no target, canTeleportTo receives null and returns false, so the base hook and the
        // sound are skipped.
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onDefaultEnter();
            if (!Environment.isServer && canPlaySound()) {
                idleSound.play();
            }
        }
    }

    @Override
    protected void onDefaultExit() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onDefaultExit();
            if (!Environment.isServer) {
                idleSound.stop();
            }
        }
    }

    @Override
    protected void onActiveEnter() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onActiveEnter();
            if (!Environment.isServer && canPlaySound()) {
                activeSound.play();
            }
        }
    }

    @Override
    protected void onActiveExit() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onActiveExit();
            // Clearing the fade and the target here lets onTick pick a fresh target in the next
            // cycle.
            this.fadeAmount = 0.0F;
            this.target = null;
            if (!Environment.isServer) {
                activeSound.stop();
            }
        }
    }

    @Override
    protected void onSleepEnter() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onSleepEnter();
        }
    }

    @Override
    protected void onSleepExit() {
        if (this.canTeleportTo((EntityPlayer) this.target)) {
            super.onSleepExit();
        }
    }

    private boolean acquireFirstTarget(List<Entity> entities) {
        if (!entities.isEmpty()) {
            if (this.target == null) {
                if (entities.get(0) instanceof IgnoredEntity) {
                    return false;
                }
                this.target = entities.get(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the first player in range that is not an IgnoredEntity and may teleport. An existing
     * target is kept, not replaced.
     */
    private boolean acquireTargetInRange(List<Entity> entities) {
        if (!entities.isEmpty()) {
            for (Entity entity : entities) {
                // The instanceof checks come first, so the cast inside canTeleportTo only ever
                // sees players. The distance test runs last.
                if (entity instanceof IgnoredEntity || !(entity instanceof EntityPlayer)
                        || !this.canTeleportTo((EntityPlayer) entity) || !this.isInRange(entity)) {
                    continue;
                }
                if (this.target == null) {
                    this.target = entity;
                }
                // Returns on the first player that passes all checks. A target already held is not
                // replaced.
                return true;
            }
        }
        return false;
    }

    // Проверка, что сущность находится в радиусе 3 блоков от центра
    private boolean isInRange(Entity entity) {
        double centerX = locationX + 0.5F;
        double centerY = locationY + 0.5F;
        double centerZ = locationZ + 0.5F;
        double dx = entity.posX - centerX;
        double dy = entity.posY - centerY;
        double dz = entity.posZ - centerZ;
        // The squared distance is compared against 9 to avoid a square root. For example, offsets
        // of 2, 2 and 1 give 4 + 4 + 1 = 9, which is still in range.
        return dx * dx + dy * dy + dz * dz <= 9.0;
    }

    // Открывает экран настройки, когда игрок с настройщиком входит в аномалию
    private void updatePlayers() {
        if (!Environment.isServer) {
            EntityPlayer player = Minecraft.getMinecraft().thePlayer;
            if (player != null) {
                boolean inside = this.isInRange(player);
                // Only the outside-to-inside transition can open the screen. Staying inside does
                // not reopen it every tick.
                if (inside && !this.playerInside) {
                    this.playerInside = true;
                    if (player.getHeldItem() != null
                            && player.getHeldItem().getItem() instanceof ConfiguratorItem
                            && Minecraft.getMinecraft().currentScreen == null) {
                        Minecraft.getMinecraft().displayGuiScreen(new TeleportAnomalyScreen(this));
                    }
                } else if (!inside && this.playerInside) {
                    this.playerInside = false;
                }
            }
        }
    }

    // Ничего не делает с целью
    private void processTarget() {
        if (this.target instanceof IgnoredEntity) {
            return;
        }
        if (this.target instanceof EntityPlayer && !Environment.isServer
                && this.target == Minecraft.getMinecraft().renderViewEntity) {}
    }

    public float getFadeAmount() {
        return this.fadeAmount;
    }

    public Entity getTarget() {
        return this.target;
    }

    public String getLocation() {
        return this.currentPoint().location;
    }

    public void setLocation(String location) {
        // A null location is stored as an empty string, so readers and writeToTag never see null.
        this.currentPoint().location = location == null ? "" : location;
    }

    public int getTpX() {
        return this.currentPoint().tpX;
    }

    public void setTpX(int tpX) {
        this.currentPoint().tpX = tpX;
    }

    public int getTpY() {
        return this.currentPoint().tpY;
    }

    public void setTpY(int tpY) {
        this.currentPoint().tpY = tpY;
    }

    public int getTpZ() {
        return this.currentPoint().tpZ;
    }

    public void setTpZ(int tpZ) {
        this.currentPoint().tpZ = tpZ;
    }

    public int getChance() {
        return this.currentPoint().chance;
    }

    public void setChance(int chance) {
        this.currentPoint().chance = chance;
    }

    /**
     * Returns the internal list itself, so changes made by the caller change this anomaly's points
     * directly.
     */
    public List<TeleportPoint> getTeleportPoints() {
        return this.teleportPoints;
    }

    public void addTeleportPoint(String location, int tpX, int tpY, int tpZ) {
        this.teleportPoints.add(new TeleportPoint(location, tpX, tpY, tpZ, 100));
        // Adding the first point reselects index 0, which also resets the -1 left behind when the
        // last point was removed.
        if (this.teleportPoints.size() == 1) {
            this.selectedIndex = 0;
        }
    }

    public void removeTeleportPoint(int index) {
        if (index >= 0 && index < this.teleportPoints.size()) {
            this.teleportPoints.remove(index);
            // The selection is clamped rather than shifted. For example, with three points and
            // index 2 selected, removing index 2 leaves two points and selects index 1.
            if (this.selectedIndex >= this.teleportPoints.size()) {
                this.selectedIndex = this.teleportPoints.size() - 1;
            }
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex >= 0 && selectedIndex < this.teleportPoints.size()) {
            this.selectedIndex = selectedIndex;
        }
    }

    /**
     * An out-of-range index falls back to the selected point rather than failing.
     */
    public TeleportPoint getTeleportPoint(int index) {
        if (index >= 0 && index < this.teleportPoints.size()) {
            return this.teleportPoints.get(index);
        }
        return this.currentPoint();
    }

    public int getTeleportPointCount() {
        return this.teleportPoints.size();
    }

    public String getLocation(int index) {
        return this.getTeleportPoint(index).location;
    }

    public void setLocation(int index, String location) {
        // Because of that fallback, an invalid index edits the selected point.
        this.getTeleportPoint(index).location = location == null ? "" : location;
    }

    public int getTpX(int index) {
        return this.getTeleportPoint(index).tpX;
    }

    public int getTpY(int index) {
        return this.getTeleportPoint(index).tpY;
    }

    public int getTpZ(int index) {
        return this.getTeleportPoint(index).tpZ;
    }

    public int getChance(int index) {
        return this.getTeleportPoint(index).chance;
    }

    public void setTpX(int index, int tpX) {
        this.getTeleportPoint(index).tpX = tpX;
    }

    public void setTpY(int index, int tpY) {
        this.getTeleportPoint(index).tpY = tpY;
    }

    public void setTpZ(int index, int tpZ) {
        this.getTeleportPoint(index).tpZ = tpZ;
    }

    public void setChance(int index, int chance) {
        this.getTeleportPoint(index).chance = chance;
    }

    private TeleportPoint currentPoint() {
        if (this.teleportPoints.isEmpty()) {
            // The returned point is not added to the list, so edits made to it are discarded.
            return new TeleportPoint("", 0, 0, 0, 100);
        }
        if (this.selectedIndex < 0 || this.selectedIndex >= this.teleportPoints.size()) {
            this.selectedIndex = 0;
        }
        return this.teleportPoints.get(this.selectedIndex);
    }

    public String getSelectedFaction() {
        return this.selectedFaction;
    }

    public void setSelectedFaction(String faction) {
        this.selectedFaction = faction == null ? "" : faction;
    }

    public boolean isSelectedFaction() {
        return this.isSelectedFaction;
    }

    public void setIsSelectedFaction(boolean isSelectedFaction) {
        this.isSelectedFaction = isSelectedFaction;
    }

    public boolean isLifeTime() {
        return this.isLifeTime;
    }

    public void setLifeTime(boolean isLifeTime) {
        this.isLifeTime = isLifeTime;
    }

    public int getTimeToLife() {
        return this.timeToLife;
    }

    public void setTimeToLife(int timeToLife) {
        this.timeToLife = timeToLife;
    }

    public int getActiveEndTime() {
        return this.activeEndTime;
    }

    public void setActiveEndTime(int activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BoundingBox u_() {
        return RenderBounds.INFINITE;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public double q_() {
        return 16384.0;
    }

    @Override
    public void readFromTag(NBTTagCompound tag) {
        super.readFromTag(tag);
        this.teleportPoints.clear();
        // 9 and 10 are the NBT type ids for list and compound tags. Each list entry becomes one
        // point, in order.
        if (tag.hasKey("teleportPoints", 9)) {
            NBTTagList list = tag.getTagList("teleportPoints", 10);
            for (int i = 0; i < list.tagCount(); i++) {
                NBTTagCompound pointTag = list.getCompoundTagAt(i);
                TeleportPoint point = new TeleportPoint(pointTag.getString("location"),
                        pointTag.getInteger("tpX"),
                        pointTag.getInteger("tpY"),
                        pointTag.getInteger("tpZ"),
                        pointTag.getInteger("chance"));
                this.teleportPoints.add(point);
            }
        } else if (tag.hasKey("tpX") || tag.hasKey("tpY") || tag.hasKey("tpZ")
                || tag.hasKey("location") || tag.hasKey("chance")) {
            // Формат с одной точкой без списка
            String location = tag.getString("location");
            int tpX = tag.getInteger("tpX");
            int tpY = tag.getInteger("tpY");
            int tpZ = tag.getInteger("tpZ");
            // Only the single-point layout defaults a missing chance to 100. List entries without
            // a chance read as 0.
            int chance = tag.hasKey("chance") ? tag.getInteger("chance") : 100;
            this.teleportPoints.add(new TeleportPoint(location, tpX, tpY, tpZ, chance));
        }
        // These getters return an empty string, 0 or false for missing keys, so an older tag
        // leaves the gate settings at those values.
        this.selectedFaction = tag.getString("selectedFaction");
        this.isSelectedFaction = tag.getBoolean("isSelectedFaction");
        this.isLifeTime = tag.getBoolean("isLifeTime");
        this.timeToLife = tag.getInteger("timeToLife");
        // The day-window end is stored under the key timeToDead, the same key writeToTag uses.
        this.activeEndTime = tag.getInteger("timeToDead");
        // selectedIndex is not stored, so the index held in memory is kept only if it is still
        // valid for the loaded list.
        if (this.selectedIndex < 0 || this.selectedIndex >= this.teleportPoints.size()) {
            this.selectedIndex = 0;
        }
    }

    @Override
    public void writeToTag(NBTTagCompound tag) {
        // Always writes the list layout, so a tag read in the single-point layout is saved in the
        // list layout next time.
        NBTTagList list = new NBTTagList();
        for (TeleportPoint point : this.teleportPoints) {
            NBTTagCompound pointTag = new NBTTagCompound();
            pointTag.setString("location", point.location);
            pointTag.setInteger("tpX", point.tpX);
            pointTag.setInteger("tpY", point.tpY);
            pointTag.setInteger("tpZ", point.tpZ);
            pointTag.setInteger("chance", point.chance);
            list.appendTag(pointTag);
        }
        tag.setTag("teleportPoints", list);
        tag.setString("selectedFaction", this.selectedFaction);
        tag.setBoolean("isSelectedFaction", this.isSelectedFaction);
        tag.setBoolean("isLifeTime", this.isLifeTime);
        tag.setInteger("timeToLife", this.timeToLife);
        tag.setInteger("timeToDead", this.activeEndTime);
        // The base class writes its own data after this class's keys are set.
        super.writeToTag(tag);
    }

    @Override
    public void onDataPacket(NetworkManager connection, S35PacketUpdateTileEntity packet) {
        // The packet's compound is applied before the base handler runs. Since readFromTag clears
        // the list first, the client's points are replaced by those in the packet.
        this.readFromTag(packet.func_148857_g());
        super.onDataPacket(connection, packet);
    }

}
