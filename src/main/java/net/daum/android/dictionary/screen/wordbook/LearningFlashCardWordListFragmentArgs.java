/*
 * Carries the word-item array that the word list screen receives, and converts it between a
 * Bundle, a SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read incoming
 * state and throw IllegalArgumentException when "words" is absent or null. toBundle and
 * toSavedStateHandle write the array back under the same key. Builder starts from an existing
 * instance or from a words array. Its build method passes its map to the private constructor,
 * which copies the entries, so later setWords calls on the Builder leave an already built object
 * unchanged.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class LearningFlashCardWordListFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every public way of making an instance leaves a non-null "words"
   * entry here, or throws.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LearningFlashCardWordListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LearningFlashCardWordListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningFlashCardWordListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearningFlashCardWordListFragmentArgs __result = new LearningFlashCardWordListFragmentArgs();
    // Gives the bundle this app's class loader so that it can unparcel the item class, which the
    // default loader may not find.
    bundle.setClassLoader(LearningFlashCardWordListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("words")) {
      LearningFlashCardWordItem[] words;
      // A Parcelable[] cannot be cast to the item array type, so its elements are copied into a
      // new typed array. A source of 3 items gives a new 3-element array, and an element of
      // another type makes System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("words");
      if (__array != null) {
        words = new LearningFlashCardWordItem[__array.length];
        System.arraycopy(__array, 0, words, 0, __array.length);
      } else  {
        words = null;
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("words", words);
    } else {
      throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearningFlashCardWordListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearningFlashCardWordListFragmentArgs __result = new LearningFlashCardWordListFragmentArgs();
    if (savedStateHandle.contains("words")) {
      LearningFlashCardWordItem[] words;
      // The stored value is cast to the item array type on assignment, so a value of another type
      // fails here with ClassCastException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public LearningFlashCardWordItem[] getWords() {
    // The @NonNull promise holds because every path into the map rejects null: both readers,
    // Builder(words), setWords, and Builder(original), which copies an already validated map.
    return (LearningFlashCardWordItem[]) arguments.get("words");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check always passes for instances from the public paths, since each one stores "words".
    if (arguments.containsKey("words")) {
      LearningFlashCardWordItem[] words = (LearningFlashCardWordItem[]) arguments.get("words");
      __result.putParcelableArray("words", (Parcelable[]) words);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("words")) {
      LearningFlashCardWordItem[] words = (LearningFlashCardWordItem[]) arguments.get("words");
      __result.set("words", words);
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
    LearningFlashCardWordListFragmentArgs that = (LearningFlashCardWordListFragmentArgs) object;
    if (arguments.containsKey("words") != that.arguments.containsKey("words")) {
      return false;
    }
    if (getWords() != null ? !getWords().equals(that.getWords()) : that.getWords() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements. An empty array hashes to 1, so the result is 31 * 1 + 1
    // = 32.
    result = 31 * result + Arrays.hashCode(getWords());
    return result;
  }

  @Override
  public String toString() {
    return "LearningFlashCardWordListFragmentArgs{"
        + "words=" + getWords()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LearningFlashCardWordListFragmentArgs original) {
      // putAll copies the map entries, so the new Builder and the original hold the same array
      // object but separate maps.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LearningFlashCardWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
    }

    @NonNull
    public LearningFlashCardWordListFragmentArgs build() {
      // The constructor copies the Builder's map, so calling build twice gives two independent
      // instances.
      LearningFlashCardWordListFragmentArgs result = new LearningFlashCardWordListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWords(@NonNull LearningFlashCardWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningFlashCardWordItem[] getWords() {
      return (LearningFlashCardWordItem[]) arguments.get("words");
    }
  }
}
