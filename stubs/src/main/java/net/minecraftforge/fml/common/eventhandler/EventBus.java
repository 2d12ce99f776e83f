// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();
	/** A class registers its static subscribers, an object its instance subscribers. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				listeners.add(new Object[] { isClass ? null : target, method });
			}
		}
	}
	public void clear() { listeners.clear(); }
	public boolean post(Event event) {
		// Every matching listener runs in registration order, even once the event is canceled,
		// unlike Forge, which orders listeners by priority.
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
				}
			}
		}
		return event.isCanceled();
	}
}
