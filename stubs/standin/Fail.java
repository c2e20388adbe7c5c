// Stand-in server: an error answer (the envelope's code and msg) that a route throws.
package standin;

public class Fail extends RuntimeException {
    /** The code the app's checkResponse/handleResponse treat as "log in again". */
    public static final int LOGIN_EXPIRED = 1007;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;

    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
