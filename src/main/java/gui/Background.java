/*
 * Lombok-generated data holder for a single color, paintable and buildable through
 * BackgroundBuilder.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder(builderClassName = "BackgroundBuilder", buildMethodName = "build")
@Data
@AllArgsConstructor
public class Background implements Paintable
{
    public Color color;
}
