/*
 * Formats java.util.logging records as one text block. The block holds a bracketed timestamp, the
 * level, and the calling class and line, followed by either the attached exception's stack trace
 * or the message and the platform line separator.
 */
package gui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

class LogFormatter extends Formatter {

    public String format(LogRecord record) {
        // Frame 8 is a fixed stack depth taken to be the code that made the log call; a different
        // call chain through the logger would report another frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[8];
        String className = caller.getClassName();
        int lineNumber = caller.getLineNumber();
        String logText = "[" + className + ":" + lineNumber + "] ";

        StringBuilder header = new StringBuilder();
        header.append("[")
              .append(LogConstants.DATE_FORMAT.format(new Date(record.getMillis())))
              .append("][")
              .append(record.getLevel())
              .append("]")
              .append(logText);

        // An attached exception's stack trace takes the place of the message, and printStackTrace
        // supplies its own line endings.
        if (record.getThrown() != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            record.getThrown().printStackTrace(printWriter);
            header.append(stringWriter.toString());
        }
        else {
            header.append(record.getMessage()).append(System.getProperty("line.separator"));
        }

        return header.toString();
    }
}
