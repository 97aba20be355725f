/*
 * Unchecked exception with a public message field, kept apart from Throwable's message.
 */
package app.api;

public class ApiException extends RuntimeException {

    public String message;

}
