/*
 * Carries four required arguments for an edit-form destination: an int wordbook id, a String word
 * id, a WordbookWordClassification and a String summary. fromBundle and fromSavedStateHandle read
 * the keys in that fixed order and throw IllegalArgumentException at the first one that is absent.
 * They throw the same exception for a null value in any of the three object-typed keys. toBundle
 * and toSavedStateHandle write back each key that is present. The classification is stored as
 * Parcelable or Serializable depending on the interfaces its class implements, while the int and
 * the Strings use typed calls. The nested Builder owns a separate map, and build copies it into a
 * new instance.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.model.api.WordbookWordClassification;

public class WordbookWordSummaryEditFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; wordbookId is held as a boxed Integer and unboxed by each
   * reader.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WordbookWordSummaryEditFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WordbookWordSummaryEditFormFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so changing the Builder afterwards does not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WordbookWordSummaryEditFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WordbookWordSummaryEditFormFragmentArgs result = new WordbookWordSummaryEditFormFragmentArgs();
    // Sets the class loader first so the classification value can be unmarshalled with this app's
    // classes.
    bundle.setClassLoader(WordbookWordSummaryEditFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("wordbookId")) {
      int wordbookId;
      // Only presence is checked for the int; Bundle.getInt returns 0 if the key holds a value of
      // another type.
      wordbookId = bundle.getInt("wordbookId");
      result.arguments.put("wordbookId", wordbookId);
    } else {
      throw new IllegalArgumentException("Required argument \"wordbookId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wordId")) {
      String wordId;
      // getString yields null both for a stored null and for a non-String value, and the next
      // check rejects either case.
      wordId = bundle.getString("wordId");
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("wordId", wordId);
    } else {
      throw new IllegalArgumentException("Required argument \"wordId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("classification")) {
      // Checks the declared class, not the value; a class implementing neither interface is
      // refused outright.
      if (Parcelable.class.isAssignableFrom(WordbookWordClassification.class) || Serializable.class.isAssignableFrom(WordbookWordClassification.class)) {
        // bundle.get returns the stored object as is; the cast assumes it is a
        // WordbookWordClassification.
        WordbookWordClassification classification = (WordbookWordClassification) bundle.get("classification");
        if (classification == null) {
          throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("classification", classification);
      } else {
        throw new UnsupportedOperationException(WordbookWordClassification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    // The summary follows the same rules as wordId: the key is required and null is refused.
    if (bundle.containsKey("summary")) {
      String summary;
      summary = bundle.getString("summary");
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("summary", summary);
    } else {
      throw new IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WordbookWordSummaryEditFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookWordSummaryEditFormFragmentArgs result = new WordbookWordSummaryEditFormFragmentArgs();
    // Keys are read in the same order as in fromBundle, so the first missing one decides which
    // message is thrown.
    if (savedStateHandle.contains("wordbookId")) {
      int wordbookId;
      wordbookId = savedStateHandle.get("wordbookId");
      result.arguments.put("wordbookId", wordbookId);
    } else {
      throw new IllegalArgumentException("Required argument \"wordbookId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wordId")) {
      String wordId;
      wordId = savedStateHandle.get("wordId");
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("wordId", wordId);
    } else {
      throw new IllegalArgumentException("Required argument \"wordId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("classification")) {
      // No class loader or interface check is needed here; the typed get is an unchecked cast to
      // the classification type.
      WordbookWordClassification classification = savedStateHandle.get("classification");
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("classification", classification);
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("summary")) {
      String summary;
      summary = savedStateHandle.get("summary");
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("summary", summary);
    } else {
      throw new IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public int getWordbookId() {
    // Each construction path stores wordbookId, so the key is present when the value is unboxed.
    return (int) arguments.get("wordbookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWordId() {
    return (String) arguments.get("wordId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WordbookWordClassification getClassification() {
    return (WordbookWordClassification) arguments.get("classification");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSummary() {
    return (String) arguments.get("summary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("wordbookId")) {
      // Every instance holds all four keys, so each presence test passes and all four values are
      // written.
      int wordbookId = (int) arguments.get("wordbookId");
      __outBundle.putInt("wordbookId", wordbookId);
    }
    if (arguments.containsKey("wordId")) {
      String wordId = (String) arguments.get("wordId");
      __outBundle.putString("wordId", wordId);
    }
    if (arguments.containsKey("classification")) {
      WordbookWordClassification classification = (WordbookWordClassification) arguments.get("classification");
      // Parcelable is tried first, then Serializable; a null value would take the Parcelable
      // branch, but every construction path rejects a null classification.
      if (Parcelable.class.isAssignableFrom(WordbookWordClassification.class) || classification == null) {
        __outBundle.putParcelable("classification", Parcelable.class.cast(classification));
      } else if (Serializable.class.isAssignableFrom(WordbookWordClassification.class)) {
        __outBundle.putSerializable("classification", Serializable.class.cast(classification));
      } else {
        throw new UnsupportedOperationException(WordbookWordClassification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("summary")) {
      String summary = (String) arguments.get("summary");
      __outBundle.putString("summary", summary);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, using set for every type.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("wordbookId")) {
      int wordbookId = (int) arguments.get("wordbookId");
      __outSavedStateHandle.set("wordbookId", wordbookId);
    }
    if (arguments.containsKey("wordId")) {
      String wordId = (String) arguments.get("wordId");
      __outSavedStateHandle.set("wordId", wordId);
    }
    if (arguments.containsKey("classification")) {
      WordbookWordClassification classification = (WordbookWordClassification) arguments.get("classification");
      // The same interface order as in toBundle decides which cast is applied before the value is
      // set.
      if (Parcelable.class.isAssignableFrom(WordbookWordClassification.class) || classification == null) {
        __outSavedStateHandle.set("classification", Parcelable.class.cast(classification));
      } else if (Serializable.class.isAssignableFrom(WordbookWordClassification.class)) {
        __outSavedStateHandle.set("classification", Serializable.class.cast(classification));
      } else {
        throw new UnsupportedOperationException(WordbookWordClassification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("summary")) {
      String summary = (String) arguments.get("summary");
      __outSavedStateHandle.set("summary", summary);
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
    WordbookWordSummaryEditFormFragmentArgs that = (WordbookWordSummaryEditFormFragmentArgs) object;
    // For each field, presence is compared first and then the value, in declaration order; the
    // first difference returns false.
    if (arguments.containsKey("wordbookId") != that.arguments.containsKey("wordbookId")) {
      return false;
    }
    // wordbookId is compared with != because both getters return an unboxed int.
    if (getWordbookId() != that.getWordbookId()) {
      return false;
    }
    if (arguments.containsKey("wordId") != that.arguments.containsKey("wordId")) {
      return false;
    }
    // Object fields use a null-safe equals: two nulls match, while a null and a non-null value do
    // not.
    if (getWordId() != null ? !getWordId().equals(that.getWordId()) : that.getWordId() != null) {
      return false;
    }
    if (arguments.containsKey("classification") != that.arguments.containsKey("classification")) {
      return false;
    }
    if (getClassification() != null ? !getClassification().equals(that.getClassification()) : that.getClassification() != null) {
      return false;
    }
    if (arguments.containsKey("summary") != that.arguments.containsKey("summary")) {
      return false;
    }
    if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The running value becomes 31 + wordbookId, and each later field multiplies it by 31 and adds
    // its hash; for example, wordbookId 2 with three hashes of 0 gives 33 * 31 * 31 * 31 = 983103.
    result = 31 * result + getWordbookId();
    result = 31 * result + (getWordId() != null ? getWordId().hashCode() : 0);
    result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
    result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WordbookWordSummaryEditFormFragmentArgs{"
        + "wordbookId=" + getWordbookId()
        + ", wordId=" + getWordId()
        + ", classification=" + getClassification()
        + ", summary=" + getSummary()
        + "}";
  }

  /**
   * Staging map for edits; build copies it, so one Builder can produce several independent
   * instances.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the instance's map so that setters here do not change the instance it came from.
     */
    public Builder(WordbookWordSummaryEditFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All four values are required up front; keys are stored in order, so a null throws before any
     * later key is stored.
     */
    @SuppressWarnings("unchecked")
    public Builder(int wordbookId, @NonNull String wordId,
        @NonNull WordbookWordClassification classification, @NonNull String summary) {
      this.arguments.put("wordbookId", wordbookId);
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wordId", wordId);
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary", summary);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WordbookWordSummaryEditFormFragmentArgs build() {
      WordbookWordSummaryEditFormFragmentArgs result = new WordbookWordSummaryEditFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWordbookId(int wordbookId) {
      // An int needs no null check, so any value, including 0 or a negative number, is accepted.
      this.arguments.put("wordbookId", wordbookId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWordId(@NonNull String wordId) {
      // Same null rule as the factories, so a built instance never holds a null word id.
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wordId", wordId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassification(@NonNull WordbookWordClassification classification) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSummary(@NonNull String summary) {
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary", summary);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getWordbookId() {
      // Both constructors put this key, so the unboxing always finds a value.
      return (int) arguments.get("wordbookId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getWordId() {
      return (String) arguments.get("wordId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public WordbookWordClassification getClassification() {
      return (WordbookWordClassification) arguments.get("classification");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSummary() {
      return (String) arguments.get("summary");
    }
  }
}
