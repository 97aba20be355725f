/*
 * Holds routes in a SparseArray by type; dispatch() starts at type 0 and each route that declines
 * calls proceed(), so types must have no gaps.
 */
package app.router;

import android.util.SparseArray;

/**
 * Offers the message to the routes by type, starting with type 0, until one handles it.
 */
public class Router {

    public final SparseArray<Route> routes;

    public Router(SparseArray<Route> routes) {
        this.routes = routes;
    }

    public void dispatch() {
        run(0);
    }

    /**
     * A missing type ends the dispatch unhandled.
     */
    public void run(int type) {
        Route route = routes.get(type);
        if (route == null) {
            return;
        }
        // Stored before handle() so the route's proceed() can call back into run().
        route.router = this;
        route.handler.handle(route);
    }
}
