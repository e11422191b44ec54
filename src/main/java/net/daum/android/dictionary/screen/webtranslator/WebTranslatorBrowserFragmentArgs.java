/*
 * Carries three navigation arguments for a web translator browser screen: a WebTranslatorLanguage,
 * a title and a URL, kept in a private HashMap under the keys "language", "title" and "url".
 * Instances are read with fromBundle or fromSavedStateHandle, or built by the nested Builder, and
 * are written back out under the same keys by toBundle and toSavedStateHandle. The readers and the
 * Builder's first constructor check the values in the order language, title, url, so the first
 * missing or null value decides which exception is thrown. Equality compares both whether each key
 * is present and the value it holds.
 */
package net.daum.android.dictionary.screen.webtranslator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.WebTranslatorLanguage;

public class WebTranslatorBrowserFragmentArgs implements NavArgs {
    /**
     * Filled only while an instance is being created, by the two readers or the private copying
     * constructor, and never changed afterwards; the getters, writers and equals all read it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two readers, which put entries into the map directly before they return the
     * instance.
     */
    private WebTranslatorBrowserFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so setter calls made later on the
     * Builder do not change an instance that was already built.
     */
    private WebTranslatorBrowserFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Each key is stored before the next one is checked, but when any check fails the exception
     * discards the partly filled instance. For example, a bundle holding "language" and "url" but
     * no "title" throws the missing "title" exception, even though "url" is present.
     */
    public static WebTranslatorBrowserFragmentArgs fromBundle(Bundle bundle) {
        WebTranslatorBrowserFragmentArgs webTranslatorBrowserFragmentArgs = new WebTranslatorBrowserFragmentArgs();
        // Sets the loader used to unparcel stored values, so that the bundle can rebuild the
        // language object from this app's classes.
        bundle.setClassLoader(WebTranslatorBrowserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("language")) {
            // The check tests the class, not the stored value, so it gives the same result on
            // every call. If WebTranslatorLanguage were neither Parcelable nor Serializable, every
            // bundle that holds "language" would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
                // Bundle.get returns the raw stored object, so a value of some other type fails
                // here with a ClassCastException rather than with one of the argument messages.
                WebTranslatorLanguage webTranslatorLanguage = (WebTranslatorLanguage) bundle.get("language");
                if (webTranslatorLanguage != null) {
                    webTranslatorBrowserFragmentArgs.arguments.put("language", webTranslatorLanguage);
                    if (bundle.containsKey("title")) {
                        // Bundle.getString returns null when the stored value is not a String, so
                        // a title of the wrong type is reported below as a null value.
                        String title = bundle.getString("title");
                        if (title != null) {
                            webTranslatorBrowserFragmentArgs.arguments.put("title", title);
                            if (bundle.containsKey("url")) {
                                String url = bundle.getString("url");
                                if (url != null) {
                                    webTranslatorBrowserFragmentArgs.arguments.put("url", url);
                                    return webTranslatorBrowserFragmentArgs;
                                }
                                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static WebTranslatorBrowserFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WebTranslatorBrowserFragmentArgs webTranslatorBrowserFragmentArgs = new WebTranslatorBrowserFragmentArgs();
        if (savedStateHandle.contains("language")) {
            WebTranslatorLanguage webTranslatorLanguage = (WebTranslatorLanguage) savedStateHandle.get("language");
            if (webTranslatorLanguage != null) {
                webTranslatorBrowserFragmentArgs.arguments.put("language", webTranslatorLanguage);
                if (savedStateHandle.contains("title")) {
                    String title = (String) savedStateHandle.get("title");
                    if (title != null) {
                        webTranslatorBrowserFragmentArgs.arguments.put("title", title);
                        if (savedStateHandle.contains("url")) {
                            String url = (String) savedStateHandle.get("url");
                            if (url != null) {
                                webTranslatorBrowserFragmentArgs.arguments.put("url", url);
                                return webTranslatorBrowserFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }

    /**
     * The readers, both Builder constructors and the Builder setters all require the three values
     * to be non-null. Because of that, these getters return a non-null value on every instance
     * this class can create.
     */
    public WebTranslatorLanguage getLanguage() {
        return (WebTranslatorLanguage) this.arguments.get("language");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    /**
     * Every instance holds all three keys, so the bundle returned here is one that fromBundle
     * accepts, and reading it back gives an instance that is equal to this one.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("language")) {
            WebTranslatorLanguage webTranslatorLanguage = (WebTranslatorLanguage) this.arguments.get("language");
            // The null test sends a null value down the Parcelable branch, where
            // Parcelable.class.cast(null) returns null, instead of letting it reach the
            // Serializable branch or the exception.
            if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || webTranslatorLanguage == null) {
                bundle.putParcelable("language", Parcelable.class.cast(webTranslatorLanguage));
            } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
                bundle.putSerializable("language", Serializable.class.cast(webTranslatorLanguage));
            } else {
                throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("url")) {
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a new handle on every call and writes the keys in the same order and by the same
        // branch rules as toBundle.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("language")) {
            WebTranslatorLanguage webTranslatorLanguage = (WebTranslatorLanguage) this.arguments.get("language");
            if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || webTranslatorLanguage == null) {
                savedStateHandle.set("language", Parcelable.class.cast(webTranslatorLanguage));
            } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
                savedStateHandle.set("language", Serializable.class.cast(webTranslatorLanguage));
            } else {
                throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("url")) {
            savedStateHandle.set("url", (String) this.arguments.get("url"));
        }
        return savedStateHandle;
    }

    /**
     * For each key in turn it first compares whether the key is present and then compares the
     * value, treating two null values as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebTranslatorBrowserFragmentArgs webTranslatorBrowserFragmentArgs = (WebTranslatorBrowserFragmentArgs) obj;
        if (this.arguments.containsKey("language") != webTranslatorBrowserFragmentArgs.arguments.containsKey("language")) {
            return false;
        }
        if (getLanguage() == null ? webTranslatorBrowserFragmentArgs.getLanguage() != null : !getLanguage().equals(webTranslatorBrowserFragmentArgs.getLanguage())) {
            return false;
        }
        if (this.arguments.containsKey("title") != webTranslatorBrowserFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? webTranslatorBrowserFragmentArgs.getTitle() != null : !getTitle().equals(webTranslatorBrowserFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("url") != webTranslatorBrowserFragmentArgs.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            return getUrl().equals(webTranslatorBrowserFragmentArgs.getUrl());
        }
        return webTranslatorBrowserFragmentArgs.getUrl() == null;
    }

    public int hashCode() {
        // Folds the three value hashes with the multiplier 31, counting a null as 0. Expanded,
        // this is 29791 + 961*L + 31*T + U, where L, T and U are the hashes of language, title and
        // url, and the int arithmetic wraps on overflow. Key presence is not hashed, which keeps
        // the result consistent with equals.
        return ((((31 + (getLanguage() != null ? getLanguage().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getUrl() != null ? getUrl().hashCode() : 0);
    }

    public String toString() {
        return "WebTranslatorBrowserFragmentArgs{language=" + getLanguage() + ", title=" + getTitle() + ", url=" + getUrl() + "}";
    }

    /**
     * Holds its own map. Because build hands this map to the copying constructor, one Builder can
     * be changed and built again without affecting the instances it built earlier.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull WebTranslatorLanguage webTranslatorLanguage, @NonNull String title, @NonNull String url) {
            if (webTranslatorLanguage != null) {
                this.arguments.put("language", webTranslatorLanguage);
                if (title != null) {
                    this.arguments.put("title", title);
                    if (url != null) {
                        this.arguments.put("url", url);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies entries from an instance whose values were already checked when it was made, so
         * nothing is checked again here.
         */
        public Builder(@NonNull WebTranslatorBrowserFragmentArgs webTranslatorBrowserFragmentArgs) {
            this.arguments.putAll(webTranslatorBrowserFragmentArgs.arguments);
        }

        @NonNull
        public WebTranslatorBrowserFragmentArgs build() {
            return new WebTranslatorBrowserFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setLanguage(@NonNull WebTranslatorLanguage webTranslatorLanguage) {
            if (webTranslatorLanguage != null) {
                this.arguments.put("language", webTranslatorLanguage);
                return this;
            }
            throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            if (url != null) {
                this.arguments.put("url", url);
                return this;
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public WebTranslatorLanguage getLanguage() {
            return (WebTranslatorLanguage) this.arguments.get("language");
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @NonNull
        public String getUrl() {
            return (String) this.arguments.get("url");
        }
    }
}
