/*
 * Keeps a shared static list of marks, each with a position, description, radius and quest id,
 * which Gson reads and writes under the given field names. Checking expiry by id looks the mark up
 * in that list, and an expired mark is removed from the list during the check.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class MarkClient {
    public static List<MarkClient> instances = new ArrayList<>();
    public static int nextId = -1;
    public static List<Integer> expiredIds = new ArrayList<>();
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("x")
    private float x;
    @SerializedName("y")
    private float y;
    @SerializedName("z")
    private float z;
    @SerializedName("timeAppearance")
    private long timeAppearance;
    @SerializedName("location")
    private String location;
    @SerializedName("simple")
    private boolean simple;
    @SerializedName("radius")
    private double radius;
    @SerializedName("questId")
    private int questId;

    /**
     * An id with no mark in the list counts as expired, so a mark removed by an earlier check
     * still reads as expired.
     */
    public static boolean isExpired(int markId) {
        MarkClient mark = MarkClient.findById(markId);
        if (mark != null) {
            return mark.isExpired();
        }
        return true;
    }

    /**
     * Scans in order, skipping null entries, so duplicate ids resolve to the earliest matching
     * mark.
     */
    public static MarkClient findById(int markId) {
        if (MarkClient.instances == null) return null;
        for (MarkClient mark : MarkClient.instances) {
            if (mark == null) continue;
            if (mark.getId() == markId) return mark;
        }
        return null;
    }

    // Removes this mark from the list once its appearance time has passed.
    public boolean isExpired() {
        // A timeAppearance of zero or below never expires; with 1000, the mark expires once the
        // clock passes 1000 ms.
        if (this.timeAppearance > 0 && System.currentTimeMillis() > this.timeAppearance) {
            // Removal uses the Lombok-generated equals, so the first entry equal to this mark in
            // every field is dropped.
            MarkClient.instances.remove(this);
            return true;
        }
        return false;
    }
}
