/*
 * Keeps a static map from layout or id names to resource ids; a name that was never set gives
 * INVALID_RES_ID. A repeated setResId replaces the earlier id.
 */
package net.daum.mf.common;

import java.util.HashMap;

public final class ResourceMappingUtils {
	public static final int INVALID_RES_ID = -1;
    private static final HashMap<String, Integer> resourceMap = new HashMap<String, Integer>();
	
	private ResourceMappingUtils() {}
	
	public static void setResId(String layoutOrId, int rId) {
		resourceMap.put(layoutOrId, Integer.valueOf(rId));
	}
	
	public static int getResId(String layoutOrId) {
		Integer resId = resourceMap.get(layoutOrId);
		return resId == null ? INVALID_RES_ID : resId.intValue();
	}
}
