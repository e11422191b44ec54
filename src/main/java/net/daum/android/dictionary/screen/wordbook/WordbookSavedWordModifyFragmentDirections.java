/*
 * Builds the three navigation actions that lead out of the saved-word modify screen, each a
 * NavDirections holding a destination action resource id and its arguments in a key-to-value map.
 * The static factory methods take each action's required values, and optional values are added
 * afterwards with chained setters. The navigation layer reads getActionId and getArguments, where
 * getArguments turns the map into a Bundle and picks putParcelable or putSerializable from each
 * custom type's declared interfaces. equals and hashCode cover both the arguments and the action
 * id.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.screen.common.SaveWordEvent;

public class WordbookSavedWordModifyFragmentDirections {
  /**
   * The private constructor blocks instances; callers use only the static factory methods.
   */
  private WordbookSavedWordModifyFragmentDirections() {
  }

  /**
   * The add-form action takes no required arguments; both of its values are optional and get
   * defaults in getArguments when they are not set.
   */
  @NonNull
  @CheckResult
  public static ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment actionWordbookSavedWordModifyFragmentToWordbookAddFormFragment(
      ) {
    return new ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment();
  }

  /**
   * Each action validates its arguments in its own constructor, so a null authority, title or
   * dictionaryType throws IllegalArgumentException from this call.
   */
  @NonNull
  @CheckResult
  public static ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment actionWordbookSavedWordModifyFragmentToWordbookWordListFragment(
      @NonNull WordbookUserAuthority authority, int id, @NonNull String title,
      @NonNull WordbookDictionaryType dictionaryType) {
    return new ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment(authority, id, title, dictionaryType);
  }

  @NonNull
  @CheckResult
  public static ActionWordbookSavedWordModifyFragmentToMyExampleListFragment actionWordbookSavedWordModifyFragmentToMyExampleListFragment(
      @NonNull WordbookDictionaryType dictionaryType) {
    return new ActionWordbookSavedWordModifyFragmentToMyExampleListFragment(dictionaryType);
  }

  public static class ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment implements NavDirections {
    /**
     * Starts empty; a key appears only after its setter has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment setSaveWordEvent(
        @Nullable SaveWordEvent saveWordEvent) {
      // A null value still makes the key present, and getArguments then writes it through
      // putParcelable as null.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment setIsFirstWordbook(
        boolean isFirstWordbook) {
      // The boolean is autoboxed into the map and unboxed again by getIsFirstWordbook.
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Unlike the other two actions, this one always writes both keys: a missing saveWordEvent
      // becomes a null entry and a missing isFirstWordbook becomes false, so the destination
      // always finds both.
      Bundle __result = new Bundle();
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        // Parcelable is tested first, so a type implementing both interfaces goes in as a
        // Parcelable, and a null value takes this branch as well.
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __result.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __result.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __result.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        __result.putBoolean("isFirstWordbook", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation component resolves this resource id to the destination in the navigation
      // graph.
      return R.id.action_wordbookSavedWordModifyFragment_to_wordbookAddFormFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public SaveWordEvent getSaveWordEvent() {
      return (SaveWordEvent) arguments.get("saveWordEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstWordbook() {
      return (boolean) arguments.get("isFirstWordbook");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment that = (ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment) object;
      // Key presence is compared first so that an unset saveWordEvent and one set to null compare
      // unequal, even though getSaveWordEvent returns null for both.
      if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
        return false;
      }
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
      result = 31 * result + (getSaveWordEvent() != null ? getSaveWordEvent().hashCode() : 0);
      // The boolean contributes 1 or 0, and the action id is mixed in last under the same
      // multiply-by-31 pattern.
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordbookSavedWordModifyFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }
  }

  public static class ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment implements NavDirections {
    /**
     * The constructor fills all four keys, and no setter removes a key, so every getter of this
     * action always finds its value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment(
        @NonNull WordbookUserAuthority authority, int id, @NonNull String title,
        @NonNull WordbookDictionaryType dictionaryType) {
      // Values are checked and stored in the order authority, id, title, dictionaryType; a null
      // later in that order throws after earlier values were put, but the partly filled object is
      // never returned.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      // id is a primitive int, so it needs no null check, and any value, including zero or a
      // negative number, is accepted.
      this.arguments.put("id", id);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment setAuthority(
        @NonNull WordbookUserAuthority authority) {
      // Each setter replaces one value in place and returns this so it can be chained after the
      // factory; the non-null setters repeat the constructor's check.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment setTitle(
        @NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment setDictionaryType(
        @NonNull WordbookDictionaryType dictionaryType) {
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes only the keys that are present, but since all four are always set, the bundle here
      // always holds authority, id, title and dictionaryType.
      Bundle __result = new Bundle();
      if (arguments.containsKey("authority")) {
        WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
        // The branch depends only on WordbookUserAuthority's declared interfaces, so it is the
        // same on every call, and if the type implements neither, every getArguments call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
          __result.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
          __result.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("id")) {
        // Unboxes the Integer that the constructor or setId stored.
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
        // Same Parcelable-first rule as for authority, applied to WordbookDictionaryType.
        if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
          __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
        } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
          __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
        } else {
          throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_wordbookSavedWordModifyFragment_to_wordbookWordListFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WordbookUserAuthority getAuthority() {
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      // Unboxing is always possible here because the constructor stores id unconditionally.
      return (int) arguments.get("id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment that = (ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment) object;
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // The null-safe form is kept even though the constructor and setter reject null, so equality
      // works the same for any map state.
      if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
        return false;
      }
      if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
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
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      // The int id is added as is, and three more multiply-by-31 steps follow, so ids 7 and 8 with
      // all else equal give results that differ by 31 * 31 * 31 = 29791, with int overflow
      // wrapping silently.
      result = 31 * result + getId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordbookSavedWordModifyFragmentToWordbookWordListFragment(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + ", id=" + getId()
          + ", title=" + getTitle()
          + ", dictionaryType=" + getDictionaryType()
          + "}";
    }
  }

  public static class ActionWordbookSavedWordModifyFragmentToMyExampleListFragment implements NavDirections {
    /**
     * Holds only dictionaryType, which is required, so the map is never empty once the constructor
     * returns.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWordbookSavedWordModifyFragmentToMyExampleListFragment(
        @NonNull WordbookDictionaryType dictionaryType) {
      // Rejects null before storing, so getDictionaryType never returns null on this action.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWordbookSavedWordModifyFragmentToMyExampleListFragment setDictionaryType(
        @NonNull WordbookDictionaryType dictionaryType) {
      // Replaces the value with the same check as the constructor and returns this for chaining.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores dictionaryType and the setter cannot clear it, so this
      // bundle always contains that one key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
        // Same Parcelable-first selection as in the word-list action; a type implementing neither
        // interface makes every call throw.
        if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
          __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
        } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
          __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
        } else {
          throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Each of the three actions returns its own fixed resource id, which getClass already
      // separates in equals.
      return R.id.action_wordbookSavedWordModifyFragment_to_myExampleListFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookSavedWordModifyFragmentToMyExampleListFragment that = (ActionWordbookSavedWordModifyFragmentToMyExampleListFragment) object;
      // Presence is compared first, matching the pattern of the other two actions, although this
      // key is always present here.
      if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
        return false;
      }
      if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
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
      // Two actions with the same dictionaryType share a hash because the action id is the same
      // constant for this class; the result is 31 * (31 + typeHash) + actionId.
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the single argument, using the same format as the other
      // two actions.
      return "ActionWordbookSavedWordModifyFragmentToMyExampleListFragment(actionId=" + getActionId() + "){"
          + "dictionaryType=" + getDictionaryType()
          + "}";
    }
  }
}
