package fgm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Guild {
	private int id;
	private String name;
	private Relation relation;
}
