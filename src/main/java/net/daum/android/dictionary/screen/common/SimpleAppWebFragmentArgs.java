/*
 * Carries two required, non-null string arguments, title and url, in a map keyed by name, and
 * converts them to and from a Bundle and a SavedStateHandle. Both readers check title before url.
 * They throw IllegalArgumentException at the first argument that is missing or null, so a source
 * lacking both keys reports only title. The writers copy whichever keys the map holds. The Builder
 * checks each value as it is set, and build copies its map into the new instance; equality and
 * hash combine both values in title, url order.
 */
package net.daum.android.dictionary.screen.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the simple app web page: the toolbar title and the URL to load, both non-null.
 */
public class SimpleAppWebFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SimpleAppWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SimpleAppWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleAppWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SimpleAppWebFragmentArgs __result = new SimpleAppWebFragmentArgs();
    bundle.setClassLoader(SimpleAppWebFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are separate errors with separate messages, and
    // either one stops parsing before url is looked at.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Unlike an optional argument, a present null is rejected: a Bundle with title mapped to
      // null throws even when url is valid.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // This is reached only after title has passed, so a Bundle missing both keys reports title.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleAppWebFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SimpleAppWebFragmentArgs __result = new SimpleAppWebFragmentArgs();
    // Uses the same order and checks as fromBundle: title first, then url, and each must be
    // present and non-null.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // The cast is unchecked, but only checked Strings are ever stored under this key.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes title, then url. Both values are non-null, so reading the Bundle back with fromBundle
    // gives an equal instance.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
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
    SimpleAppWebFragmentArgs that = (SimpleAppWebFragmentArgs) object;
    // For each key, presence is checked before value, title before url, and the first difference
    // returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds title, then url. With hashes h1 and h2 the result is 31*(31+h1)+h2, so the order of
    // the two values matters.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleAppWebFragmentArgs{"
        + "title=" + getTitle()
        + ", url=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SimpleAppWebFragmentArgs original) {
      // The entries are copied, so later setter calls leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String url) {
      // Java callers can pass null despite @NonNull, so each value is checked at run time, title
      // before url.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public SimpleAppWebFragmentArgs build() {
      // build runs no checks of its own and relies on the constructors and setters having checked
      // both values.
      SimpleAppWebFragmentArgs result = new SimpleAppWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // A rejected value throws before the put, so the title stored earlier stays in the Builder.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      // This is the same run-time check as in setTitle; on failure the stored url is kept.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      // Returns the value set last; every constructor of the Builder leaves this key filled.
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
