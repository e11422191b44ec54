/*
 * Carries the translate page's two nullable strings between a navigation Bundle and typed getters.
 * fromBundle fills a HashMap from the bundle, the getters cast out of it, and toBundle writes it
 * back. Builder assembles a map and hands it to the private constructor, which copies it. Equality
 * and hashing go through the getters, so a missing key and a null value read alike everywhere
 * except in the key-presence checks of equals.
 */
package net.daum.android.dictionary.screen.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the two optional arguments of the translate page, "languageCode" and "query". Both default
 * to null, which leaves the matching query parameter off the page URL.
 */
public class TranslateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are String or null, and the getters cast them without
   * checks.
   */
  private final HashMap arguments = new HashMap();

  private TranslateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TranslateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TranslateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TranslateFragmentArgs __result = new TranslateFragmentArgs();
    // Set before any read so a parcelled value in the bundle unmarshals with this app's class
    // loader.
    bundle.setClassLoader(TranslateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("languageCode")) {
      String languageCode;
      languageCode = bundle.getString("languageCode");
      __result.arguments.put("languageCode", languageCode);
    } else {
      // An absent key is stored as null, so every instance read from a bundle holds both keys.
      __result.arguments.put("languageCode", null);
    }
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLanguageCode() {
    return (String) arguments.get("languageCode");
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
    // Both keys are always written, as null when absent, so fromBundle on the result finds them
    // again.
    if (arguments.containsKey("languageCode")) {
      String languageCode = (String) arguments.get("languageCode");
      __result.putString("languageCode", languageCode);
    } else {
      __result.putString("languageCode", null);
    }
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.putString("query", query);
    } else {
      __result.putString("query", null);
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
    TranslateFragmentArgs that = (TranslateFragmentArgs) object;
    // Key presence is compared first: args built without setLanguageCode are unequal to args read
    // from a bundle with a null languageCode, although both hash the same.
    if (arguments.containsKey("languageCode") != that.arguments.containsKey("languageCode")) {
      return false;
    }
    if (getLanguageCode() != null ? !getLanguageCode().equals(that.getLanguageCode()) : that.getLanguageCode() != null) {
      return false;
    }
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
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getLanguageCode() != null ? getLanguageCode().hashCode() : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TranslateFragmentArgs{"
        + "languageCode=" + getLanguageCode()
        + ", query=" + getQuery()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so setters here leave the original unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull TranslateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public TranslateFragmentArgs build() {
      TranslateFragmentArgs result = new TranslateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLanguageCode(@Nullable String languageCode) {
      this.arguments.put("languageCode", languageCode);
      return this;
    }

    @NonNull
    public Builder setQuery(@Nullable String query) {
      this.arguments.put("query", query);
      return this;
    }
  }
}
