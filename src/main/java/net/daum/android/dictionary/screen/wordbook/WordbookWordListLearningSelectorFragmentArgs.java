/*
 * Carries the one required LearningParameter argument for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and an immutable value object. Both static factories copy
 * the value into the private arguments map. They throw IllegalArgumentException when the
 * "parameter" key is absent or maps to null. toBundle and toSavedStateHandle write the value back
 * under the same key, trying Parcelable storage before Serializable. The nested Builder keeps its
 * own map, and build copies that map into a new instance, so builder edits never reach an existing
 * one.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.LearningParameter;

public class WordbookWordListLearningSelectorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "parameter" is the only key used, so every read casts and
   * the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WordbookWordListLearningSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WordbookWordListLearningSelectorFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map instead of sharing it, so later Builder setters leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WordbookWordListLearningSelectorFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    WordbookWordListLearningSelectorFragmentArgs result = new WordbookWordListLearningSelectorFragmentArgs();
    // Sets the class loader before any read so that a stored LearningParameter can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(WordbookWordListLearningSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // Tests the declared class, not the value: if LearningParameter implements neither
      // interface, the read is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || Serializable.class.isAssignableFrom(LearningParameter.class)) {
        // bundle.get returns whatever object was stored; the cast assumes the writer put a
        // LearningParameter under this key.
        LearningParameter parameter = (LearningParameter) bundle.get("parameter");
        // A key that is present but maps to null is rejected like a missing key, only with a
        // different message.
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WordbookWordListLearningSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookWordListLearningSelectorFragmentArgs result = new WordbookWordListLearningSelectorFragmentArgs();
    // Unlike fromBundle there is no class-loader step or interface check; the typed get here
    // relies on an unchecked cast.
    if (savedStateHandle.contains("parameter")) {
      LearningParameter parameter = savedStateHandle.get("parameter");
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LearningParameter getParameter() {
    // Every construction path stores a non-null value under this key, so the result is not null.
    return (LearningParameter) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // Parcelable is tried first, and Serializable only when the class is not Parcelable; a null
      // value would also take this branch, where casting null succeeds and null is stored.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __outBundle.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __outBundle.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // Same type order as toBundle, with both kinds stored through the handle's set.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __outSavedStateHandle.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __outSavedStateHandle.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WordbookWordListLearningSelectorFragmentArgs that = (WordbookWordListLearningSelectorFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key mapped to null do not count as
    // equal.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With parameter hash h the result is 31 * 1 + h, for example 31 + 5 = 36 when h is 5, or 31
    // when the parameter is null.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WordbookWordListLearningSelectorFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Mutable staging copy of the arguments; each build call yields a separate instance holding the
   * map's current contents.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so that setParameter can replace one and build a
     * new instance.
     */
    public Builder(WordbookWordListLearningSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WordbookWordListLearningSelectorFragmentArgs build() {
      WordbookWordListLearningSelectorFragmentArgs result = new WordbookWordListLearningSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull LearningParameter parameter) {
      // Applies the same null rule as the factories, so a built instance always holds a non-null
      // parameter.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }
  }
}
