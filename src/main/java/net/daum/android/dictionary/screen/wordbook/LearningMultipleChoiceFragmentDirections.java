/*
 * Builds the navigation requests that leave the multiple-choice screen. One goes to its settings
 * screen and carries no arguments. The other goes to the result screen and carries a non-null
 * learning parameter and a non-null array of quiz word items. The result action checks both values
 * on construction and on each setter. Only when the framework calls getArguments does it write
 * them into a Bundle, choosing between Parcelable and Serializable storage for the parameter.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.model.domain.LearningQuizWordItem;

public class LearningMultipleChoiceFragmentDirections {
  /**
   * The private constructor stops instances being made, so the class is used only through its
   * static factory methods.
   */
  private LearningMultipleChoiceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLearningMultipleChoiceFragmentToLearningMultipleChoiceSettingFragment(
      ) {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_learningMultipleChoiceFragment_to_learningMultipleChoiceSettingFragment);
  }

  @NonNull
  public static ActionLearningMultipleChoiceFragmentToLearningResultFragment actionLearningMultipleChoiceFragmentToLearningResultFragment(
      @NonNull LearningParameter parameter, @NonNull LearningQuizWordItem[] words) {
    // The constructor does the null checks, so this factory throws IllegalArgumentException for a
    // null parameter or null words.
    return new ActionLearningMultipleChoiceFragmentToLearningResultFragment(parameter, words);
  }

  public static class ActionLearningMultipleChoiceFragmentToLearningResultFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor sets both keys and nothing removes them, so
     * each instance always holds "parameter" and "words".
     */
    private final HashMap arguments = new HashMap();

    private ActionLearningMultipleChoiceFragmentToLearningResultFragment(
        @NonNull LearningParameter parameter, @NonNull LearningQuizWordItem[] words) {
      // Checks parameter before words, so when both are null only the parameter error is reported.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
    }

    @NonNull
    public ActionLearningMultipleChoiceFragmentToLearningResultFragment setParameter(
        @NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      // Returning this lets calls chain, for example factory(p,
      // w).setParameter(other).setWords(more).
      return this;
    }

    @NonNull
    public ActionLearningMultipleChoiceFragmentToLearningResultFragment setWords(
        @NonNull LearningQuizWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as "
            + "non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("parameter")) {
        LearningParameter parameter = (LearningParameter) arguments.get("parameter");
        // The class test gives the same answer every time, so the storage method depends only on
        // the type. If the type is neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException when the framework asks for the bundle, not when the
        // action is built.
        if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
          __outArguments.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
          __outArguments.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("words")) {
        LearningQuizWordItem[] wordsValue = (LearningQuizWordItem[]) arguments.get("words");
        // The items are written as a Parcelable array, so the receiving side must read them with
        // getParcelableArray and copy them into a typed array.
        __outArguments.putParcelableArray("words", (Parcelable[]) wordsValue);
      }
      return __outArguments;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LearningQuizWordItem[] getWords() {
      return (LearningQuizWordItem[]) arguments.get("words");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLearningMultipleChoiceFragmentToLearningResultFragment that = (ActionLearningMultipleChoiceFragmentToLearningResultFragment) object;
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
      // The parameter's own hash is used directly because the constructor and setter keep it
      // non-null. With parameter hash p, words hash h and action id a, the result is 31 * (31 *
      // (31 + p) + h) + a.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getWords());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLearningMultipleChoiceFragmentToLearningResultFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + ", words=" + getWords()
          + "}";
    }

    @Override
    public int getActionId() {
      // The result screen action defined in the navigation graph.
      return R.id.action_learningMultipleChoiceFragment_to_learningResultFragment;
    }
  }
}
