/*
 * Empty StatusListener. An instance is enough to pass StatusPage's non-null listener check.
 */
package app.status;

public class DefaultStatusListener implements StatusHelper.StatusListener {

}
