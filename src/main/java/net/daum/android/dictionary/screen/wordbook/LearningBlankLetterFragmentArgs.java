/*
 * Carries the three navigation arguments of the blank-letter learning screen in one untyped
 * HashMap keyed by name: a LearningParameter, an array of LearningBlankLetterWordItem and an
 * optional filter string. Callers outside get an instance from fromBundle or fromSavedStateHandle,
 * which read and validate the keys, or from the Builder, which assembles one from values in code.
 * toBundle and toSavedStateHandle write the same keys back out, so the matching factory can read
 * the result again. Every getter, writer and equals looks entries up by the literal key strings,
 * so a renamed key must change everywhere at once.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.LearningParameter;

/**
 * Both constructors are private, so instances exist only through the two factory methods or
 * Builder.build.
 */
public class LearningBlankLetterFragmentArgs implements NavArgs {
  /**
   * Maps "parameter", "words" and "filter" to their values; a key can be present with a null
   * value, which equals and the writers treat differently from an absent key.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factory methods fill the map key by key and throw before returning if a
   * required key is absent.
   */
  @SuppressWarnings("unchecked")
  private LearningBlankLetterFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so setter calls made on that Builder afterwards leave this
   * instance unchanged; the words array itself is shared by reference, not copied.
   */
  @SuppressWarnings("unchecked")
  private LearningBlankLetterFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in order and throws IllegalArgumentException at the first one missing, or at a
   * null parameter or words; filter must be present but may hold null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningBlankLetterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearningBlankLetterFragmentArgs __result = new LearningBlankLetterFragmentArgs();
    // Sets the class loader before any read so the Bundle can unmarshal the app's own classes when
    // the values are fetched.
    bundle.setClassLoader(LearningBlankLetterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      LearningParameter parameter;
      // Checks the declared type: a LearningParameter that is neither Parcelable nor Serializable
      // could not be stored in a Bundle, so that case throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || Serializable.class.isAssignableFrom(LearningParameter.class)) {
        parameter = (LearningParameter) bundle.get("parameter");
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("words")) {
      LearningBlankLetterWordItem[] words;
      // getParcelableArray yields a Parcelable[], which cannot be cast to the element type, so the
      // elements are copied into a new typed array; System.arraycopy throws ArrayStoreException if
      // any element is of another class. An empty stored array gives an empty array, not an error.
      Parcelable[] __array = bundle.getParcelableArray("words");
      if(__array != null) {
          words = new LearningBlankLetterWordItem[__array.length];
          System.arraycopy(__array, 0, words, 0, __array.length);
      } else {
          words = null;
      }
      // Null here means the key was present but held no array.
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filter")) {
      String filter;
      // No null check: a present key with a null value is kept as null, matching the Nullable
      // getter.
      filter = bundle.getString("filter");
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but SavedStateHandle holds the objects themselves, so no class
   * loader or array copy is needed; a stored value of the wrong type fails with ClassCastException
   * at the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningBlankLetterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearningBlankLetterFragmentArgs __result = new LearningBlankLetterFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      LearningParameter parameter;
      parameter = savedStateHandle.get("parameter");
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("words")) {
      LearningBlankLetterWordItem[] words;
      words = savedStateHandle.get("words");
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filter")) {
      String filter;
      filter = savedStateHandle.get("filter");
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null after fromBundle, fromSavedStateHandle or the first Builder constructor.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public LearningParameter getParameter() {
    return (LearningParameter) arguments.get("parameter");
  }

  /**
   * Returns the stored array itself, so changes to its elements are visible through this instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public LearningBlankLetterWordItem[] getWords() {
    return (LearningBlankLetterWordItem[]) arguments.get("words");
  }

  /**
   * Null when filter was passed or stored as null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  /**
   * Writes only keys present in the map; an instance from fromBundle or the first Builder
   * constructor writes all three, and fromBundle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // A null value goes down the Parcelable branch, where Class.cast(null) returns null and a
      // null entry is stored; otherwise the declared type picks Parcelable or Serializable
      // storage.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("words")) {
      LearningBlankLetterWordItem[] words = (LearningBlankLetterWordItem[]) arguments.get("words");
      // putParcelableArray accepts the typed array because Java arrays are covariant; fromBundle
      // copies it back into the element type.
      __result.putParcelableArray("words", words);
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.putString("filter", filter);
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores the objects directly in a new SavedStateHandle, which
   * fromSavedStateHandle reads back under the same keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("words")) {
      LearningBlankLetterWordItem[] words = (LearningBlankLetterWordItem[]) arguments.get("words");
      __result.set("words", words);
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.set("filter", filter);
    }
    return __result;
  }

  /**
   * For each key, presence is compared before value, so an absent key and a key mapped to null do
   * not count as equal; the getClass test keeps subclass instances from matching.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LearningBlankLetterFragmentArgs that = (LearningBlankLetterFragmentArgs) object;
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    if (arguments.containsKey("words") != that.arguments.containsKey("words")) {
      return false;
    }
    if (getWords() != null ? !getWords().equals(that.getWords()) : that.getWords() != null) {
      return false;
    }
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values with multiplier 31; for a parameter hashing to 7, an empty words array
   * (Arrays.hashCode gives 1) and a null filter: 31*1+7 = 38, 38*31+1 = 1179, 1179*31+0 = 36549.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getWords());
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LearningBlankLetterFragmentArgs{"
        + "parameter=" + getParameter()
        + ", words=" + getWords()
        + ", filter=" + getFilter()
        + "}";
  }

  /**
   * Collects values in its own map; build copies them into a new args instance, so one Builder can
   * produce several instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on a null parameter or words; filter is stored even when
     * null, so the key is always present and toBundle writes it.
     */
    public Builder(@NonNull LearningParameter parameter, @NonNull LearningBlankLetterWordItem[] words,
        @Nullable String filter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      this.arguments.put("filter", filter);
    }

    /**
     * Copies every entry without checks, so the new Builder starts with the same keys and values
     * and shares the same words array.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearningBlankLetterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningBlankLetterFragmentArgs build() {
      LearningBlankLetterFragmentArgs result = new LearningBlankLetterFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces one entry and returns this for chaining; the non-null setters throw
     * before changing anything.
     */
    @NonNull
    public Builder setParameter(@NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    public Builder setWords(@NonNull LearningBlankLetterWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    /**
     * Null is accepted and stored under the key, so toBundle still writes filter.
     */
    @NonNull
    public Builder setFilter(@Nullable String filter) {
      this.arguments.put("filter", filter);
      return this;
    }

    /**
     * Read the current map, so they reflect setter calls made so far; they return null for a value
     * stored as null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LearningBlankLetterWordItem[] getWords() {
      return (LearningBlankLetterWordItem[]) arguments.get("words");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFilter() {
      return (String) arguments.get("filter");
    }
  }
}
