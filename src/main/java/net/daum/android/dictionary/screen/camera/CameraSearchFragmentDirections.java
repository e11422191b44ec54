/*
 * Builds the two navigation actions that leave the camera search for either the wordbook add form
 * or the saved-word modify screen. Each action keeps its arguments in a HashMap keyed by argument
 * name, filled by its constructor or its fluent setters, and getArguments turns that map into the
 * Bundle the destination receives. equals, hashCode and toString work from the same map values
 * plus the action id. Two actions with equal arguments and ids are therefore interchangeable.
 */
package net.daum.android.dictionary.screen.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;
import net.daum.android.dictionary.screen.common.SaveWordEvent;

/**
 * Navigation actions that leave the camera search for the wordbook screens of a saved word.
 */
public class CameraSearchFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way in.
   */
  private CameraSearchFragmentDirections() {
  }

  /**
   * The add-form action starts with an empty map; both of its arguments are optional and get
   * defaults in getArguments.
   */
  @NonNull
  public static ActionCameraSearchFragmentToWordbookAddFormFragment actionCameraSearchFragmentToWordbookAddFormFragment() {
    return new ActionCameraSearchFragmentToWordbookAddFormFragment();
  }

  /**
   * modifyWordEvent is required and null-checked by the action's constructor, while wordbookIds
   * may be null.
   */
  @NonNull
  public static ActionCameraSearchFragmentToWordbookSavedWordModifyFragment actionCameraSearchFragmentToWordbookSavedWordModifyFragment(@NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    return new ActionCameraSearchFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  public static class ActionCameraSearchFragmentToWordbookAddFormFragment implements NavDirections {
    /**
     * The raw map goes from argument name to value. A key's presence, not its value, records
     * whether an argument was given, so an explicit null and an unset argument are different to
     * equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraSearchFragmentToWordbookAddFormFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraSearchFragmentToWordbookAddFormFragment setSaveWordEvent(@Nullable SaveWordEvent saveWordEvent) {
      // Storing null still adds the key, so getArguments then writes it as a null Parcelable.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraSearchFragmentToWordbookAddFormFragment setIsFirstWordbook(boolean isFirstWordbook) {
      // The flag is autoboxed into the raw map; getArguments and getIsFirstWordbook unbox it
      // again.
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both branches put the key, so the destination's Bundle holds saveWordEvent whether or not
      // a setter was called.
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        // The Parcelable test is on the declared class, not the instance, so a null value also
        // takes the Parcelable path. A class that is neither Parcelable nor Serializable throws
        // here, when the navigation runs.
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __outBundle.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __outBundle.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __outBundle.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        // The flag defaults to false when setIsFirstWordbook was never called.
        __outBundle.putBoolean("isFirstWordbook", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SaveWordEvent getSaveWordEvent() {
      return (SaveWordEvent) arguments.get("saveWordEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstWordbook() {
      // Checking containsKey first avoids unboxing a missing value; an unset flag reads false,
      // matching the Bundle default.
      return arguments.containsKey("isFirstWordbook") && (boolean) arguments.get("isFirstWordbook");
    }

    @Override
    public int getActionId() {
      // This is the action id declared in the navigation resource, which NavController uses to
      // find the destination.
      return R.id.action_cameraSearchFragment_to_wordbookAddFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraSearchFragmentToWordbookAddFormFragment that = (ActionCameraSearchFragmentToWordbookAddFormFragment) object;
      // Set versus unset must match before the values themselves are compared.
      if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
        return false;
      }
      // The comparison is null-safe and relies on SaveWordEvent.equals for non-null values.
      if (getSaveWordEvent() != null ? !getSaveWordEvent().equals(that.getSaveWordEvent()) : that.getSaveWordEvent() != null) {
        return false;
      }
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
      // The hash is built from the same fields equals compares: with a null event and a false
      // flag, result goes 1, 31, 961, then 29791 plus the action id.
      result = 31 * result + (getSaveWordEvent() != null ? getSaveWordEvent().hashCode() : 0);
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraSearchFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }
  }

  public static class ActionCameraSearchFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCameraSearchFragmentToWordbookSavedWordModifyFragment(@NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      // The check backs the @NonNull annotation at run time, because Java callers can still pass
      // null.
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      // wordbookIds is put even when null, so this action never leaves that key unset.
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraSearchFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(@NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCameraSearchFragmentToWordbookSavedWordModifyFragment setWordbookIds(@Nullable int[] wordbookIds) {
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // There is no else branch, unlike in the add-form action: an unset key would simply be left
      // out, but the constructor sets both keys.
      if (arguments.containsKey("modifyWordEvent")) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
        // As in the add-form action, a null event would take the Parcelable path.
        if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
          __outBundle.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
        } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
          __outBundle.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
        } else {
          throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wordbookIds")) {
        int[] wordbookIds = (int[]) arguments.get("wordbookIds");
        // A null array is stored as a null value under the key.
        __outBundle.putIntArray("wordbookIds", wordbookIds);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ModifyWordEvent getModifyWordEvent() {
      // This is non-null in practice, since both the constructor and the setter reject null.
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int[] getWordbookIds() {
      return (int[]) arguments.get("wordbookIds");
    }

    @Override
    public int getActionId() {
      return R.id.action_cameraSearchFragment_to_wordbookSavedWordModifyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraSearchFragmentToWordbookSavedWordModifyFragment that = (ActionCameraSearchFragmentToWordbookSavedWordModifyFragment) object;
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares contents, so equal ids held in separate arrays match; two null
      // arrays also match.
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
      // Arrays.hashCode follows the contents to stay consistent with equals; a null array
      // contributes 0.
      result = 31 * result + Arrays.hashCode(getWordbookIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The int array goes through Object.toString here, so it prints as a type-and-hash string
      // rather than as its elements.
      return "ActionCameraSearchFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }
  }
}
