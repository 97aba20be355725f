/*
 * Has no members; LogcatPrinter.printLine throws when its formatter is null.
 */
package app.log;

public class LogFormatter {
}
