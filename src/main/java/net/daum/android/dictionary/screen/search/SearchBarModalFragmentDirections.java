/*
 * Defines the one navigation action from the search bar modal to the search result screen, which
 * carries a single required DictionarySearchUri. The static factory creates the action object. Its
 * getArguments packs the uri into a new Bundle under the key dictionarySearchUri, and getActionId
 * returns the action's fixed resource id, the two values the NavDirections interface exposes to a
 * navigator. The receiving side reads the same key back through
 * SearchResultFragmentArgs.fromBundle, which rejects a missing or null uri.
 */
package net.daum.android.dictionary.screen.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.DictionarySearchUri;

public class SearchBarModalFragmentDirections {
  private SearchBarModalFragmentDirections() {
  }

  /**
   * Entry point for this action; a null uri makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionSearchBarModalFragmentToSearchResultFragment actionSearchBarModalFragmentToSearchResultFragment(
      @NonNull DictionarySearchUri dictionarySearchUri) {
    return new ActionSearchBarModalFragmentToSearchResultFragment(dictionarySearchUri);
  }

  public static class ActionSearchBarModalFragmentToSearchResultFragment implements NavDirections {
    /**
     * Holds only the dictionarySearchUri key; it is non-null after construction because both
     * writers reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchBarModalFragmentToSearchResultFragment(
        @NonNull DictionarySearchUri dictionarySearchUri) {
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    /**
     * Replaces the uri on this same object and returns it, so calls can be chained before the
     * action is used.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchBarModalFragmentToSearchResultFragment setDictionarySearchUri(
        @NonNull DictionarySearchUri dictionarySearchUri) {
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, using the key that SearchResultFragmentArgs.fromBundle
      // requires.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dictionarySearchUri")) {
        DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
        // Parcelable types go to putParcelable and types that are only Serializable go to
        // putSerializable; any other type makes every call throw.
        if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
          __result.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
        } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
          __result.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
        } else {
          throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DictionarySearchUri getDictionarySearchUri() {
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchBarModalFragmentToSearchResultFragment that = (ActionSearchBarModalFragmentToSearchResultFragment) object;
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
      if (getDictionarySearchUri() != null ? !getDictionarySearchUri().equals(that.getDictionarySearchUri()) : that.getDictionarySearchUri() != null) {
        return false;
      }
      // The action id takes part in equality even though every instance of this class returns the
      // same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      // For example, a uri hash h and action id a give 31*(31*1+h)+a = 961+31h+a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchBarModalFragmentToSearchResultFragment(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchBarModalFragment_to_searchResultFragment;
    }
  }
}
