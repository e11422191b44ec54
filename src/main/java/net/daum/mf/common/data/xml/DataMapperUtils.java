/*
 * Sets values on map objects or getter-bearing objects by property name, passing the actual write
 * to BeanUtils. The Object overload appends to list-typed properties and creates the list if it is
 * missing. The String overload first converts the text to the getter's return type and falls back
 * to list appending when conversion gives null. A non-map object is touched only when it has a
 * public no-argument getter "get" plus the capitalized name, and exceptions raised during the
 * write are swallowed.
 */
package net.daum.mf.common.data.xml;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.AbstractMap;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

/**
 * Data Mapper에서 주로 사용하는 메소드 모음
 */
public final class DataMapperUtils {

	private DataMapperUtils() {
	}

	/**
	 * Maps skip the getter check entirely. The name "NAME$ARRAY" means the value is an element of
	 * the list object itself, not of one of its properties.
	 */
	public static void setProperty(Object obj, String name, Object value) {
		if (obj instanceof AbstractMap) {
			BeanUtils.setProperty(obj, name, value);
			return;
		} else if (obj instanceof AbstractList
				&& name.equals("NAME$ARRAY")) {
			setPropertyListItem((AbstractList<?>) obj, value);
			return;
		}

		// With no matching public getter the call silently does nothing.
		Method method = getGetterMethodType(obj, name);
		if (method != null) {
			try {
				Class<?> mclass = method.getReturnType();
				// The getter's declared return type decides between appending and assigning. A
				// missing list is created with newInstance, so the type must be concrete with a
				// no-argument constructor; otherwise the exception is swallowed and nothing is
				// stored.
				if (ReflectUtils.hasSuperclass(mclass, AbstractList.class)) {
					AbstractList<?> list = (AbstractList<?>) BeanUtils
							.getProperty(obj, name);
					if (list == null) {
						list = (AbstractList<?>) mclass.newInstance();
						BeanUtils.setProperty(obj, name, list);
					}
					setPropertyListItem(list, value);
				} else {
					BeanUtils.setProperty(obj, name, value);
				}
			} catch (Exception e) {

			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void setPropertyListItem(AbstractList<?> list, Object value) {
		// The unchecked cast lets any value into the list whatever its element type, so a wrongly
		// typed item only fails later, when it is read as that type.
		AbstractList<Object> oList = (AbstractList<Object>) list;
		oList.add(value);
	}

	private static Object objectFromString(String value, Class<?> mclass) {
		return objectFromString(value, mclass, false);
	}

	/**
	 * Returns null for types not listed here and for text that cannot be parsed.
	 */
	private static Object objectFromString(String value, Class<?> mclass,
			boolean isSecondTry) {
		Object data = null;
		try {
			if (mclass.isPrimitive()) {
				if (mclass.equals(byte.class)) {
					data = Byte.parseByte(value);
				} else if (mclass.equals(short.class)) {
					data = Short.parseShort(value);
				} else if (mclass.equals(int.class)) {
					data = Integer.parseInt(value);
				} else if (mclass.equals(long.class)) {
					data = Long.parseLong(value);
				} else if (mclass.equals(boolean.class)) {
					data = Boolean.parseBoolean(value);
				} else if (mclass.equals(float.class)) {
					data = Float.parseFloat(value);
				} else if (mclass.equals(double.class)) {
					data = Double.parseDouble(value);
				}
			} else {
				if (mclass.equals(String.class)) {
					data = value;
				} else if (mclass.equals(Byte.class)) {
					data = Byte.parseByte(value);
				} else if (mclass.equals(Short.class)) {
					data = Short.parseShort(value);
				} else if (mclass.equals(Integer.class)) {
					data = Integer.parseInt(value);
				} else if (mclass.equals(Long.class)) {
					data = Long.parseLong(value);
				} else if (mclass.equals(Boolean.class)) {
					data = Boolean.parseBoolean(value);
				} else if (mclass.equals(Float.class)) {
					data = Float.parseFloat(value);
				} else if (mclass.equals(Double.class)) {
					data = Double.parseDouble(value);
				}
			}
		} catch (NumberFormatException e) {
			// 첫번째 try시에만, 정수 타입에 한해 시도
			if (!isSecondTry && !mclass.equals(float.class)
					&& !mclass.equals(double.class)
					&& !mclass.equals(Float.class)
					&& !mclass.equals(Double.class)) {
				// Retried once, and only for integral and boolean types. For example, "+12px" as
				// int becomes "12px", then "12  ", and the split gives "12", which parses on the
				// second try.
				String temp = value.trim();
				// + 부호 제거 시도
				if (temp.startsWith("+")) {
					temp = temp.substring(1);
				}

				// 정수 형태가 올 수 있는 값을 제외하고 특수기호 등을 모두 공백으로 처리
				temp = temp.replaceAll("[^-0-9]", " ");
				// Only the first piece is used. "12,345" gives 12, and "abc12" gives "" first,
				// which fails again and yields null.
				String[] dataList = temp.split(" ");
				if (dataList.length > 0) {
					// 2번째 try
					data = objectFromString(dataList[0], mclass, true);
				}
			}

		} catch (Exception e) {
		}

		return data;
	}

	/**
	 * Unlike the Object overload, this one has no "NAME$ARRAY" case.
	 */
	public static void setProperty(Object obj, String name, String value) {
		if (obj instanceof AbstractMap) {
			BeanUtils.setProperty(obj, name, value);
			return;
		}

		Method method = getGetterMethodType(obj, name);
		if (method != null) {
			try {
				Class<?> mclass = method.getReturnType();

				// For String properties the text is used unchanged. A failed conversion leaves the
				// existing value untouched.
				Object data = objectFromString(value, mclass);
				if (data != null) {
					BeanUtils.setProperty(obj, name, data);
				}
				// 숫자 형식에서 변환 실패, list type이면 listItem을 생성하여 추가
				else if (ReflectUtils
						.hasSuperclass(mclass, AbstractList.class)) {

					// List types are never converted by objectFromString, so the raw string is
					// appended as an item.
					AbstractList<?> list = (AbstractList<?>) BeanUtils
							.getProperty(obj, name);
					if (list == null) {
						list = (AbstractList<?>) mclass.newInstance();
						BeanUtils.setProperty(obj, name, list);
					}
					setPropertyListItem(list, value);
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Builds the getter name from the first character: "title" gives getTitle and "x" gives getX.
	 * Boolean "is" getters are never found.
	 */
	private static Method getGetterMethodType(Object obj, String attrname) {
		if (obj == null || TextUtils.isEmpty(attrname)) {
			return null;
		}

		// The root marker never maps to a property.
		if (attrname.equals("NAME$ROOT")) {
			return null;
		}

		Class<?> cls = obj.getClass();
		String funName = "get"
				+ Character.toUpperCase(attrname.charAt(0));
		if (attrname.length() > 1) {
			funName += attrname.substring(1);
		}

		try {
			return cls.getMethod(funName);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
