/*
 * Maps fixed upper-case location keys to Russian display names. Any key not listed, including
 * misspelled or lower-case keys, falls through to "DEV".
 */
package gui;

public class Localization {
	public static String translate(String key) {
		switch (key) {
		case "DITYATKI":
			return "Дитятки";
		case "KORDON":
			return "Кордон";
		case "BOLOTA":
			return "Болота";
		case "LOSHINA":
			return "Лощина";
		case "SVALKA":
			return "Свалка";
		case "DOLINA":
			return "Темная долина";
		case "AGROPROM":
			return "Агропром";
		case "NEW_BAR":
			return "Промзона";
		case "BAR":
			return "Бар";
		case "ARMS":
			return "Арм. склады";
		default:
			return "DEV";
		}
	}
}
