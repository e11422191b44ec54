/*
 * Carries the two navigation arguments of the search bar modal screen in one private map: a
 * boolean activeInputMethod and a required Dictionary. Instances come from fromBundle or
 * fromSavedStateHandle, which check the incoming values, or from the Builder, which demands a
 * dictionary up front. toBundle and toSavedStateHandle write the same keys back out, so a value
 * read by one of the from methods survives a round trip. activeInputMethod falls back to false on
 * every read and write path. equals and hashCode compare both arguments by value.
 */
package net.daum.android.dictionary.screen.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.Dictionary;

public class SearchBarModalFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and read by the getters, both serializers, equals and hashCode; it
   * holds at most the keys activeInputMethod and dictionary.
   */
  private final HashMap arguments = new HashMap();

  private SearchBarModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchBarModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SearchBarModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchBarModalFragmentArgs __result = new SearchBarModalFragmentArgs();
    // Sets this class's loader on the bundle before any read, so an app-defined Dictionary value
    // can be restored from its parcelled form.
    bundle.setClassLoader(SearchBarModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activeInputMethod")) {
      boolean activeInputMethod = bundle.getBoolean("activeInputMethod");
      __result.arguments.put("activeInputMethod", activeInputMethod);
    }
    else {
      // An absent flag is stored as an explicit false, so the later getters and serializers always
      // find the key.
      __result.arguments.put("activeInputMethod", false);
    }
    if (bundle.containsKey("dictionary")) {
      Dictionary dictionary;
      // A fixed test on the Dictionary type: it passes for Parcelable or Serializable types, and
      // every enum qualifies as Serializable; for any other type each call throws here.
      if (Parcelable.class.isAssignableFrom(Dictionary.class) || Serializable.class.isAssignableFrom(Dictionary.class)) {
        dictionary = (Dictionary) bundle.get("dictionary");
      } else {
        throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so getDictionary
      // never returns null for args built here.
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionary", dictionary);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SearchBarModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchBarModalFragmentArgs __result = new SearchBarModalFragmentArgs();
    if (savedStateHandle.contains("activeInputMethod")) {
      // The value is unboxed to boolean, so a null stored under this key raises
      // NullPointerException instead of taking the false default.
      boolean activeInputMethod = savedStateHandle.get("activeInputMethod");
      __result.arguments.put("activeInputMethod", activeInputMethod);
    }
    else {
      __result.arguments.put("activeInputMethod", false);
    }
    if (savedStateHandle.contains("dictionary")) {
      // Needs no class loader or type test, because the handle hands back the stored object and
      // the assignment casts it.
      Dictionary dictionary = savedStateHandle.get("dictionary");
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionary", dictionary);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getActiveInputMethod() {
    // Returns false when the key is absent, for example for args built through Builder(Dictionary)
    // when setActiveInputMethod was never called.
    return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
  }

  @NonNull
  public Dictionary getDictionary() {
    // Every construction path stores a non-null dictionary, so this cast returns a non-null value.
    return (Dictionary) arguments.get("dictionary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activeInputMethod")) {
      boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
      __result.putBoolean("activeInputMethod", activeInputMethod);
    }
    else {
      // The flag is always written, so fromBundle on the result reads back the same value.
      __result.putBoolean("activeInputMethod", false);
    }
    if (arguments.containsKey("dictionary")) {
      Dictionary dictionary = (Dictionary) arguments.get("dictionary");
      // Parcelable types take putParcelable, and so does a null value, which casts to null; a type
      // that is only Serializable goes to putSerializable.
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activeInputMethod")) {
      boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
      __result.set("activeInputMethod", activeInputMethod);
    }
    else {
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
    SearchBarModalFragmentArgs that = (SearchBarModalFragmentArgs) object;
    // Presence is compared before value: args where the flag was never set and args where it is
    // set to false are unequal here, although both getters return false.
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
    // Combines the two values with multiplier 31; for example, flag true and a dictionary hash h
    // give 31*(31*1+1)+h = 992+h.
    result = 31 * result + (getActiveInputMethod() ? 1 : 0);
    result = 31 * result + (getDictionary() != null ? getDictionary().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchBarModalFragmentArgs{"
        + "activeInputMethod=" + getActiveInputMethod()
        + ", dictionary=" + getDictionary()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; build copies the map, so one builder can produce
   * several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchBarModalFragmentArgs original) {
      // Copies exactly the keys present in original, so an unset activeInputMethod stays unset
      // rather than becoming false.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SearchBarModalFragmentArgs build() {
      SearchBarModalFragmentArgs result = new SearchBarModalFragmentArgs(arguments);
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

    public boolean getActiveInputMethod() {
      return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
    }

    @NonNull
    public Dictionary getDictionary() {
      return (Dictionary) arguments.get("dictionary");
    }
  }
}
