/*
 * Lombok @Data holder: fixed name, location, online flag; settable x, y, z.
 */
package gui;

import lombok.Data;

@Data
public class TeamMember {
    private final String name;
    private final String location;
    private final boolean online;
    private float x;
    private float y;
    private float z;
}
