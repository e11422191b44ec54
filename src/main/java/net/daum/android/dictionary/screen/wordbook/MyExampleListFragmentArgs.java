/*
 * Holds and converts the arguments that the example list screen receives: one required
 * WordbookDictionaryType under the key "dictionaryType". On the receiving side, instances come
 * from fromBundle or fromSavedStateHandle. On the sending side they come from the Builder.
 * toBundle and toSavedStateHandle write the value back in the matching form. Both readers throw if
 * the key is absent or its value is null, so every instance they return has a value for
 * getDictionaryType. equals, hashCode and toString depend on that one value only.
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

public class MyExampleListFragmentArgs implements NavArgs {
  /**
   * The Builder's copy constructor reads this field directly. The private map constructor fills it
   * from a Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MyExampleListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyExampleListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the Builder that supplied the map can keep changing its own map
    // without affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyExampleListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyExampleListFragmentArgs __result = new MyExampleListFragmentArgs();
    // A Bundle read back from a parcel needs a class loader that can see app classes before get
    // can rebuild a stored Parcelable or Serializable object, so this is set before the lookup.
    bundle.setClassLoader(MyExampleListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      // The test depends only on the class, so it passes or fails the same way for every Bundle.
      // An enum passes through Serializable.
      if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
        dictionaryType = (WordbookDictionaryType) bundle.get("dictionaryType");
      } else {
        throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected, just like a missing key, so
      // getDictionaryType never returns null for an instance built here.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dictionaryType", dictionaryType);
    } else {
      // The argument has no default, so a Bundle without the key is refused instead of yielding an
      // empty instance.
      throw new IllegalArgumentException("Required argument \"dictionaryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyExampleListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MyExampleListFragmentArgs __result = new MyExampleListFragmentArgs();
    if (savedStateHandle.contains("dictionaryType")) {
      WordbookDictionaryType dictionaryType;
      // The generic get takes its type from this assignment. A stored value of another class
      // therefore fails here with ClassCastException, before the null check runs.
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
      // This uses the same class-based choice as the navigation action: Parcelable is chosen
      // before Serializable. The key stays "dictionaryType", so fromBundle can read the result
      // back.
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
      // The value is stored as the Parcelable or Serializable view, chosen by the same rule as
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
    MyExampleListFragmentArgs that = (MyExampleListFragmentArgs) object;
    // Compares whether the key is present before comparing values, so a missing entry and an entry
    // holding null are not treated as the same.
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
    // For a type whose hashCode is h, the result is 31 + h. The action id is not included here,
    // unlike in the Directions classes.
    result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyExampleListFragmentArgs{"
        + "dictionaryType=" + getDictionaryType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the one required value, so build always produces an instance that holds it.
     */
    public Builder(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MyExampleListFragmentArgs original) {
      // Copies the other instance's entries. A later setDictionaryType call on this builder
      // therefore leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MyExampleListFragmentArgs build() {
      // Each call passes the current map to a constructor that copies it. Two builds from one
      // builder are therefore separate objects that compare equal.
      MyExampleListFragmentArgs result = new MyExampleListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value under the same key. Only instances built after this call see
      // the new type.
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      // Returns the builder's current value, which reflects the most recent setDictionaryType
      // call.
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }
  }
}
