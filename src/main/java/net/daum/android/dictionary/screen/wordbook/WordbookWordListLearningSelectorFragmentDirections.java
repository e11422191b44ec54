/*
 * Supplies the one navigation action from this selector screen to a learning-set list, packaging a
 * required LearningParameter. The static factory builds an action object that keeps the value in a
 * private map. Through the NavDirections interface, navigation reads getActionId for the action to
 * follow and getArguments for the Bundle passed along. setParameter replaces the value on the same
 * object and returns it for chaining. equals and hashCode cover both the parameter and the action
 * id.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.LearningParameter;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class WordbookWordListLearningSelectorFragmentDirections {
  private WordbookWordListLearningSelectorFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment actionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(
      @NonNull LearningParameter parameter) {
    return new ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(parameter);
  }

  /**
   * Its state is the argument map plus a fixed action resource id.
   */
  public static class ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(
        @NonNull LearningParameter parameter) {
      // The @NonNull annotation does not block a null at run time, so the check enforces it here.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment setParameter(
        @NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Changes this action in place instead of making a copy, so every holder of the object sees
      // the new value.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("parameter")) {
        LearningParameter parameter = (LearningParameter) arguments.get("parameter");
        // The storage kind depends on LearningParameter's declared interfaces, not on the value:
        // Parcelable first, then Serializable, and otherwise an exception.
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
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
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
      ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment that = (ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison: two nulls match, while a null and a non-null value do not.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so in practice equality rests on
      // the parameter.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      // With parameter hash h and action id a the result is 31 * (31 + h) + a, computed with int
      // wraparound on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionWordbookWordListLearningSelectorFragmentToLearningSetListFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id from the app's R class naming this action in the navigation graph.
      return R.id.action_wordbookWordListLearningSelectorFragment_to_learningSetListFragment;
    }
  }
}
