package fgm;

import lombok.Getter;
import lombok.Setter;

/** A member of a guild, as the clans' client cache holds it. */
@Getter
@Setter
public class Gamer {
	private int id;
	private String name;
}
