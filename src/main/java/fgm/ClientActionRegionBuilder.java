package fgm;

import lombok.Generated;
import gui.Region;

@Generated
public abstract class ClientActionRegionBuilder<C extends ClientActionRegion, B extends ClientActionRegionBuilder<C, B>> {
    @Generated
    ActionType type;
    @Generated
    int id;
    @Generated
    Region region;
    @Generated
    float power;
    @Generated
    float level;
    @Generated
    AttributeType attribute;
    @Generated
    String name;
    @Generated
    boolean clans;
    @Generated
    boolean stalkers;
    @Generated
    boolean bandits;
    @Generated
    int x;
    @Generated
    int y;
    @Generated
    int z;
    @Generated
    String newLocation;
    @Generated
    int plusY;
    @Generated
    String command;
    @Generated
    int timeToTrigger;
    @Generated
    int dialogId;
    @Generated
    String useName;
    @Generated
    int useTime;
    @Generated
    String playlist;
    @Generated
    int minArts;
    @Generated
    int maxArts;
    @Generated
    int minArtsChance;
    @Generated
    int maxArtsChance;
    @Generated
    String artsPropsName;

    @Generated
    public B type(ActionType type) {
        this.type = type;
        return self();
    }

    @Generated
    public B id(int id) {
        this.id = id;
        return self();
    }

    @Generated
    public B region(Region region) {
        this.region = region;
        return self();
    }

    @Generated
    public B power(float power) {
        this.power = power;
        return self();
    }

    @Generated
    public B level(float level) {
        this.level = level;
        return self();
    }

    @Generated
    public B attribute(AttributeType attribute) {
        this.attribute = attribute;
        return self();
    }

    @Generated
    public B name(String name) {
        this.name = name;
        return self();
    }

    @Generated
    public B clans(boolean clans) {
        this.clans = clans;
        return self();
    }

    @Generated
    public B stalkers(boolean stalkers) {
        this.stalkers = stalkers;
        return self();
    }

    @Generated
    public B bandits(boolean bandits) {
        this.bandits = bandits;
        return self();
    }

    @Generated
    public B x(int x) {
        this.x = x;
        return self();
    }

    @Generated
    public B y(int y) {
        this.y = y;
        return self();
    }

    @Generated
    public B z(int z) {
        this.z = z;
        return self();
    }

    @Generated
    public B newLocation(String newLocation) {
        this.newLocation = newLocation;
        return self();
    }

    @Generated
    public B plusY(int plusY) {
        this.plusY = plusY;
        return self();
    }

    @Generated
    public B command(String command) {
        this.command = command;
        return self();
    }

    @Generated
    public B timeToTrigger(int timeToTrigger) {
        this.timeToTrigger = timeToTrigger;
        return self();
    }

    @Generated
    public B dialogId(int dialogId) {
        this.dialogId = dialogId;
        return self();
    }

    @Generated
    public B useName(String useName) {
        this.useName = useName;
        return self();
    }

    @Generated
    public B useTime(int useTime) {
        this.useTime = useTime;
        return self();
    }

    @Generated
    public B playlist(String playlist) {
        this.playlist = playlist;
        return self();
    }

    @Generated
    public B minArts(int minArts) {
        this.minArts = minArts;
        return self();
    }

    @Generated
    public B maxArts(int maxArts) {
        this.maxArts = maxArts;
        return self();
    }

    @Generated
    public B minArtsChance(int minArtsChance) {
        this.minArtsChance = minArtsChance;
        return self();
    }

    @Generated
    public B maxArtsChance(int maxArtsChance) {
        this.maxArtsChance = maxArtsChance;
        return self();
    }

    @Generated
    public B artsPropsName(String artsPropsName) {
        this.artsPropsName = artsPropsName;
        return self();
    }

    @Generated
    protected abstract B self();

    @Generated
    public abstract C build();

    @Override
    @Generated
    public String toString() {
        return "ClientActionRegion.ClientActionRegionBuilder(type="
                + this.type + ", id="
                + this.id + ", region="
                + this.region + ", power="
                + this.power + ", level="
                + this.level + ", attribute="
                + this.attribute + ", name="
                + this.name + ", clans="
                + this.clans + ", stalkers="
                + this.stalkers + ", bandits="
                + this.bandits + ", x="
                + this.x + ", y="
                + this.y + ", z="
                + this.z + ", newLocation="
                + this.newLocation + ", plusY="
                + this.plusY + ", command="
                + this.command + ", timeToTrigger="
                + this.timeToTrigger + ", dialogId="
                + this.dialogId + ", useName="
                + this.useName + ", useTime="
                + this.useTime + ", playlist="
                + this.playlist + ", minArts="
                + this.minArts + ", maxArts="
                + this.maxArts + ", minArtsChance="
                + this.minArtsChance + ", maxArtsChance="
                + this.maxArtsChance + ", artsPropsName="
                + this.artsPropsName + ")";
    }
}
