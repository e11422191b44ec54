/*
 * Carries the title, URL and language that open the site add form, converting between an Android
 * Bundle and typed getters. fromBundle checks a received bundle key by key and fails fast with
 * IllegalArgumentException, while Builder checks values passed in by the caller. Both paths leave
 * all three entries in the arguments map, so every getter returns non-null. toBundle writes the
 * same keys back, and equals, hashCode and toString all read through the getters.
 */
package net.daum.android.dictionary.screen.webtranslator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.WebTranslatorLanguage;

/**
 * Holds the three required, non-null arguments "title", "url" and "language" of the site add
 * form.
 */
public class WebTranslatorSiteAddFormFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, where each key fixes the type of its value; that is why
     * every read casts and carries an unchecked suppression.
     */
    private final HashMap arguments = new HashMap();

    private WebTranslatorSiteAddFormFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the entries into this instance's own map, so the
     * built object shares no table with the builder.
     */
    private WebTranslatorSiteAddFormFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebTranslatorSiteAddFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebTranslatorSiteAddFormFragmentArgs __result = new WebTranslatorSiteAddFormFragmentArgs();
        // Lets custom Parcelable or Serializable values such as the language be unmarshalled with
        // the app's class loader when the bundle is read below.
        bundle.setClassLoader(WebTranslatorSiteAddFormFragmentArgs.class.getClassLoader());
        // Keys are checked in the order title, url, language, so a bundle lacking several of them
        // reports only the first. A key that is present but mapped to null is rejected just like a
        // missing key.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("language")) {
            WebTranslatorLanguage language;
            // Guards the raw cast below, since a type that is neither Parcelable nor Serializable
            // cannot travel in a Bundle; every Java enum is Serializable and so passes. bundle.get
            // returns the value whether it was stored with putParcelable or putSerializable.
            if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
                language = (WebTranslatorLanguage) bundle.get("language");
            } else {
                throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("language", language);
        } else {
            throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * The cast is sound because only Strings are stored under this key, and the value is never
     * null because both construction paths reject null; the same holds for the two getters below.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
        return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebTranslatorLanguage getLanguage() {
        return (WebTranslatorLanguage) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both construction paths store all three keys, so these tests always pass and the bundle
        // always carries title, url and language under the keys fromBundle reads; feeding the
        // result back to fromBundle gives an equal object.
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.putString("url", url);
        }
        if (arguments.containsKey("language")) {
            WebTranslatorLanguage language = (WebTranslatorLanguage) arguments.get("language");
            // Parcelable is preferred when the type implements it, and a null value also takes
            // this branch. Otherwise an enum or other Serializable type goes through
            // putSerializable, and any other type throws.
            if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || language == null) {
                __result.putParcelable("language", Parcelable.class.cast(language));
            } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
                __result.putSerializable("language", Serializable.class.cast(language));
            } else {
                throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        WebTranslatorSiteAddFormFragmentArgs that = (WebTranslatorSiteAddFormFragmentArgs) object;
        // Key presence is compared before values, so an absent key and a key mapped to null stay
        // distinct. The value tests are null-safe, though the construction rules make null
        // impossible here.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
            return false;
        }
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds with multiplier 31: with hashes h1, h2 and h3 for title, url and language, the
        // result is 29791 + 961*h1 + 31*h2 + h3, wrapping on int overflow.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebTranslatorSiteAddFormFragmentArgs{"
            + "title=" + getTitle()
            + ", url=" + getUrl()
            + ", language=" + getLanguage()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in the order title, url, language, and a null stops construction before later
         * values are stored. Builder has no setters, so the three values fixed here are the only
         * ones build can emit.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String title, @NonNull String url, @NonNull WebTranslatorLanguage language) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("language", language);
        }

        @NonNull
        public WebTranslatorSiteAddFormFragmentArgs build() {
            // Each call returns a fresh instance holding its own copy of the map.
            return new WebTranslatorSiteAddFormFragmentArgs(arguments);
        }
    }
}
