package app.log;

/**
 * A way of printing log lines; LogcatPrinter prints them to logcat.
 */
public interface LogPrinter {
}
