package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What a donate button shows: a title, a line of description and the amount drawn before the
 * currency icon.
 */
@Getter
@AllArgsConstructor
public class DonateIcon {
    private final String title;
    private final String description;
    private final double amount;
}
