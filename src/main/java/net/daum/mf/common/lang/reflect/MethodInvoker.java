/*
 * Calls methods by name through reflection and turns the listed reflection failures into a plain
 * failure value. The parameterized instance call returns false on failure; the other two return
 * null. Lookup uses getMethod, so only public methods are found, inherited ones included. Because
 * null also means failure, a method that returns null or is void cannot be told apart from a
 * failed call.
 */
package net.daum.mf.common.lang.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker {

	private MethodInvoker() {
		
	}
	
	public static boolean invokeMethod(Class<?> clazz, Object object, String methodName,
			Class<?>[] parameterTypes, Object... parameterValues) {
		try {
			Method method = clazz.getMethod(methodName, parameterTypes);
			// The cast passes the varargs array as the whole argument list instead of wrapping it
			// as one argument.
			method.invoke(object, (Object[]) parameterValues);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		} catch (IllegalAccessException e) {
			return false;
		} catch (InvocationTargetException e) {
			// Exceptions thrown inside the invoked method itself also come back as false.
			return false;
		} catch (SecurityException e) {
			return false;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
	
	public static Object invokeStaticMethod(String className, String methodName,
			Class<?>[] parameterTypes, Object... parameterValues) {
		Object result = null;
		try {
			Class<?> c = Class.forName(className);
			Method method = c.getMethod(methodName, parameterTypes);
			// A null receiver requires a static method. An instance method makes invoke throw
			// NullPointerException, and no clause here catches that.
			result = method.invoke(null, (Object[]) parameterValues);
			return result;
		} catch (IllegalArgumentException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
	
	public static Object invokeMethod(Class<?> clazz, Object object, String methodName) {
		Object result = null;
		try {
			Method method = clazz.getMethod(methodName);
			// A null array means no arguments, which matches the zero-parameter lookup above.
			result = method.invoke(object, (Object[]) null);
			return result;
		} catch (IllegalArgumentException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
