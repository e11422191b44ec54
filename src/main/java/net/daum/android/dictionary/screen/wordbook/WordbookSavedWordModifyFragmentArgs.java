/*
 * Holds the two arguments for the saved-word modify screen in one key-to-value map: a required
 * ModifyWordEvent and an int array of wordbook ids that may be null. Instances come from a Bundle
 * or a SavedStateHandle through the static factories, or from the Builder, and toBundle and
 * toSavedStateHandle write the same two keys back out. Both factories throw
 * IllegalArgumentException when either key is absent or the event is null. equals and hashCode
 * compare the ids by array content.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.screen.common.ModifyWordEvent;

public class WordbookSavedWordModifyFragmentArgs implements NavArgs {
  /**
   * Keys are "modifyWordEvent" and "wordbookIds". The map is raw-typed, so each getter casts its
   * value back, and a value of the wrong type under a key only fails with ClassCastException when
   * it is read.
   */
  private final HashMap arguments = new HashMap();

  private WordbookSavedWordModifyFragmentArgs() {
  }

  /**
   * putAll copies the Builder's entries, so later Builder setters do not change an object already
   * built, though the int array itself is shared rather than copied.
   */
  private WordbookSavedWordModifyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookSavedWordModifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WordbookSavedWordModifyFragmentArgs __result = new WordbookSavedWordModifyFragmentArgs();
    // The bundle needs this class loader to unparcel the custom ModifyWordEvent type when it is
    // read below.
    bundle.setClassLoader(WordbookSavedWordModifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("modifyWordEvent")) {
      // This test depends only on ModifyWordEvent's declared interfaces, not on the value, so if
      // the type implements neither, every call with the key present throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) bundle.get("modifyWordEvent");
        if (modifyWordEvent == null) {
          throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("modifyWordEvent", modifyWordEvent);
      } else {
        throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"modifyWordEvent\" is missing and does not have an android:defaultValue");
    }
    // containsKey is also true for a key stored with a null value, so a bundle holding wordbookIds
    // as null passes and gives a null array, which getWordbookIds allows.
    if (bundle.containsKey("wordbookIds")) {
      int[] wordbookIds = bundle.getIntArray("wordbookIds");
      __result.arguments.put("wordbookIds", wordbookIds);
    } else {
      throw new IllegalArgumentException("Required argument \"wordbookIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same presence and null rules as fromBundle, but reads values straight from the
   * handle, with no class-loader step and no Parcelable or Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WordbookSavedWordModifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WordbookSavedWordModifyFragmentArgs __result = new WordbookSavedWordModifyFragmentArgs();
    if (savedStateHandle.contains("modifyWordEvent")) {
      ModifyWordEvent modifyWordEvent = (ModifyWordEvent) savedStateHandle.get("modifyWordEvent");
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("modifyWordEvent", modifyWordEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"modifyWordEvent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wordbookIds")) {
      // A value under this key that is not an int array throws ClassCastException here, not
      // IllegalArgumentException.
      int[] wordbookIds = (int[]) savedStateHandle.get("wordbookIds");
      __result.arguments.put("wordbookIds", wordbookIds);
    } else {
      throw new IllegalArgumentException("Required argument \"wordbookIds\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ModifyWordEvent getModifyWordEvent() {
    return (ModifyWordEvent) arguments.get("modifyWordEvent");
  }

  @Nullable
  public int[] getWordbookIds() {
    return (int[]) arguments.get("wordbookIds");
  }

  /**
   * Writes only keys present in the map, but every construction path (both factories and both
   * Builder constructors) stores both keys, so both are always written.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("modifyWordEvent")) {
      ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
      // Parcelable is tried first, so a type implementing both interfaces is stored as a
      // Parcelable, and a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
        __result.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
      } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
        __result.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
      } else {
        throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("wordbookIds")) {
      int[] wordbookIds = (int[]) arguments.get("wordbookIds");
      __result.putIntArray("wordbookIds", wordbookIds);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("modifyWordEvent")) {
      ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
      if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
        __result.set("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
      } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
        __result.set("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
      } else {
        throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("wordbookIds")) {
      int[] wordbookIds = (int[]) arguments.get("wordbookIds");
      __result.set("wordbookIds", wordbookIds);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WordbookSavedWordModifyFragmentArgs that = (WordbookSavedWordModifyFragmentArgs) object;
    // Key presence is compared before the values because the getters return null both for an
    // absent key and for a key mapped to null.
    if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
      return false;
    }
    if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
      return false;
    }
    if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
      return false;
    }
    // Arrays.equals compares element by element and treats two null arrays as equal; for example,
    // {1, 2} equals a separate array {1, 2}.
    if (!Arrays.equals(getWordbookIds(), that.getWordbookIds())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same null-safe event hash and content-based array hash as equals, so equal objects
    // hash alike; with a null event and null ids the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getModifyWordEvent() != null ? getModifyWordEvent().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getWordbookIds());
    return result;
  }

  @Override
  public String toString() {
    return "WordbookSavedWordModifyFragmentArgs{"
        + "modifyWordEvent=" + getModifyWordEvent()
        + ", wordbookIds=" + getWordbookIds()
        + "}";
  }

  public static final class Builder {
    /**
     * Mutable working copy of the arguments; build hands it to the private constructor, which
     * copies the entries.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WordbookSavedWordModifyFragmentArgs original) {
      // Copies the original's entries, so edits through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    public WordbookSavedWordModifyFragmentArgs build() {
      WordbookSavedWordModifyFragmentArgs result = new WordbookSavedWordModifyFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the event with the same null check as the constructor and returns this so calls can
     * be chained.
     */
    @NonNull
    public Builder setModifyWordEvent(@NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWordbookIds(@Nullable int[] wordbookIds) {
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @NonNull
    public ModifyWordEvent getModifyWordEvent() {
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public int[] getWordbookIds() {
      return (int[]) arguments.get("wordbookIds");
    }
  }
}
