/*
 * Builds one of four kinds of object from a DependencyContainer, choosing by the integer kind
 * fixed at construction. The four shared constants cover kinds 0 to 3. Kinds 0, 1 and 3 pass the
 * container to a registrar's static method, while kind 2 assembles a ServiceInstance from the
 * container's own entries.
 */
package app.components;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import config.AppConfig;

import inject.DependencyContainer;
import inject.InstanceFactory;
import inject.ScopedContainer;

import services.ServiceDependency;
import services.ServiceInstance;

public final class ComponentFactory implements InstanceFactory {

    public static final ComponentFactory ABT_REGISTRAR = new ComponentFactory(0);

    public static final ComponentFactory TRANSPORT_REGISTRAR = new ComponentFactory(1);

    public static final ComponentFactory COMPONENT_REGISTRAR = new ComponentFactory(2);

    public static final ComponentFactory MESSAGING_REGISTRAR = new ComponentFactory(3);

    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        int i = this.kind;
        if (i == 0) {
            return AbtRegistrar.ooooooo(container);
        }
        if (i == 1) {
            return TransportRegistrar.ooooooo(container);
        }
        // Any kind other than 0, 1 or 2 lands here, so a new ComponentFactory(7) behaves like
        // MESSAGING_REGISTRAR.
        if (i != 2) {
            return FirebaseMessagingRegistrar.ooooooo(container);
        }
        // Kind 2 needs a ScopedContainer, or the cast throws ClassCastException. The context and
        // config value are fetched now, while the other two dependencies are passed on as whatever
        // getProvider and getLazy return.
        ScopedContainer scoped = (ScopedContainer) container;
        return new ServiceInstance(scoped.get(Context.class), scoped.get(AppConfig.class).getValue(), scoped.getProvider(ServiceDependency.class), scoped.getLazy(platform.PlatformDependency.class));
    }
}
