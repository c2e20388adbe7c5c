/*
 * Contract pairing a name with an slf4j Logger.
 */
package app.logging;

public interface LoggerSource {
    String getName();
    org.slf4j.Logger getLogger();

}
