/*
 * Answers type-relationship questions by walking Class metadata. Both checks return false when
 * either argument is null.
 */
package net.daum.mf.common.lang.reflect;

public final class ReflectUtils {
	
	private ReflectUtils() {
		
	}
	
	public static boolean hasInterface(Class<?> clazz, Class<?> iface) {
		
		if (clazz == null || iface == null) {
			return false;
		}
		
		// getInterfaces lists only interfaces declared directly on clazz. Ones inherited from
		// superclasses or superinterfaces do not match.
		Class<?>[] interfaces = clazz.getInterfaces();
		for (Class<?> interfaze : interfaces) {
			if (iface.equals(interfaze)) {
				return true;
			}
		}
		
		return false;
	}
	
	public static boolean hasSuperclass(Class<?> clazz, Class<?> superclass) {
		
		if (clazz == null || superclass == null) {
			return false;
		}
		
		// The walk starts at the parent, so a class is never reported as its own superclass.
		Class<?> c = clazz.getSuperclass();
		
		while (c != null) {
			if (c.getName().equals(superclass.getName())) {
				return true;
			}
			c = c.getSuperclass();
		}
		
		return false;
	}
}
