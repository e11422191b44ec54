/*
 * Carries the three inputs of the multiple-choice quiz screen: a required non-null learning
 * parameter, a required non-null array of word items, and a filter string. The filter key must be
 * present, but its value may be null. fromBundle and fromSavedStateHandle check the arguments in
 * the order parameter, words, filter and throw on the first failure. A source missing both
 * parameter and words therefore reports only parameter. toBundle and toSavedStateHandle write each
 * present entry back under the same key. Builder assembles a new set or edits a copy of an
 * existing one, and build hands its map to the private constructor.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.LearningParameter;

public class LearningMultipleChoiceFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. "parameter" and "words" are never null here, while "filter" may
   * map to null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LearningMultipleChoiceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LearningMultipleChoiceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningMultipleChoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearningMultipleChoiceFragmentArgs __result = new LearningMultipleChoiceFragmentArgs();
    // Gives the bundle this app's class loader so that it can rebuild the parameter and item
    // classes stored in it.
    bundle.setClassLoader(LearningMultipleChoiceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The type test runs at runtime. If LearningParameter is neither Parcelable nor
      // Serializable, the read fails with UnsupportedOperationException even when the key is
      // present. Otherwise bundle.get returns the value however it was stored.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || Serializable.class.isAssignableFrom(LearningParameter.class)) {
        LearningParameter parameter = (LearningParameter) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("words")) {
      LearningMultipleChoiceWordItem[] words;
      // A Parcelable[] cannot be cast to the item array type, so its elements are copied into a
      // new typed array. An element of another type makes System.arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("words");
      if (__array != null) {
        words = new LearningMultipleChoiceWordItem[__array.length];
        System.arraycopy(__array, 0, words, 0, __array.length);
      } else  {
        words = null;
      }
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }
    // Only the key is required: getString may return null, and that null is stored unchanged. A
    // bundle whose "filter" maps to null therefore yields getFilter() == null, while a bundle
    // without the key throws.
    if (bundle.containsKey("filter")) {
      String filter;
      filter = bundle.getString("filter");
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningMultipleChoiceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearningMultipleChoiceFragmentArgs __result = new LearningMultipleChoiceFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      LearningParameter parameter;
      // Read and cast on assignment, so a stored value of another type fails here with
      // ClassCastException before the null check runs.
      parameter = savedStateHandle.get("parameter");
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("words")) {
      LearningMultipleChoiceWordItem[] words;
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
      // As with the bundle, a null filter value is accepted as long as the key exists.
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LearningParameter getParameter() {
    return (LearningParameter) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LearningMultipleChoiceWordItem[] getWords() {
    return (LearningMultipleChoiceWordItem[]) arguments.get("words");
  }

  @SuppressWarnings("unchecked")
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // The class test gives the same answer for every call, so the branch taken depends only on
      // the type. A null parameter goes through putParcelable because Class.cast(null) returns
      // null without failing.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("words")) {
      LearningMultipleChoiceWordItem[] words = (LearningMultipleChoiceWordItem[]) arguments.get("words");
      __result.putParcelableArray("words", (Parcelable[]) words);
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      // putString with a null filter still creates the key, so fromBundle accepts the result.
      __result.putString("filter", filter);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      LearningParameter parameter = (LearningParameter) arguments.get("parameter");
      // Chooses the same branches as toBundle so that the stored value keeps the type the reader
      // expects.
      if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("words")) {
      LearningMultipleChoiceWordItem[] words = (LearningMultipleChoiceWordItem[]) arguments.get("words");
      __result.set("words", words);
    }
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.set("filter", filter);
    }
    return __result;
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
    LearningMultipleChoiceFragmentArgs that = (LearningMultipleChoiceFragmentArgs) object;
    // Each argument is compared first by presence and then by value. Two null filters count as
    // equal.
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

  @Override
  public int hashCode() {
    int result = 1;
    // A null parameter or filter adds 0. With parameter hash p, an empty words array (hash 1) and
    // a null filter, the result is 31 * (31 * (31 + p) + 1).
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getWords());
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LearningMultipleChoiceFragmentArgs{"
        + "parameter=" + getParameter()
        + ", words=" + getWords()
        + ", filter=" + getFilter()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries of a validated instance, so edits on the Builder leave the original
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(LearningMultipleChoiceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks parameter before words, so when both are null only the parameter error is reported.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearningParameter parameter, @NonNull LearningMultipleChoiceWordItem[] words,
        String filter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      // The filter is stored even when null, so the key always exists. toBundle then writes it,
      // and fromBundle, which requires the key, accepts the result.
      this.arguments.put("filter", filter);
    }

    @NonNull
    public LearningMultipleChoiceFragmentArgs build() {
      LearningMultipleChoiceFragmentArgs result = new LearningMultipleChoiceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParameter(@NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    public Builder setWords(@NonNull LearningMultipleChoiceWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    @NonNull
    public Builder setFilter(String filter) {
      // Accepts null with no check, since filter is nullable.
      this.arguments.put("filter", filter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningMultipleChoiceWordItem[] getWords() {
      return (LearningMultipleChoiceWordItem[]) arguments.get("words");
    }

    @SuppressWarnings("unchecked")
    public String getFilter() {
      return (String) arguments.get("filter");
    }
  }
}
