/*
 * Builds the navigation requests that the my-search word list screen hands to the androidx
 * Navigation controller: each static factory returns a NavDirections that pairs a fixed action id
 * from R.id with the arguments that destination needs. The two settings destinations take no
 * arguments and get a plain ActionOnlyNavDirections. The other three get a nested class that keeps
 * its values in a private map, checks required ones for null on every write, and turns them into a
 * Bundle only when getArguments is called. Because equals and hashCode cover both the arguments
 * and the action id, two requests with the same values to the same destination compare equal.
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
import net.daum.android.dictionary.model.domain.DictionarySearchUri;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;

public class MySearchWordListFragmentDirections {
  /**
   * Private, so the type only holds the static factories and is never instantiated.
   */
  private MySearchWordListFragmentDirections() {
  }

  @NonNull
  public static ActionMySearchWordListFragmentToSearchResultFragment actionMySearchWordListFragmentToSearchResultFragment(
      @NonNull DictionarySearchUri dictionarySearchUri) {
    // The constructor rejects a null uri, so a request returned here always carries the required
    // argument.
    return new ActionMySearchWordListFragmentToSearchResultFragment(dictionarySearchUri);
  }

  @NonNull
  public static NavDirections actionMySearchWordListFragmentToWordbookWordListViewSettingFragment(
      ) {
    // Carries no arguments: the destination receives an empty Bundle, and two such requests with
    // the same action id are equal.
    return new ActionOnlyNavDirections(R.id.action_mySearchWordListFragment_to_wordbookWordListViewSettingFragment);
  }

  @NonNull
  public static NavDirections actionMySearchWordListFragmentToWordbookWordListPlayerSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_mySearchWordListFragment_to_wordbookWordListPlayerSettingFragment);
  }

  @NonNull
  public static ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment actionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment(
      @NonNull LearningParameter parameter) {
    // Throws IllegalArgumentException at once on a null parameter, rather than later when the
    // destination reads it.
    return new ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment(parameter);
  }

  @NonNull
  public static ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment actionMySearchWordListFragmentToWordbookSavedWordModifyFragment(
      @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    // wordbookIds may be null; its key is still stored, so the destination's Bundle gets an
    // explicit null int array rather than no entry.
    return new ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  public static class ActionMySearchWordListFragmentToSearchResultFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the string keys must match the names the destination
     * reads from its Bundle, and after construction it always holds the "dictionarySearchUri" key.
     */
    private final HashMap arguments = new HashMap();

    private ActionMySearchWordListFragmentToSearchResultFragment(@NonNull DictionarySearchUri dictionarySearchUri) {
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    /**
     * Replaces the stored uri in place and returns this, so the call can be chained onto the
     * factory result; the action id stays the same.
     */
    @NonNull
    public ActionMySearchWordListFragmentToSearchResultFragment setDictionarySearchUri(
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
        // The test is on the declared class, so the same branch is taken on every call; a null
        // value would also land here, since casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
          __result.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
        } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
          __result.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
        } else {
          // Reached only if the class implements neither interface, because a Bundle has no way to
          // hold such a value.
          throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DictionarySearchUri getDictionarySearchUri() {
      // Non-null in practice, because both the constructor and the setter reject null.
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
      ActionMySearchWordListFragmentToSearchResultFragment that = (ActionMySearchWordListFragmentToSearchResultFragment) object;
      // Key presence is compared before the values, so an absent key and a stored null are not
      // treated as the same state.
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
      if (getDictionarySearchUri() != null ? !getDictionarySearchUri().equals(that.getDictionarySearchUri()) : that.getDictionarySearchUri() != null) {
        return false;
      }
      // The action id takes part, so requests to different destinations with equal arguments still
      // differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySearchWordListFragmentToSearchResultFragment(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id in the navigation graph; the controller resolves the target destination
      // from it.
      return R.id.action_mySearchWordListFragment_to_searchResultFragment;
    }
  }

  public static class ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment implements NavDirections {
    /**
     * Holds only the "parameter" key, under the same null rules and Bundle conversion as the
     * search-result request.
     */
    private final HashMap arguments = new HashMap();

    private ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment(
        @NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment setParameter(
        @NonNull LearningParameter parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        LearningParameter parameter = (LearningParameter) arguments.get("parameter");
        // LearningParameter is stored with putParcelable when its class implements Parcelable,
        // otherwise with putSerializable; the choice depends on the class alone, not on the value.
        if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LearningParameter getParameter() {
      return (LearningParameter) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment that = (ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySearchWordListFragmentToWordbookWordListLearningSelectorFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mySearchWordListFragment_to_wordbookWordListLearningSelectorFragment;
    }
  }

  public static class ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    /**
     * Holds "modifyWordEvent", which is required, and "wordbookIds", which may be null; both keys
     * are present from construction onward.
     */
    private final HashMap arguments = new HashMap();

    private ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment(
        @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      // Stored even when null, so containsKey stays true and getArguments always writes this key.
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    public ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(
        @NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    public ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment setWordbookIds(
        @Nullable int[] wordbookIds) {
      // No null check: passing null clears the ids while the key stays present.
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("modifyWordEvent")) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
        if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
          __result.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
        } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
          __result.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
        } else {
          throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always true after construction; putIntArray accepts null, so the destination sees the key
      // with a null value rather than a missing key.
      if (arguments.containsKey("wordbookIds")) {
        int[] wordbookIds = (int[]) arguments.get("wordbookIds");
        __result.putIntArray("wordbookIds", wordbookIds);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ModifyWordEvent getModifyWordEvent() {
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @Nullable
    public int[] getWordbookIds() {
      // Returns the very array instance that was stored, so changing its elements afterwards also
      // changes what getArguments writes.
      return (int[]) arguments.get("wordbookIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment that = (ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment) object;
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares element by element and treats two null arrays as equal, so {1, 2}
      // and a separate array {1, 2} match.
      if (!Arrays.equals(getWordbookIds(), that.getWordbookIds())) {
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
      result = 31 * result + (getModifyWordEvent() != null ? getModifyWordEvent().hashCode() : 0);
      // Arrays.hashCode gives 0 for a null array and a content-based value otherwise, which keeps
      // hashCode consistent with the Arrays.equals check in equals.
      result = 31 * result + java.util.Arrays.hashCode(getWordbookIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySearchWordListFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mySearchWordListFragment_to_wordbookSavedWordModifyFragment;
    }
  }
}
