/*
 * Base for providers that turn a position and title into a span.
 */
package oms.mmc.tools;

public abstract class LinkSpanProvider {

    public abstract Object createSpan(String position, String title);

    public abstract String getType();
}
