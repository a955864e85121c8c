/*
 * Holds globally shared mutable values for the rest of the program: fixed colors, flags, scale
 * factors, list indices, timing values and shared helper objects, with no methods of its own.
 * Static fields are one copy per class load that any code can read or change directly, so nothing
 * here guards their order of use or concurrent access. Instance fields exist separately in each
 * SharedState object.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.client.renderer.Tessellator;
import gui.Color;

public class SharedState {

	private static long lastTickNanos = 0;
	private static boolean loaded = false;

	/**
	 * Each of these fixed colors is built once, from three integer components, when the class
	 * initializes.
	 */
	public static final Color COLOR_WHITE = new Color(255, 255, 255);
	public static final Color COLOR_GOLD = new Color(255, 229, 149);
	public static final Color COLOR_GREY_DARK = new Color(100, 100, 100);
	public static final Color COLOR_CREAM = new Color(255, 253, 227);
	public static final Color COLOR_GREY = new Color(141, 141, 141);
	public static final Color COLOR_GREY_MID = new Color(113, 113, 113);
	public static final Color COLOR_AMBER = new Color(255, 223, 126);
	public static final Color COLOR_OLIVE = new Color(127, 165, 110);
	public static final Color COLOR_ROSE = new Color(215, 114, 114);
	/**
	 * Static initializers run in textual order, so this must stay above floatG, which reads
	 * COLOR_DEFAULT.settings while the class initializes; moved below it, COLOR_DEFAULT would
	 * still be null there and initialization would fail.
	 */
	public static final Palette COLOR_DEFAULT = Palette.getDefault();
	public static boolean flagA = false;
	public static float scaleA = 0f;

	public static boolean dd_speakItem = false;
	public static boolean dd_visible = false;
	/**
	 * Unlike the static fields, this and the other non-static fields start fresh in every new
	 * SharedState instance.
	 */
	public float offsetA = 0f;
	public float stepA = 0.01f;
	int counterA = 0;
	boolean flagD = false;
	Config configA = new Config();
	public static Entry entryA = new Entry();
	public static Handler handlerA = new Handler();
	boolean flagE = false;
	public static boolean flagF = false;

	public static ArrayList<Item> itemList = new ArrayList<Item>();
	public static double doubleA;
	public static double doubleB;
	public static float floatA;
	List<String> stringList = new ArrayList<String>();
	float floatB = 0f;
	boolean flagG = false;
	float floatC = 0f;
	boolean flagH = false;

	Color COLOR_HOVER = new Color(255.0f, 255.0f, 255.0f, 0.99f);
	Color COLOR_DIM = new Color(120.0f, 120.0f, 120.0f, 0.6f);
	/**
	 * This reads the constant on gui.Color, not COLOR_WHITE declared above.
	 */
	Color COLOR_DIM_ALT = Color.COLOR_WHITE;

	public static float floatD = 0f;
	public static float scaleB = 1.0f;
	public static float scaleC = 1.0f;
	public static float scaleD = 1.0f;

	/**
	 * Indices start at -1, which no list position can hold, so it marks "none chosen".
	 */
	public static int indexA = -1;
	public static int indexB = -1;
	public static int indexC = -1;
	/**
	 * Final fixes only the reference; the list contents can still change.
	 */
	private static final List<Slot> slotList = new ArrayList<>();
	
	private static long timeA = 0;

	private static final long TIMEOUT_SHORT = 100;
	private static final long TIMEOUT_LONG = 60000;

	public static int indexD = -1;
	public static int indexE = -1;
	public static int indexF = -1;
	private float floatE;

	private boolean flagI = true;
	private boolean flagJ = false;
	private boolean flagK = false;

	public static List<String> stringListB = new ArrayList<String>();
	public static long longA;
	public static float floatF;

	private Window windowA = null;
	private Layout layoutA = new Layout();
	private static boolean flagL = true;
	private static int indexG = -1;
	Renderer rendererA = new Renderer();
	/**
	 * A single static Tessellator is created at class load and shared by all users.
	 */
	public static Tessellator tessellatorA = new Tessellator();
	Font fontA = new Font();

	public static float scaleE = 1.0f;
	public static float scaleF = 1.0f;
	public static float scaleG = 1.0f;
	private static boolean flagM = false;
	// taken from the default palette at class load
	public static float floatG = SharedState.COLOR_DEFAULT.settings.scale;
	public static long longB = 0;

	public static boolean flagN = false;
	public static float floatH = 0;
	public static float floatI = 0;
	public static float floatJ = 0;
	public static boolean flagO = false;

}
