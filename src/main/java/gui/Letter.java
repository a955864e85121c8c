/*
 * Holds one letter record as a Lombok data class, which generates accessors, equals/hashCode and
 * both constructors; only toString is written by hand.
 */
package gui;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Letter {
    private long letterId;
    private String playerName;
    private String authorName;
    private byte[] itemsInfo;
    private int money;
    private String message;
    private long time;
    private boolean received;
    private boolean read;

    @Override
    public String toString() {
        // Arrays.toString prints the bytes' values rather than the array reference, and prints
        // "null" when itemsInfo is unset.
        return "Letter(letter_id=" + getLetterId()
                + ", player_name=" + getPlayerName()
                + ", author_name=" + getAuthorName()
                + ", items_info=" + Arrays.toString(getItemsInfo())
                + ", money=" + getMoney() + ", message="
                + getMessage() + ", time="
                + getTime() + ", received="
                + isReceived() + ", read="
                + isRead() + ")";
    }
}
