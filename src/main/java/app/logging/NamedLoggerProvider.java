/*
 * Contract pairing a name with an slf4j Logger, the same two methods as LoggerSource.
 */
package app.logging;

public interface NamedLoggerProvider {
    String getName();

    org.slf4j.Logger getLogger();

}
