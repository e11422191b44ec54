/*
 * Builds the navigation requests that leave the flash card screen. One goes to its settings screen
 * and carries no arguments. The other goes to the word list and carries a required array of word
 * items. The word-list action keeps that array in a private map and checks it for null on every
 * write. It turns the array into a Bundle only when the navigation framework calls getArguments.
 * Callers take an action from a static factory, may replace the words with setWords, and pass the
 * result to a NavController.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;

public class LearningFlashCardFragmentDirections {
  /**
   * The private constructor stops instances being made, so the class is used only through its
   * static factory methods.
   */
  private LearningFlashCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLearningFlashCardFragmentToLearningFlashCardSettingFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, which is
    // all a move to the settings screen needs.
    return new ActionOnlyNavDirections(R.id.action_learningFlashCardFragment_to_learningFlashCardSettingFragment);
  }

  @NonNull
  public static ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment actionLearningFlashCardFragmentToLearningFlashCardWordListFragment(
      @NonNull LearningFlashCardWordItem[] words) {
    return new ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment(words);
  }

  public static class ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor always sets "words" and nothing removes it, so
     * every instance holds that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment(
        @NonNull LearningFlashCardWordItem[] words) {
      // The @NonNull annotation is not enforced at runtime, so a Java caller could still pass
      // null; this check turns that into an immediate IllegalArgumentException.
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
    }

    @NonNull
    public ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment setWords(
        @NonNull LearningFlashCardWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      // Returning this lets calls chain, for example factory(words).setWords(other).
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("words")) {
        LearningFlashCardWordItem[] wordsValue = (LearningFlashCardWordItem[]) arguments.get("words");
        // The items are written as a Parcelable array under "words", so the receiving side must
        // read them with getParcelableArray and copy them into a typed array.
        __outArguments.putParcelableArray("words", (Parcelable[]) wordsValue);
      }
      return __outArguments;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LearningFlashCardWordItem[] getWords() {
      return (LearningFlashCardWordItem[]) arguments.get("words");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment that = (ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment) object;
      if (arguments.containsKey("words") != that.arguments.containsKey("words")) {
        return false;
      }
      if (getWords() != null ? !getWords().equals(that.getWords()) : that.getWords() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check never fails between two
      // instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1, then multiplies by 31 and adds each part; with an array hash h and action id
      // a the result is 31 * (31 + h) + a.
      result = 31 * result + Arrays.hashCode(getWords());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLearningFlashCardFragmentToLearningFlashCardWordListFragment(actionId=" + getActionId() + "){"
          + "words=" + getWords()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_learningFlashCardFragment_to_learningFlashCardWordListFragment;
    }
  }
}
