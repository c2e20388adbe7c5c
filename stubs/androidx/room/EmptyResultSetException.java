// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (room-rxjava2 is not served at the project's Room version 2.4.2).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
