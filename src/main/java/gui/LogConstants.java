package gui;

import java.text.SimpleDateFormat;

/**
 * The time stamp LogFormatter puts at the start of each log line.
 */
class LogConstants {
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss");
}
