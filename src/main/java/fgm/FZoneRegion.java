/*
 * Lombok data holder that wraps a single BaseData instance.
 */
package fgm;

import gui.BaseData;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FZoneRegion {
    private BaseData instance;
}
