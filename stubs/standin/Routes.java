// Stand-in server: one area's routes (HTTP paths and websockets), registered on the Router at start.
package standin;

public interface Routes {
    void register(Router router);
}
