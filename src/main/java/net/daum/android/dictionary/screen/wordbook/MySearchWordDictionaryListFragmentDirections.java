/*
 * Builds the navigation request from the search-word dictionary list to the search-word list,
 * carrying one required WordbookDictionaryType. The static factory creates the action object,
 * which stores the value in its arguments map under "dictionaryType". NavController takes the
 * destination from getActionId and the Bundle from getArguments. setDictionaryType may swap the
 * value before navigating. equals and hashCode make requests with the same type and action equal.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WordbookDictionaryType;

public class MySearchWordDictionaryListFragmentDirections {
  /**
   * Private, because callers reach the action only through the static factory.
   */
  private MySearchWordDictionaryListFragmentDirections() {
  }

  @NonNull
  public static ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment actionMySearchWordDictionaryListFragmentToMySearchWordListFragment(
      @NonNull WordbookDictionaryType dictionaryType) {
    return new ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment(dictionaryType);
  }

  public static class ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment implements NavDirections {
    /**
     * Holds the single argument by name. Null is refused both at construction and in
     * setDictionaryType, so the entry is always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment(
        @NonNull WordbookDictionaryType dictionaryType) {
      // A run-time check, because the annotation alone does not stop a null argument; without it,
      // the failure would only appear when the receiver reads the Bundle.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    public ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment setDictionaryType(
        @NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
        // The branch is decided by the declared class, so it is the same on every call. Enums take
        // the Serializable branch, since all enums implement Serializable.
        if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
          __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
        } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
          __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
        } else {
          // This is reached only if WordbookDictionaryType implements neither interface, in which
          // case every getArguments call throws.
          throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment that = (ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment) object;
      // Checks key presence first, so an action lacking the entry never equals one that holds it,
      // even when both values read as null.
      if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
        return false;
      }
      // The stored types are compared with equals. Given the constructor checks, both sides are
      // non-null here.
      if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
        return false;
      }
      // Instances of this class all share one constant id, so this comparison does not separate
      // two of them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a type hash h and action id a, the second step gives 31 * (31 + h) + a,
      // which matches for any two equal requests.
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySearchWordDictionaryListFragmentToMySearchWordListFragment(actionId=" + getActionId() + "){"
          + "dictionaryType=" + getDictionaryType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. NavController maps it to the
      // search-word list screen.
      return R.id.action_mySearchWordDictionaryListFragment_to_mySearchWordListFragment;
    }
  }
}
