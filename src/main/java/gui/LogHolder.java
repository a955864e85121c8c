package gui;

import org.apache.logging.log4j.Logger;

public class LogHolder {
	public static Logger logger;
}
