/*
 * UI component whose only state is an active flag; Lombok generates its builder, constructor,
 * equality and text form.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class DropDownList implements UiComponent {
    @Getter
    @Setter
    private boolean active;
}
