// Replacement for room-rxjava3's EmptyResultSetException (not served here): a query for one row found none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
