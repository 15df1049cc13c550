/*
 * Registers three beans, each made by a plain supplier: a request-scoped CurrentVertxRequest, and
 * an application-scoped SmallRyeHealthReporter and OpenApiDocumentService. On lookup, a SimpleBean
 * asks the active context of its scope, which calls create on first use and keeps the result.
 * healthReporter fills the reporter's private fields through inject, using config values with
 * defaults. Only the request bean hands out a proxy, and its getCurrent and setCurrent each
 * resolve the instance of the request active at that moment.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.vertx.ext.web.RoutingContext;

/**
 * The beans that the handlers look up, which no build generates here. Each instance lives in its scope's context;
 * the request-scoped CurrentVertxRequest is handed out as a proxy that reaches the current request's instance.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        // The proxy has to refer to request, so request must exist first; the proxy is therefore
        // built afterwards and stored in the bean's field instead of being passed to the
        // constructor.
        SimpleBean<CurrentVertxRequest> request = new SimpleBean<>(CurrentVertxRequest.class, RequestScoped.class,
                CurrentVertxRequest::new);
        // Forwards the members the handlers call.
        request.proxy = new CurrentVertxRequest() {
            @Override
            public RoutingContext getCurrent() {
                // The instance is looked up again on each call and never kept, so a call made
                // while one request is handled reaches that request's own instance.
                return request.instance().getCurrent();
            }

            @Override
            public CurrentVertxRequest setCurrent(RoutingContext current) {
                return request.instance().setCurrent(current);
            }
        };
        return new Components(List.of(request,
                new SimpleBean<>(SmallRyeHealthReporter.class, ApplicationScoped.class,
                        Default_ComponentsProvider::healthReporter),
                new SimpleBean<>(OpenApiDocumentService.class, ApplicationScoped.class,
                        () -> new OpenApiDocumentService(null, ConfigProvider.getConfig()))),
                List.of(), List.of(), Map.of());
    }

    // Sets what CDI would inject into the reporter's fields.
    static SmallRyeHealthReporter healthReporter() {
        // Each value falls back to a default when its key is absent: with no
        // io.smallrye.health.timeout.seconds the timeout is 60, and with no emptyChecksOutcome the
        // outcome is UP.
        Config config = ConfigProvider.getConfig();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // These names must match the reporter's declared field names exactly; a name it lacks
        // makes inject throw IllegalStateException, so creating the bean fails.
        inject(reporter, "livenessHealthRegistry", new LivenessHealthRegistry());
        inject(reporter, "readinessHealthRegistry", new ReadinessHealthRegistry());
        inject(reporter, "wellnessHealthRegistry", new WellnessHealthRegistry());
        inject(reporter, "startupHealthRegistry", new StartupHealthRegistry());
        inject(reporter, "beanManager", Arc.container().beanManager());
        inject(reporter, "emptyChecksOutcome",
                config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP"));
        inject(reporter, "timeoutSeconds",
                config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60));
        return reporter;
    }

    /**
     * Looks for the field only among those declared by the object's own runtime class, not its
     * superclasses, and setAccessible lets it write private ones. NoSuchFieldException and
     * IllegalAccessException are wrapped in IllegalStateException; a value of the wrong type makes
     * Field.set throw IllegalArgumentException, which goes out unwrapped.
     */
    static void inject(Object bean, String field, Object value) {
        try {
            Field target = bean.getClass().getDeclaredField(field);
            target.setAccessible(true);
            target.set(bean, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static class SimpleBean<T> implements InjectableBean<T> {
        final Class<T> type;
        final Class<? extends Annotation> scope;
        final Supplier<T> creator;
        /**
         * Null except on the request bean, where getComponents sets it; while it is null, get
         * returns the context's instance itself.
         */
        T proxy;

        SimpleBean(Class<T> type, Class<? extends Annotation> scope, Supplier<T> creator) {
            this.type = type;
            this.scope = scope;
            this.creator = creator;
        }

        T instance() {
            return Arc.container().getActiveContext(scope).get(this, new CreationalContextImpl<>(this));
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return proxy != null ? proxy : instance();
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return creator.get();
        }

        @Override
        public String getIdentifier() {
            return type.getName();
        }

        @Override
        public Set<Type> getTypes() {
            // Object is listed so that a lookup by Object also matches; a lookup by any other
            // supertype of type does not match.
            return Set.of(type, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }
    }
}
