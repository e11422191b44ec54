/*
 * Carries the two navigation arguments of the flash-card learning screen in an untyped HashMap
 * keyed by name: a LearningParameter and a LearningFlashCardWordItem array. fromBundle and
 * fromSavedStateHandle read and validate both keys, and the Builder assembles an instance from
 * values in code. toBundle and toSavedStateHandle write the same keys back out, so the matching
 * factory can read the result again. Both keys are required, and either factory throws
 * IllegalArgumentException when one is missing or holds null.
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
 * Both constructors are private, so instances come only from the two factories or Builder.build.
 */
public class LearningFlashCardFragmentArgs implements NavArgs {
  /**
   * Holds "parameter" and "words"; the factories, the writers and equals all look entries up by
   * these exact keys.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; each factory fills the map and throws before returning if a required key is
   * absent.
   */
  @SuppressWarnings("unchecked")
  private LearningFlashCardFragmentArgs() {
  }

  /**
   * Copies the Builder's map so later Builder changes don't reach this instance; the words array
   * is shared by reference.
   */
  @SuppressWarnings("unchecked")
  private LearningFlashCardFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads parameter and then words, throwing IllegalArgumentException at the first one that is
   * missing or null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningFlashCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearningFlashCardFragmentArgs __result = new LearningFlashCardFragmentArgs();
    // Sets the class loader before any read, so values of the app's own classes can be
    // unmarshalled.
    bundle.setClassLoader(LearningFlashCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      LearningParameter parameter;
      // If LearningParameter were neither Parcelable nor Serializable, a Bundle could not have
      // held it, so that case throws UnsupportedOperationException.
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
      LearningFlashCardWordItem[] words;
      // The Parcelable[] from the Bundle cannot be cast to the element type, so its elements are
      // copied into a new typed array. For example, a stored array of three items gives a new
      // three-element LearningFlashCardWordItem array holding the same item objects, while an
      // element of another class makes System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("words");
      if(__array != null) {
          words = new LearningFlashCardWordItem[__array.length];
          System.arraycopy(__array, 0, words, 0, __array.length);
      } else {
          words = null;
      }
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks as fromBundle, but SavedStateHandle returns the stored objects directly, so no
   * class loader or array copy is needed; a value of the wrong type fails with ClassCastException
   * at the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningFlashCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearningFlashCardFragmentArgs __result = new LearningFlashCardFragmentArgs();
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
      LearningFlashCardWordItem[] words;
      words = savedStateHandle.get("words");
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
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
   * Returns the stored array itself rather than a copy made here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public LearningFlashCardWordItem[] getWords() {
    return (LearningFlashCardWordItem[]) arguments.get("words");
  }

  /**
   * Writes only the keys present; both are present after either factory or the first Builder
   * constructor, so fromBundle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // A null value takes the Parcelable branch, since Class.cast(null) returns null; otherwise
      // the declared type chooses Parcelable or Serializable storage.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("words")) {
      LearningFlashCardWordItem[] words = (LearningFlashCardWordItem[]) arguments.get("words");
      __result.putParcelableArray("words", words);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, storing the objects directly in a new SavedStateHandle under the same keys
   * that fromSavedStateHandle reads.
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
      LearningFlashCardWordItem[] words = (LearningFlashCardWordItem[]) arguments.get("words");
      __result.set("words", words);
    }
    return __result;
  }

  /**
   * Compares key presence before value for each key, so an absent key and one mapped to null are
   * not equal.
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
    LearningFlashCardFragmentArgs that = (LearningFlashCardFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds both values with multiplier 31; a parameter hashing to 7 and an empty words array
   * (Arrays.hashCode gives 1) give 31*1+7 = 38, then 38*31+1 = 1179.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getWords());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LearningFlashCardFragmentArgs{"
        + "parameter=" + getParameter()
        + ", words=" + getWords()
        + "}";
  }

  /**
   * Gathers values in its own map; build copies them into a fresh args instance, so one Builder
   * can produce several instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null parameter or words with IllegalArgumentException, so a Builder made here
     * always holds both keys.
     */
    public Builder(@NonNull LearningParameter parameter, @NonNull LearningFlashCardWordItem[] words) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
    }

    /**
     * Copies every entry without checks, sharing the original's words array.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearningFlashCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningFlashCardFragmentArgs build() {
      LearningFlashCardFragmentArgs result = new LearningFlashCardFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter checks for null before replacing its entry and returns this for chaining.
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
    public Builder setWords(@NonNull LearningFlashCardWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    /**
     * Read the current map, so they show the effect of setter calls made before build.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LearningFlashCardWordItem[] getWords() {
      return (LearningFlashCardWordItem[]) arguments.get("words");
    }
  }
}
