/*
 * Random-access byte source: read at a position, report the total size, close.
 */
package app.media;

import java.io.IOException;

public interface DataSource2 {

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
