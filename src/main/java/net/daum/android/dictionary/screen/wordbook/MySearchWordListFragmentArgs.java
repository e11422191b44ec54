/*
 * Holds and converts the arguments the search-word list screen receives: one required
 * WordbookDictionaryType stored under "dictionaryType". fromBundle and fromSavedStateHandle create
 * instances on the receiving side, and the Builder creates them on the sending side. toBundle and
 * toSavedStateHandle write the value back out under the same key. Both readers throw when the key
 * is missing or maps to null, so their results always carry a value. equals, hashCode and toString
 * look only at that value.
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

public class MySearchWordListFragmentArgs implements NavArgs {
  /**
   * Read directly by the Builder's copy constructor, and filled from a Builder through the private
   * map constructor.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MySearchWordListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MySearchWordListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the Builder's map, so later changes to the builder do
    // not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MySearchWordListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MySearchWordListFragmentArgs __result = new MySearchWordListFragmentArgs();
    // Setting a class loader that knows app classes lets get rebuild a value that was stored as a
    // Parcelable or Serializable object in a parcelled Bundle.
    bundle.setClassLoader(MySearchWordListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      // The test depends on the class alone, so it gives the same answer for every Bundle. An enum
      // passes as Serializable.
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        dictionaryType = (WordbookDictionaryType) bundle.get("dictionaryType");
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is refused in the same way as a missing one, which keeps
      // getDictionaryType from returning null.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionaryType", dictionaryType);
    } else {
      // No default value exists for this argument, so reading a Bundle without it fails instead of
      // producing an empty instance.
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MySearchWordListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MySearchWordListFragmentArgs __result = new MySearchWordListFragmentArgs();
    if (savedStateHandle.contains("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      // The type argument of get is inferred from this assignment. A stored value of another class
      // throws ClassCastException here, before the null check.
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
    return (WordbookDictionaryType) arguments.get("dictionaryType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // Parcelable is checked before Serializable, matching the navigation action's rule. The key
      // is unchanged, so fromBundle can read this Bundle back.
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
      // The value is stored as the Parcelable or Serializable view chosen by the same rule as
      // toBundle, so fromSavedStateHandle finds it under the same key.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MySearchWordListFragmentArgs that = (MySearchWordListFragmentArgs) object;
    // Key presence is compared before the values, so a missing entry and a stored null are never
    // treated as equal.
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
    // For a type whose hashCode is h, this gives 31 + h. No action id is mixed in, unlike the
    // navigation action's hash.
    result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MySearchWordListFragmentArgs{"
        + "dictionaryType=" + getDictionaryType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires the one mandatory value up front, so every build result contains it.
     */
    public Builder(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MySearchWordListFragmentArgs original) {
      // Copies the entries of an existing instance. Changes made through this builder therefore
      // never alter that instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MySearchWordListFragmentArgs build() {
      // The constructor copies the current map, so repeated builds return distinct objects that
      // compare equal until the type is changed.
      MySearchWordListFragmentArgs result = new MySearchWordListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value under the same key. Only later builds pick up the new type.
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      // Returns the builder's current value, which is the one from the most recent
      // setDictionaryType call or the constructor.
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }
  }
}
