package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * The region editor's unsaved values of one region (RegionEditorWindow): null where a value was not
 * given, which leaves the region's own value.
 */
@Getter
@Setter
public class RegionEditState {
    private String name;
    private String playlist;
    private Integer x;
    private Integer y;
    private Integer z;
    private Float power;
    private Float level;
    private String attribute;
    public Boolean saveClan;
    public Boolean saveStalkers;
    public Boolean saveBandits;
    private String newLocation;
    private String command;
    private Integer timeToTrigger;
    private Integer dialogId;
    private String useName;
    private Integer useTime;
    private Integer minArts;
    private Integer maxArts;
    private Integer minArtsChance;
    private Integer maxArtsChance;
    private String artsPropsName;
}
