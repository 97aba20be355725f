/*
 * One link in the push-message chain: the Router stores itself in router before calling the
 * handler, and proceed() passes the message on to the route of type + 1.
 */
package app.router;

/**
 * A route of the push-message router, keyed by type. A route that does not handle the message
 * passes it to the next type through proceed().
 */
public class Route {

    public final int type;
    public final Handler handler;
    /**
     * Set by the router when it runs this route.
     */
    public Router router;

    public Route(int type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }

    public void proceed() {
        // Does nothing until a router has run this route.
        if (router != null) {
            router.run(type + 1);
        }
    }

    public interface Handler {
        void handle(Route route);
    }
}
