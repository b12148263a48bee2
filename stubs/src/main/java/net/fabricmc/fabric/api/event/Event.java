// Fabric API stand-in: the invoker calls each listener; a false wins.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.*;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Class<T> type) {
        invoker = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                if (Boolean.FALSE.equals(method.invoke(listener, args))) {
                    return false;
                }
            }
            return method.getReturnType() == boolean.class ? true : null;
        }));
    }

    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
