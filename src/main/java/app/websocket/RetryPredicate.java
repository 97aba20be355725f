/*
 * Decides which failures are retried: true only for IOException or TimeoutException, including
 * their subclasses.
 */
package app.websocket;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RetryPredicate implements Predicate<Throwable> {

    public RetryPredicate(WebSocketManager manager) {
    }

    @Override
    public boolean test(Throwable throwable) throws Exception {
        return (throwable instanceof IOException ||
                throwable instanceof TimeoutException);
    }
}
