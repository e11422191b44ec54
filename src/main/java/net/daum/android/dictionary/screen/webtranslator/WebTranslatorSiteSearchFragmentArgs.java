/*
 * Carries the single query string for the site search, moving it between a Bundle and a typed
 * getter. The key is required, but both fromBundle and Builder accept a null value, so getQuery
 * can return null and toBundle writes that null back under the same key.
 */
package net.daum.android.dictionary.screen.webtranslator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one required argument "query"; it may be null, which the site search reads as an
 * empty query.
 */
public class WebTranslatorSiteSearchFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; both construction paths always store the "query" key, even
     * when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private WebTranslatorSiteSearchFragmentArgs() {
    }

    private WebTranslatorSiteSearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebTranslatorSiteSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebTranslatorSiteSearchFragmentArgs __result = new WebTranslatorSiteSearchFragmentArgs();
        bundle.setClassLoader(WebTranslatorSiteSearchFragmentArgs.class.getClassLoader());
        // Only a missing key is an error. A key mapped to null is stored as null rather than
        // rejected, because getString yields null in that case.
        if (bundle.containsKey("query")) {
            String query;
            query = bundle.getString("query");
            __result.arguments.put("query", query);
        } else {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances built here, so the key is written even when the query is null;
        // fromBundle on that bundle then finds the key and restores null instead of throwing.
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebTranslatorSiteSearchFragmentArgs that = (WebTranslatorSiteSearchFragmentArgs) object;
        // Presence is compared first, then values null-safely, so two instances that both hold a
        // null query, or equal strings, compare equal.
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 plus the query's hash, or exactly 31 when the query is null.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebTranslatorSiteSearchFragmentArgs{"
            + "query=" + getQuery()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String query) {
            // No null check here, unlike the site add form's builder, because a null query is
            // allowed.
            this.arguments.put("query", query);
        }

        @NonNull
        public WebTranslatorSiteSearchFragmentArgs build() {
            return new WebTranslatorSiteSearchFragmentArgs(arguments);
        }
    }
}
