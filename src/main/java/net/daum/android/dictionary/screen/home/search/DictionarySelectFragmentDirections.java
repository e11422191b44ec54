/*
 * Builds the navigation action that leaves the dictionary-select screen for the search-result
 * screen, carrying one required DictionarySearchUri. The static factory creates the action, which
 * stores the value in a map under the key "dictionarySearchUri". The Navigation library then reads
 * getActionId and getArguments when the action is navigated. The setter can replace the value
 * beforehand, and both the constructor and the setter reject null.
 */
package net.daum.android.dictionary.screen.home.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.DictionarySearchUri;

public class DictionarySelectFragmentDirections {
  /**
   * The constructor is private, so callers get actions only through the static factory. This class
   * itself holds no state.
   */
  private DictionarySelectFragmentDirections() {
  }

  @NonNull
  public static ActionDictionarySelectFragmentToSearchResultFragment actionDictionarySelectFragmentToSearchResultFragment(@NonNull DictionarySearchUri dictionarySearchUri) {
    return new ActionDictionarySelectFragmentToSearchResultFragment(dictionarySearchUri);
  }

  public static class ActionDictionarySelectFragmentToSearchResultFragment implements NavDirections {
    /**
     * The raw map is keyed by the same strings that getArguments writes into the Bundle, so values
     * are cast on read. The constructor always puts the key and nothing removes it, so every
     * instance holds a non-null value here.
     */
    private final HashMap arguments = new HashMap();

    private ActionDictionarySelectFragmentToSearchResultFragment(@NonNull DictionarySearchUri dictionarySearchUri) {
      // @NonNull is only an annotation and Java does not enforce it, so null is checked explicitly
      // at runtime.
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    @NonNull
    public ActionDictionarySelectFragmentToSearchResultFragment setDictionarySearchUri(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("dictionarySearchUri")) {
        DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
        // The branch depends on whether the class implements Parcelable, not on the value. A null
        // value also takes the Parcelable path, because Parcelable.class.cast(null) succeeds.
        if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
          __result.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
        } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
          __result.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
        } else {
          // This is reached only when the class implements neither Parcelable nor Serializable,
          // and then every call fails.
          throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DictionarySearchUri getDictionarySearchUri() {
      // The result is never null, because the constructor and the setter both refuse null.
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }

    @Override
    public int getActionId() {
      return R.id.action_dictionarySelectFragment_to_searchResultFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDictionarySelectFragmentToSearchResultFragment that = (ActionDictionarySelectFragmentToSearchResultFragment) object;
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
      // This compares values null-safely by equals, not by reference.
      if (getDictionarySearchUri() != null ? !getDictionarySearchUri().equals(that.getDictionarySearchUri()) : that.getDictionarySearchUri() != null) {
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
      // Worked example: with URI hash h and action id a, result becomes 31 + h here, then 31 * (31
      // + h) + a on the next line.
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDictionarySelectFragmentToSearchResultFragment(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }
  }
}
