package gui;

import com.google.gson.annotations.SerializedName;

import org.lwjglx.util.vector.Vector3f;

/**
 * Represents a link between two nodes - master-slave relationship
 */
public class NodeLink {
    /**
     * Master node (name) - the one that controls movement and position
     */
    @SerializedName("masterNode")
    public String masterNode;
    
    /**
     * Slave node (name) - the one that follows the master
     */
    @SerializedName("slaveNode")
    public String slaveNode;
    
    /**
     * Start time of the link (inclusive)
     */
    @SerializedName("startTime")
    public float startTime;
    
    /**
     * End time of the link (inclusive), -1 means infinite
     */
    @SerializedName("endTime")
    public float endTime;
    
    /**
     * Whether to link position
     */
    @SerializedName("linkPosition")
    public boolean linkPosition = true;
    
    /**
     * Whether to link rotation
     */
    @SerializedName("linkRotation")
    public boolean linkRotation = true;
    
    /**
     * Whether to link scale
     */
    @SerializedName("linkScale")
    public boolean linkScale = false;
    
    /**
     * Position offset from master to slave
     */
    @SerializedName("offset")
    public Vector3f offset = new Vector3f(0, 0, 0);
    
    /**
     * Rotation offset from master to slave
     */
    @SerializedName("rotationOffset")
    public Vector3f rotationOffset = new Vector3f(0, 0, 0);
    
    /**
     * Default constructor for Gson
     */
    public NodeLink() {
    }
    
    /**
     * Constructor with parameters
     */
    public NodeLink(String masterNode, String slaveNode, float startTime) {
        this.masterNode = masterNode;
        this.slaveNode = slaveNode;
        this.startTime = startTime;
        // Open-ended, so the link stays active from startTime onward.
        this.endTime = -1; // infinite by default
    }
    
    /**
     * Checks if the link is active at given time
     */
    public boolean isActiveAt(float time) {
        // Any negative endTime counts as open-ended, not only -1. Both bounds are inclusive: with
        // startTime 2 and endTime 5, time 5 is active and 5.01 is not.
        return time >= startTime && (endTime < 0 || time <= endTime);
    }
    
    /**
     * Creates a copy of this link
     */
    public NodeLink copy() {
        // The no-arg constructor leaves endTime at 0, so every field is assigned below.
        NodeLink copy = new NodeLink();
        copy.masterNode = this.masterNode;
        copy.slaveNode = this.slaveNode;
        copy.startTime = this.startTime;
        copy.endTime = this.endTime;
        copy.linkPosition = this.linkPosition;
        copy.linkRotation = this.linkRotation;
        copy.linkScale = this.linkScale;
        // A new vector is made so editing the copy's offsets leaves this link unchanged. Both
        // offsets must be non-null here.
        copy.offset = new Vector3f(this.offset);
        copy.rotationOffset = new Vector3f(this.rotationOffset);
        return copy;
    }
}
