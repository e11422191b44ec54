/*
 * Builds the two navigation actions that leave the search home screen. One goes to the search-bar
 * screen with a required Dictionary and an optional activeInputMethod flag. The other goes to the
 * language-select screen and carries no arguments. The first action keeps its values in a map, and
 * getArguments writes them under "dictionary" and "activeInputMethod", the same keys that
 * SearchBarHomeFragmentArgs in this package reads. The flag defaults to false when it was never
 * set.
 */
package net.daum.android.dictionary.screen.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.Dictionary;

public class SearchHomeFragmentDirections {
  /**
   * The constructor is private, so callers get actions only through the static factories.
   */
  private SearchHomeFragmentDirections() {
  }

  @NonNull
  public static ActionSearchHomeFragmentToSearchBarFragment actionSearchHomeFragmentToSearchBarFragment(
      @NonNull Dictionary dictionary) {
    return new ActionSearchHomeFragmentToSearchBarFragment(dictionary);
  }

  @NonNull
  public static NavDirections actionSearchHomeFragmentToLanguageSelectFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so no
    // custom class is needed for this destination.
    return new ActionOnlyNavDirections(R.id.action_searchHomeFragment_to_languageSelectFragment);
  }

  public static class ActionSearchHomeFragmentToSearchBarFragment implements NavDirections {
    /**
     * The constructor always puts a non-null dictionary here. The flag key stays absent until
     * setActiveInputMethod is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchHomeFragmentToSearchBarFragment(@NonNull Dictionary dictionary) {
      // Null is checked at runtime, because Java does not enforce @NonNull.
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
    }

    @NonNull
    public ActionSearchHomeFragmentToSearchBarFragment setActiveInputMethod(
        boolean activeInputMethod) {
      // The flag is stored boxed, and any value is accepted.
      this.arguments.put("activeInputMethod", activeInputMethod);
      return this;
    }

    @NonNull
    public ActionSearchHomeFragmentToSearchBarFragment setDictionary(
        @NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activeInputMethod")) {
        boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
        __result.putBoolean("activeInputMethod", activeInputMethod);
      } else {
        // An unset flag is written as false, so the receiving Bundle always carries the key.
        __result.putBoolean("activeInputMethod", false);
      }
      if (arguments.containsKey("dictionary")) {
        Dictionary dictionary = (Dictionary) arguments.get("dictionary");
        // The path depends on whether the Dictionary class implements Parcelable; otherwise it is
        // stored as Serializable.
        if (Parcelable.class.isAssignableFrom(Dictionary.class) || dictionary == null) {
          __result.putParcelable("dictionary", Parcelable.class.cast(dictionary));
        } else if (Serializable.class.isAssignableFrom(Dictionary.class)) {
          __result.putSerializable("dictionary", Serializable.class.cast(dictionary));
        } else {
          throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchHomeFragment_to_searchBarFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getActiveInputMethod() {
      // Returns false when the flag was never set.
      return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Dictionary getDictionary() {
      return (Dictionary) arguments.get("dictionary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchHomeFragmentToSearchBarFragment that = (ActionSearchHomeFragmentToSearchBarFragment) object;
      // Key presence is compared first. An action with the flag unset and one with it set to false
      // are unequal, although both getters return false.
      if (arguments.containsKey("activeInputMethod") != that.arguments.containsKey("activeInputMethod")) {
        return false;
      }
      if (getActiveInputMethod() != that.getActiveInputMethod()) {
        return false;
      }
      if (arguments.containsKey("dictionary") != that.arguments.containsKey("dictionary")) {
        return false;
      }
      if (getDictionary() != null ? !getDictionary().equals(that.getDictionary()) : that.getDictionary() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with the flag false, dictionary hash d and action id a, the result is 31 *
      // (31 * (31 + 0) + d) + a = 31 * (961 + d) + a.
      result = 31 * result + (getActiveInputMethod() ? 1 : 0);
      result = 31 * result + (getDictionary() != null ? getDictionary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchHomeFragmentToSearchBarFragment(actionId=" + getActionId() + "){"
          + "activeInputMethod=" + getActiveInputMethod()
          + ", dictionary=" + getDictionary()
          + "}";
    }
  }
}
