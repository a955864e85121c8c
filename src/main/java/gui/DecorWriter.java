/*
 * Contract for objects that write their own content to a Writer.
 */
package gui;

import java.io.IOException;
import java.io.Writer;

public interface DecorWriter {

    void write(Writer writer) throws IOException;

}
