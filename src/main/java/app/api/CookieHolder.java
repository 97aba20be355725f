/*
 * Empty interface; SessionCookieJar casts its holder to CookieStore before use.
 */
package app.api;

public interface CookieHolder {

}
