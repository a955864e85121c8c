/*
 * Holds one mutable value of any type, with Lombok-generated accessors and equality.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ZoneData<T> {
    private T value;

    @Override
    public String toString() {
        return "FZoneData(value=" + getValue() + ")";
    }
}
