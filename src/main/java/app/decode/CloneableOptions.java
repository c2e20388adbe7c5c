/*
 * Makes clone public; Object.clone gives subclasses a shallow field copy.
 */
package app.decode;

public abstract class CloneableOptions implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
