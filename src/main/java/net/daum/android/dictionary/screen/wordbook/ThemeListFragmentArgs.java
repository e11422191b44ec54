/*
 * Carries the theme list screen's arguments and converts them between a Bundle, a SavedStateHandle
 * and this typed object. fromBundle and fromSavedStateHandle check that dictionaryType is present
 * and non-null, and otherwise throw IllegalArgumentException. toBundle and toSavedStateHandle
 * write the value back under the same key. Builder starts from a dictionary type or from an
 * existing instance, and build copies its map into a new instance, so later builder changes do not
 * reach that instance.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.constant.WordbookDictionaryType;

/**
 * Holds the one required argument of the theme list: the dictionary type whose themes are listed.
 */
public class ThemeListFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; the only key used is dictionaryType.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factories and from Builder.build.
   */
  private ThemeListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ThemeListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so the builder can keep changing
    // without affecting the result.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThemeListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThemeListFragmentArgs __result = new ThemeListFragmentArgs();
    // Sets the class loader before reading, so that a Parcelable or Serializable value of an app
    // class can be unmarshalled from the Bundle.
    bundle.setClassLoader(ThemeListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dictionaryType")) {
      // Tests the declared class, not the value. A Parcelable or Serializable type is read with
      // bundle.get and cast, and any other type fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) bundle.get("dictionaryType");
        if (dictionaryType == null) {
          throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dictionaryType", dictionaryType);
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a Bundle without the key is rejected instead of producing
      // args with a null type.
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThemeListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ThemeListFragmentArgs __result = new ThemeListFragmentArgs();
    if (savedStateHandle.contains("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      // The value comes back through SavedStateHandle's generic get, with no Parcelable or
      // Serializable test as in fromBundle; presence and null are checked the same way.
      dictionaryType = savedStateHandle.get("dictionaryType");
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionaryType", dictionaryType);
    } else {
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookDictionaryType getDictionaryType() {
    // Every way of building an instance stores a non-null type, so this never returns null.
    return (WordbookDictionaryType) arguments.get("dictionaryType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // Uses putParcelable for a Parcelable type and otherwise putSerializable for a Serializable
      // one, matching how fromBundle reads the value back with bundle.get.
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
        __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
      } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Performs the same conversion as toBundle, but into a new SavedStateHandle, the form that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
        __result.set("dictionaryType", Parcelable.class.cast(dictionaryType));
      } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        __result.set("dictionaryType", Serializable.class.cast(dictionaryType));
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ThemeListFragmentArgs that = (ThemeListFragmentArgs) object;
    // With a single argument, equality reduces to equal dictionary types, and hashCode below is
    // then 31 plus the type's hash code.
    if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
      return false;
    }
    if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThemeListFragmentArgs{"
        + "dictionaryType=" + getDictionaryType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ThemeListFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the type up front, so a builder always holds the one required argument and build
     * never yields args without it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    public ThemeListFragmentArgs build() {
      ThemeListFragmentArgs result = new ThemeListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    /**
     * Reads the value currently held by the builder, before build is called.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }
  }
}
