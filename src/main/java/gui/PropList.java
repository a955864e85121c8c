/*
 * Groups client props under an x, z position and a dimension id; the constructor leaves id at
 * zero, and Lombok's @Data supplies accessors, equals and hashCode.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PropList {
    private int id;
    private int x;
    private int z;
    private int dimId;
    private List<ClientProp> clientProps = new ArrayList<>();

    public PropList(int x, int z, int dimId){
        this.x = x;
        this.z = z;
        this.dimId = dimId;
    }

    public void addClientProp(ClientProp clientProp){
        clientProps.add(clientProp);
    }

    public void removeClientProp(ClientProp clientProp){
        // Removes only the first equal entry, and an absent prop leaves the list unchanged.
        clientProps.remove(clientProp);
    }
}
