package gui;

import lombok.Data;

/**
 * A zone as the client colours and lays it out: its type and, for a zone of type INFECTION, the
 * kind of infection it spreads (null for the other types).
 */
@Data
public class Zone {

    private ZoneType type;
    private InfectionType infectionType;
}
