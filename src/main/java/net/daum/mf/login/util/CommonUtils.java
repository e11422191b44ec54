/*
 * Stateless static helpers for the login library: checking a user restriction, building browser
 * intents, appending URL parameters and normalising login ids into email form. They share no
 * state; only getResourceString depends on the library singleton's context.
 */
package net.daum.mf.login.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import net.daum.mf.login.MobileLoginLibrary;

public final class CommonUtils {

	public static boolean shouldDisableModifyAccounts(final Context context) {
		// User restrictions exist only from API 18, so older devices always report false;
		// "no_modify_accounts" is the platform restriction key that blocks account changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			final UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
			final Bundle userRestrictions = userManager.getUserRestrictions();
			return userRestrictions.getBoolean("no_modify_accounts", false);
		}
		return false;
	}

	public static <T> T checkNotNull(final T reference) {
		Objects.requireNonNull(reference, "null reference");
		return reference;
	}

	public static String getResourceString(final int id) {
		final Context context = MobileLoginLibrary.getInstance().getContext();
		// Returns an empty string instead of a lookup when the library has no context.
		if (context != null) {
			return context.getString(id);
		}
		return "";
	}

	/**
	 * Among activities able to view the URL, the first from the two listed packages has its launch
	 * intent turned into a VIEW of the URL; with no match, or on any exception such as a null
	 * launch intent, a plain VIEW/BROWSABLE intent is returned.
	 */
	public static Intent getDefaultBrowserIntent(final Context context, final String pageUrl) {
		try {

			final Intent i = getBrowserableIntent(pageUrl);
			final PackageManager pm = context.getPackageManager();
			final List<ResolveInfo> activeList = pm.queryIntentActivities(i, 0);
			if (activeList.size() > 0) {
				for (final ResolveInfo info : activeList) {
					final String packageName = info.activityInfo.applicationInfo.packageName;
					if (packageName.equals("com.android.chrome") || packageName.equals("com.android.browser")) {
						final Intent subI = pm.getLaunchIntentForPackage(packageName);
						subI.setAction(Intent.ACTION_VIEW);
						subI.addCategory(Intent.CATEGORY_BROWSABLE);
						subI.setData(Uri.parse(pageUrl));
						return subI;
					}
				}
			}
		} catch (final Exception ignore) {
		}

		return getBrowserableIntent(pageUrl);
	}

	private static Intent getBrowserableIntent(final String pageUrl) {
		final Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);
		i.setData(Uri.parse(pageUrl));
		return i;
	}

	/**
	 * Example: "a.com/p" with "x=1" gives "a.com/p?x=1", while "a.com/p?y=2" gives
	 * "a.com/p?y=2&x=1"; an empty or null url gives "".
	 */
	public static String appendParamWithProperPrefix(final String url, final String appendString) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (url.contains("?")) {
			return url + "&" + appendString;
		} else {
			return url + "?" + appendString;
		}
	}

	/**
	 * Ids with "@" are returned as is; ids starting with "+" keep the text after the first "+"
	 * with spaces and hyphens removed, e.g. "+1 555-0100" gives "15550100"; a lone "+" splits into
	 * no parts and the exception returns "". Other ids get a fixed domain appended.
	 */
	public static String getEmail(final String email) {
        if (email == null) {
            return "";
        }
        try {
            if (email.contains("@")) {
                return email;
            }
            if (email.startsWith("+")) {
                return email.split("\\+")[1].replaceAll(" ", "").replaceAll("-", "").trim();
            }
            return email + "@daum.net";
        } catch (Exception ignore) {
            return "";
        }
    }

    public static boolean isDebug() {
		return false;
	}

}
