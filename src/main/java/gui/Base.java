package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A clan base that can be captured (TerritoryCaptureScreen): its name, owning clan (empty: none),
 * type, capture time and day of the week (Calendar's), map location, daily income and the players
 * who have visited it.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class Base {
    private String name = "";
    private String owner = "";
    private String baseType = "";
    private String captureTime = "";
    private int captureDay;
    private String location = "";
    private int income;
    private List<String> visitors = new ArrayList<>();
}
