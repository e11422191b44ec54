/*
 * Builds the navigation actions that lead out of the simple search screen. Each static factory
 * returns either a plain action with only an id or a per-destination action object that keeps its
 * arguments in a key-value map. Required arguments are factory parameters and are null-checked
 * there and in their setters; optional ones are added through chained setters. The navigation
 * controller reads getActionId for the destination and getArguments for the Bundle, in which unset
 * optional arguments get defaults. equals and hashCode cover the arguments plus the action id.
 */
package net.daum.android.dictionary.screen.home.search;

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
import net.daum.android.dictionary.constant.Dictionary;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;
import net.daum.android.dictionary.screen.common.SaveWordEvent;

public class SimpleSearchFragmentDirections {
  private SimpleSearchFragmentDirections() {
  }

  @NonNull
  public static ActionSimpleSearchFragmentToSearchBarFragment actionSimpleSearchFragmentToSearchBarFragment(
      @NonNull Dictionary dictionary) {
    // The dictionary is required, so it is the factory's parameter; activeInputMethod stays unset
    // and reads as false unless setActiveInputMethod is chained.
    return new ActionSimpleSearchFragmentToSearchBarFragment(dictionary);
  }

  @NonNull
  public static NavDirections actionSimpleSearchFragmentToLanguageSelectFragment() {
    // This destination takes no arguments, so a plain action carrying only the id is enough.
    return new ActionOnlyNavDirections(R.id.action_simpleSearchFragment_to_languageSelectFragment);
  }

  @NonNull
  public static ActionSimpleSearchFragmentToWordbookAddFormFragment actionSimpleSearchFragmentToWordbookAddFormFragment(
      ) {
    // Both arguments here are optional, so the factory takes none and callers chain
    // setSaveWordEvent and setIsFirstWordbook.
    return new ActionSimpleSearchFragmentToWordbookAddFormFragment();
  }

  @NonNull
  public static ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment actionSimpleSearchFragmentToWordbookSavedWordModifyFragment(
      @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    // wordbookIds may be null; both values go straight into the new action's map.
    return new ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  @SuppressWarnings("unchecked")
  public static class ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    /**
     * Map from argument name to value; the constructor fills both keys, so on factory-built
     * objects each key is present, with wordbookIds possibly null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment(
        @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      // The annotation alone does not stop a null caller, so the check throws here, and the getter
      // and getArguments can rely on a non-null event.
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(
        @NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment setWordbookIds(
        @Nullable int[] wordbookIds) {
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("modifyWordEvent")) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
        // The check is on the declared class: a Parcelable type goes through putParcelable,
        // otherwise a Serializable one through putSerializable, and a type that is neither throws
        // each time the arguments are built.
        if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
          __result.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
        } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
          __result.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
        } else {
          throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wordbookIds")) {
        // Puts the array reference into the bundle under "wordbookIds"; a null array is stored as
        // null.
        __result.putIntArray("wordbookIds", (int[]) arguments.get("wordbookIds"));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ModifyWordEvent getModifyWordEvent() {
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int[] getWordbookIds() {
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
      ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment that = (ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment) object;
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares elements, so two actions holding separately built arrays {1, 2} are
      // equal, as are two actions with null arrays.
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
      // Arrays.hashCode agrees with the element-wise equals above; a null array contributes 0.
      result = 31 * result + Arrays.hashCode(getWordbookIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The wordbookIds part prints the array's default Object form, not its elements.
      return "ActionSimpleSearchFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant per class; the navigation controller looks this id up in the navigation graph to
      // find the destination.
      return R.id.action_simpleSearchFragment_to_wordbookSavedWordModifyFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionSimpleSearchFragmentToWordbookAddFormFragment implements NavDirections {
    /**
     * Starts empty; the getters and getArguments supply defaults for any key that was never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionSimpleSearchFragmentToWordbookAddFormFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToWordbookAddFormFragment setSaveWordEvent(
        @Nullable SaveWordEvent saveWordEvent) {
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToWordbookAddFormFragment setIsFirstWordbook(
        boolean isFirstWordbook) {
      // The primitive is boxed to Boolean for the map, so the entry is never null and the unboxing
      // casts later always find a Boolean.
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __result.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __result.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset event is written as an explicit null, so the destination always finds the key.
        __result.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __result.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        // An unset flag defaults to false, the same value getIsFirstWordbook returns when the key
        // is missing.
        __result.putBoolean("isFirstWordbook", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SaveWordEvent getSaveWordEvent() {
      return (SaveWordEvent) arguments.get("saveWordEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstWordbook() {
      // && short-circuits, so the cast runs only on an entry that exists; a missing flag reads as
      // false.
      return arguments.containsKey("isFirstWordbook") && (boolean) arguments.get("isFirstWordbook");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSimpleSearchFragmentToWordbookAddFormFragment that = (ActionSimpleSearchFragmentToWordbookAddFormFragment) object;
      if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
        return false;
      }
      if (getSaveWordEvent() != null ? !getSaveWordEvent().equals(that.getSaveWordEvent()) : that.getSaveWordEvent() != null) {
        return false;
      }
      // An unset flag and one set to false read the same through the getter, yet they compare
      // unequal here while their hash codes match.
      if (arguments.containsKey("isFirstWordbook") != that.arguments.containsKey("isFirstWordbook")) {
        return false;
      }
      if (getIsFirstWordbook() != that.getIsFirstWordbook()) {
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
      result = 31 * result + (getSaveWordEvent() != null ? getSaveWordEvent().hashCode() : 0);
      // Example with no event and the flag true: 1 → 31*1+0 = 31 → 31*31+1 = 962 → 31*962+actionId
      // = 29822+actionId.
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimpleSearchFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_simpleSearchFragment_to_wordbookAddFormFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionSimpleSearchFragmentToSearchBarFragment implements NavDirections {
    /**
     * Holds "dictionary", which the constructor makes present and non-null, and optionally
     * "activeInputMethod".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSimpleSearchFragmentToSearchBarFragment(@NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToSearchBarFragment setActiveInputMethod(
        boolean activeInputMethod) {
      this.arguments.put("activeInputMethod", activeInputMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSimpleSearchFragmentToSearchBarFragment setDictionary(
        @NonNull Dictionary dictionary) {
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionary", dictionary);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activeInputMethod")) {
        boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
        __result.putBoolean("activeInputMethod", activeInputMethod);
      } else {
        // A missing activeInputMethod is written as false, matching what getActiveInputMethod
        // returns.
        __result.putBoolean("activeInputMethod", false);
      }
      if (arguments.containsKey("dictionary")) {
        Dictionary dictionary = (Dictionary) arguments.get("dictionary");
        // Same declared-class dispatch as in the other actions; a null dictionary never reaches
        // this point because the constructor and setter reject it.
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

    @SuppressWarnings("unchecked")
    public boolean getActiveInputMethod() {
      return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Dictionary getDictionary() {
      // Returned as non-null because both write paths reject null.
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
      ActionSimpleSearchFragmentToSearchBarFragment that = (ActionSimpleSearchFragmentToSearchBarFragment) object;
      if (arguments.containsKey("activeInputMethod") != that.arguments.containsKey("activeInputMethod")) {
        return false;
      }
      if (getActiveInputMethod() != that.getActiveInputMethod()) {
        return false;
      }
      if (arguments.containsKey("dictionary") != that.arguments.containsKey("dictionary")) {
        return false;
      }
      // Null-safe comparison, though on factory-built objects the dictionary is never null.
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
      result = 31 * result + (getActiveInputMethod() ? 1 : 0);
      result = 31 * result + (getDictionary() != null ? getDictionary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimpleSearchFragmentToSearchBarFragment(actionId=" + getActionId() + "){"
          + "activeInputMethod=" + getActiveInputMethod()
          + ", dictionary=" + getDictionary()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_simpleSearchFragment_to_searchBarFragment;
    }
  }
}
