package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Guild {
	private int id;
	private String name;
	private Relation relation;
	private List<Gamer> members = new ArrayList<>();
}
