package net.daum.mf.common.lang.reflect;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractMap;

/**
 * a getter/setter pair of property
 *
 * <pre>
 * setter - void setProperty(Object objectValue)
 * getter - Object getProperty()
 * </pre>
 * 
 */
public final class BeanUtils {

	private BeanUtils() {

	}

	/**
	 * @param object
	 * @param propertyName
	 *            property name
	 * @param value
	 *            compatible type when argument of setter method
	 */
	public static void setProperty(Object object, String propertyName, Object value) {
		if (object == null || TextUtils.isEmpty(propertyName)) {
			return;
		}

		Class<?> clazz = object.getClass();

		// Any AbstractMap subclass is written as a map entry under the raw property name. A
		// failing put is ignored.
		if (ReflectUtils.hasSuperclass(clazz, AbstractMap.class)) {
			try {
				((AbstractMap) object).put(propertyName, value);
			} catch (Exception e) {
			}
			return;
		}

		// "name" becomes "setName" and "x" becomes "setX". The rest of the name keeps its case.
		String methodName = "set" + Character.toUpperCase(propertyName.charAt(0));
		if (propertyName.length() > 1)
			methodName += propertyName.substring(1);

		// Only methods declared on the object's own class are searched, so inherited setters are
		// never found. If overloads share the name, the last one in the array wins. A type
		// mismatch or access failure is ignored.
		Method[] methods = clazz.getDeclaredMethods();
		Method targetMethod = null;
		for (Method method : methods) {
			if (method.getName().equals(methodName)) {
				targetMethod = method;
			}
		}

		if (targetMethod == null) {
			return;
		}

		try {
			targetMethod.invoke(object, value);
		} catch (Exception exception) {
			// do nothing
		}

	}

	/**
	 * @param object
	 * @param propertyName
	 *            property name
	 * @return object return value of getter method
	 */
	public static Object getProperty(Object object, String propertyName) {
		if (object == null || TextUtils.isEmpty(propertyName)) {
			return null;
		}

		Class<?> clazz = object.getClass();

		// The getter is looked up among public methods, inherited ones included. A null result can
		// mean either a missing getter or a null value.
		String methodName = "get" + Character.toUpperCase(propertyName.charAt(0));
		if (propertyName.length() > 1) {
			methodName += propertyName.substring(1);
		}

		try {
			return MethodInvoker.invokeMethod(clazz, object, methodName);
		} catch (Exception exception) {
			return null;
		}
	}
}
