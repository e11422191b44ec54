/*
 * Supplies the navigation actions that leave the blank-letter learning screen as NavDirections
 * objects. One action carries no arguments and is built from its id alone. The other carries a
 * LearningParameter and a LearningQuizWordItem array, checks both for null on construction and in
 * each setter, and turns them into a Bundle in getArguments when navigation asks for it. The
 * static factories are the only way to obtain the action object, because its constructor is
 * private.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.model.domain.LearningQuizWordItem;

public class LearningBlankLetterFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private LearningBlankLetterFragmentDirections() {
  }

  /**
   * Wraps just the action id in an ActionOnlyNavDirections, so this navigation passes no
   * arguments.
   */
  @NonNull
  public static NavDirections actionLearningBlankLetterFragmentToLearningBlankLetterSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_learningBlankLetterFragment_to_learningBlankLetterSettingFragment);
  }

  /**
   * Both arguments are required: a null for either one makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionLearningBlankLetterFragmentLearningResultFragment actionLearningBlankLetterFragmentLearningResultFragment(
      @NonNull LearningParameter parameter, @NonNull LearningQuizWordItem[] words) {
    return new ActionLearningBlankLetterFragmentLearningResultFragment(parameter, words);
  }

  /**
   * Keeps its arguments in a HashMap under "parameter" and "words", the same keys that
   * getArguments writes.
   */
  public static class ActionLearningBlankLetterFragmentLearningResultFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionLearningBlankLetterFragmentLearningResultFragment(
        @NonNull LearningParameter parameter, @NonNull LearningQuizWordItem[] words) {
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
     * Each setter replaces one entry after its null check and returns this, so calls can be
     * chained before navigating.
     */
    @NonNull
    public ActionLearningBlankLetterFragmentLearningResultFragment setParameter(
        @NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    public ActionLearningBlankLetterFragmentLearningResultFragment setWords(
        @NonNull LearningQuizWordItem[] words) {
      if (words == null) {
        throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("words", words);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on every call, so setter calls made before
     * navigation are reflected. parameter goes in as a Parcelable when its type is Parcelable or
     * the value is null, otherwise as a Serializable, and words goes in as a Parcelable array.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        LearningParameter parameter = (LearningParameter) arguments.get("parameter");
        if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (java.io.Serializable.class.isAssignableFrom(LearningParameter.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("words")) {
        LearningQuizWordItem[] words = (LearningQuizWordItem[]) arguments.get("words");
        __result.putParcelableArray("words", words);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LearningQuizWordItem[] getWords() {
      return (LearningQuizWordItem[]) arguments.get("words");
    }

    /**
     * Identifies the navigation action; equals, hashCode and toString all include it along with
     * the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_learningBlankLetterFragment_learningResultFragment;
    }

    /**
     * Checks key presence, then the values, then the action id; an instance of a subclass never
     * matches because of the getClass test.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLearningBlankLetterFragmentLearningResultFragment that = (ActionLearningBlankLetterFragmentLearningResultFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based fold with the action id as the last term. Example: a parameter
     * hashing to 0, an empty words array and action id 5 give 31*1+0 = 31, then 31*31+1 = 962,
     * then 962*31+5 = 29827.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getWords());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionLearningBlankLetterFragmentLearningResultFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + ", words=" + getWords()
          + "}";
    }
  }
}
