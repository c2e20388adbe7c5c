/*
 * Declares read-only views over items made of indexed title/value pairs that can also be searched
 * by name. Sub-interfaces add start and end positions, a count, or a name, and NamedCountedItem
 * also adds a method string and a body whose reading may throw IOException.
 */
package api.model;

import java.io.IOException;

public class ApiTypes {
    public interface Item {
        String getTitleAt(int index);
        int size();
        String getValueAt(int index);
        String findValue(String name);
    }

    public interface IndexedItem extends Item {
        int getStart();
        int getEnd();
    }

    public interface CountedItem extends Item {
        int getCount();
    }

    public interface NamedIndexedItem extends IndexedItem {
        String getName();
    }

    public interface NamedCountedItem extends CountedItem {
        String getName();
        byte[] body() throws IOException;
        String method();
    }
}
