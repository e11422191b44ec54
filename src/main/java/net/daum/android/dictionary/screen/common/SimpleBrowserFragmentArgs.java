/*
 * Carries one optional string argument, url, in a map keyed by name, and converts it to and from a
 * Bundle and a SavedStateHandle. The readers never throw: a missing key is stored as url mapped to
 * null, so every instance read from a source holds the key. Both writers emit the key in every
 * case, with null when it is unset. The Builder can start empty, build copies its map into the new
 * instance, and equality and hash come from url.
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
 * Arguments of the simple browser: url may be left out or null, and then nothing is loaded.
 */
public class SimpleBrowserFragmentArgs implements NavArgs {
  /**
   * The readers put the url key in every case. It is absent only in an instance built from an
   * empty Builder that never had setUrl called.
   */
  private final HashMap arguments = new HashMap();

  private SimpleBrowserFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SimpleBrowserFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleBrowserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SimpleBrowserFragmentArgs __result = new SimpleBrowserFragmentArgs();
    bundle.setClassLoader(SimpleBrowserFragmentArgs.class.getClassLoader());
    // A present null and a missing key end the same way: url mapped to null.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      // Storing null instead of leaving the key out makes this instance equal to one read from a
      // Bundle that held url as null.
      __result.arguments.put("url", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleBrowserFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SimpleBrowserFragmentArgs __result = new SimpleBrowserFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the Bundle holds url even when this instance lacks it.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      __result.putString("url", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", null);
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
    SimpleBrowserFragmentArgs that = (SimpleBrowserFragmentArgs) object;
    // Presence is compared first. Builder().build() and fromBundle(new Bundle()) both return a
    // null url, but they are not equal, because only the second holds the key.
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
    // A null url adds 0, giving 31.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleBrowserFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SimpleBrowserFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves url absent; build then gives an instance whose getUrl returns null.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SimpleBrowserFragmentArgs build() {
      SimpleBrowserFragmentArgs result = new SimpleBrowserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@Nullable String url) {
      // A null url is stored as a value, so the key counts as present.
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
