/*
 * Holds the arguments the search-bar home screen receives: a required Dictionary and an optional
 * activeInputMethod flag that defaults to false. Instances come from fromBundle or
 * fromSavedStateHandle, or from Builder, which hands its map to the private map constructor. The
 * two readers fail when dictionary is missing or null, and they store false when the flag is
 * absent. toBundle and toSavedStateHandle write both keys back under the same names, and equals
 * and hashCode work from the two stored values.
 */
package net.daum.android.dictionary.screen.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.Dictionary;

public class SearchBarHomeFragmentArgs implements NavArgs {
  /**
   * This map is shared by the getters, the two writers and equals. It holds at most a Boolean
   * under "activeInputMethod" and a Dictionary under "dictionary".
   */
  private final HashMap arguments = new HashMap();

  private SearchBarHomeFragmentArgs() {
  }

  private SearchBarHomeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder changes do not
    // reach args already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchBarHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchBarHomeFragmentArgs __result = new SearchBarHomeFragmentArgs();
    // Setting the class loader lets the Bundle unparcel the Dictionary value with this app's
    // classes before bundle.get reads it.
    bundle.setClassLoader(SearchBarHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activeInputMethod")) {
      boolean activeInputMethod = bundle.getBoolean("activeInputMethod");
      __result.arguments.put("activeInputMethod", activeInputMethod);
    } else {
      // A missing flag becomes an explicit false, so after fromBundle the map always contains both
      // keys.
      __result.arguments.put("activeInputMethod", false);
    }
    if (bundle.containsKey("dictionary")) {
      Dictionary dictionary;
      // The check is on the Dictionary class, not on the value. If that class implemented neither
      // interface, every bundle with this key would fail here.
      if (Parcelable.class.isAssignableFrom(Dictionary.class) || Serializable.class.isAssignableFrom(Dictionary.class)) {
        dictionary = (Dictionary) bundle.get("dictionary");
      } else {
        throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected just like a missing one.
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionary", dictionary);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchBarHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchBarHomeFragmentArgs __result = new SearchBarHomeFragmentArgs();
    if (savedStateHandle.contains("activeInputMethod")) {
      // There is no class-loader step here, because the handle returns the stored object directly.
      boolean activeInputMethod = savedStateHandle.get("activeInputMethod");
      __result.arguments.put("activeInputMethod", activeInputMethod);
    } else {
      __result.arguments.put("activeInputMethod", false);
    }
    if (savedStateHandle.contains("dictionary")) {
      Dictionary dictionary;
      dictionary = savedStateHandle.get("dictionary");
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionary", dictionary);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getActiveInputMethod() {
    // Returns false when the key is absent, for example for args built from Builder(Dictionary)
    // without setActiveInputMethod.
    return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Dictionary getDictionary() {
    // The result is non-null for every instance, since each creation path either puts a non-null
    // dictionary or copies a map that has one.
    return (Dictionary) arguments.get("dictionary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activeInputMethod")) {
      boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
      __result.putBoolean("activeInputMethod", activeInputMethod);
    } else {
      // The flag is always written, defaulting to false, so a reader of this Bundle sees the key
      // even when it was never set.
      __result.putBoolean("activeInputMethod", false);
    }
    if (arguments.containsKey("dictionary")) {
      Dictionary dictionary = (Dictionary) arguments.get("dictionary");
      // The Parcelable path is used when the class implements Parcelable, otherwise the
      // Serializable path. A null value would take putParcelable.
      if (Parcelable.class.isAssignableFrom(Dictionary.class) || dictionary == null) {
        __result.putParcelable("dictionary", Parcelable.class.cast(dictionary));
      } else if (Serializable.class.isAssignableFrom(Dictionary.class)) {
        __result.putSerializable("dictionary", Serializable.class.cast(dictionary));
      } else {
        throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call creates a new handle with the same two keys that toBundle writes. Values are set
    // as plain objects rather than through typed puts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activeInputMethod")) {
      boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
      __result.set("activeInputMethod", activeInputMethod);
    } else {
      __result.set("activeInputMethod", false);
    }
    if (arguments.containsKey("dictionary")) {
      Dictionary dictionary = (Dictionary) arguments.get("dictionary");
      if (Parcelable.class.isAssignableFrom(Dictionary.class) || dictionary == null) {
        __result.set("dictionary", Parcelable.class.cast(dictionary));
      } else if (Serializable.class.isAssignableFrom(Dictionary.class)) {
        __result.set("dictionary", Serializable.class.cast(dictionary));
      } else {
        throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SearchBarHomeFragmentArgs that = (SearchBarHomeFragmentArgs) object;
    // Key presence is compared before the value. An instance missing the flag and one holding
    // false are unequal, even though both getters return false.
    if (arguments.containsKey("activeInputMethod") != that.arguments.containsKey("activeInputMethod")) {
      return false;
    }
    if (getActiveInputMethod() != that.getActiveInputMethod()) {
      return false;
    }
    if (arguments.containsKey("dictionary") != that.arguments.containsKey("dictionary")) {
      return false;
    }
    if (getDictionary() != null ? !getDictionary().equals(that.getDictionary()) : that.getDictionary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with the flag true and dictionary hash d, result is 31 * 1 + 1 = 32, then 31
    // * 32 + d = 992 + d.
    result = 31 * result + (getActiveInputMethod() ? 1 : 0);
    result = 31 * result + (getDictionary() != null ? getDictionary().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchBarHomeFragmentArgs{"
        + "activeInputMethod=" + getActiveInputMethod()
        + ", dictionary=" + getDictionary()
        + "}";
  }

  /**
   * The builder keeps its own mutable map. build copies it, so one builder can produce several
   * independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchBarHomeFragmentArgs original) {
      // Copies the original's entries as they are, including a missing flag key, so the copy's
      // equality with the original is kept.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds the builder with the required dictionary. The flag stays absent until
     * setActiveInputMethod is called and reads as false.
     */
    public Builder(@NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
    }

    @NonNull
    public SearchBarHomeFragmentArgs build() {
      // The private constructor copies this map, so the returned args do not change with later
      // setter calls.
      SearchBarHomeFragmentArgs result = new SearchBarHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActiveInputMethod(boolean activeInputMethod) {
      this.arguments.put("activeInputMethod", activeInputMethod);
      return this;
    }

    @NonNull
    public Builder setDictionary(@NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getActiveInputMethod() {
      // This uses the same default as the outer class: false when the key was never set.
      return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Dictionary getDictionary() {
      return (Dictionary) arguments.get("dictionary");
    }
  }
}
