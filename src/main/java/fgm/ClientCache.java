package fgm;

import java.util.ArrayList;
import java.util.List;

public class ClientCache {

	public static List amishCarts = new ArrayList<>();

	public static List pendingEntries = new ArrayList<>();

}
