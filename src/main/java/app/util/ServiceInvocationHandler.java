/*
 * Handles calls made on a dynamic proxy of a service interface. Methods declared by Object run
 * against the handler itself, and default interface methods go to the CallbackPlatform together
 * with the proxy and interface. Every other method is looked up through the ServiceRegistry2 and
 * invoked with the call's arguments.
 */
package app.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

abstract class ServiceInvocationHandler implements InvocationHandler {

	final ServiceRegistry2 serviceFactory;
	final Class serviceInterface;
	private final CallbackPlatform platform;
	private final Object emptyArgs[];

	ServiceInvocationHandler(ServiceRegistry2 serviceFactory, Class serviceInterface)
	{
		this.serviceFactory = serviceFactory;
		this.serviceInterface = serviceInterface;
		// The platform is looked up once per handler and reused for every call.
		platform = CallbackPlatform.get();
		emptyArgs = new Object[0];
	}

	@Override
	@Nullable
	public Object invoke(Object proxy, Method method, @Nullable Object args[])
		throws IllegalAccessException, InstantiationException, InvocationTargetException
	{
		// Methods declared by Object are answered by the handler itself
		if (method.getDeclaringClass() == Object.class)
		{
			return method.invoke(this, args);
		}
		if (args == null)
		{
			// The proxy passes null for no-argument methods; one shared empty array is used
			// instead, so later steps always get an array.
			args = emptyArgs;
		}
		if (platform.isDefaultMethod(method))
		{
			return platform.invokeDefaultMethod(method, serviceInterface, proxy, args);
		} else
		{
			return serviceFactory.loadServiceMethod(method).invoke(args);
		}
	}

	public abstract Object handle(int i, Object... args);
}
