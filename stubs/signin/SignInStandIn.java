package signin;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Stand-in for the sign-in service: the code holds no sign-in set-up (no authentication mechanism, identity
 * provider or permission), so the authentication and authorization filters pass each request on unchanged.
 */
public class SignInStandIn implements Handler<RoutingContext> {
    @Override
    public void handle(RoutingContext event) {
        event.next();
    }
}
