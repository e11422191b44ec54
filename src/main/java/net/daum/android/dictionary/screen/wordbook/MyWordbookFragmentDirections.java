/*
 * Builds the navigation requests that leave the my-wordbooks screen, each a NavDirections object
 * pairing one action id with its arguments. A static factory takes the required values and calls a
 * private constructor, and chained setters add optional ones. The navigation controller then reads
 * getActionId and getArguments. Each action keeps its values in a raw HashMap keyed by argument
 * name, and getArguments copies them into a Bundle under the same names, storing object types as
 * Parcelable or Serializable. equals and hashCode compare these maps and the action id, so two
 * requests with the same values are interchangeable.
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

/**
 * The actions leaving my wordbooks: open a wordbook, rename one, or create one.
 */
public class MyWordbookFragmentDirections {
  /**
   * The private constructor leaves the static factories below as the only entry points; this class
   * holds no state of its own.
   */
  private MyWordbookFragmentDirections() {
  }

  /**
   * Opens the word list of one wordbook. All four values are required, so the returned direction
   * already has every argument and needs no setter before use.
   */
  @NonNull
  @CheckResult
  public static ActionMyWordbookFragmentToWordbookWordListFragment actionMyWordbookFragmentToWordbookWordListFragment(
      @NonNull WordbookUserAuthority authority, int id, @NonNull String title, @NonNull WordbookDictionaryType dictionaryType) {
    return new ActionMyWordbookFragmentToWordbookWordListFragment(authority, id, title, dictionaryType);
  }

  /**
   * Opens the edit form with the id and title it is given; both are required.
   */
  @NonNull
  @CheckResult
  public static ActionMyWordbookFragmentToWordbookEditFormFragment actionMyWordbookFragmentToWordbookEditFormFragment(
      int id, @NonNull String title) {
    return new ActionMyWordbookFragmentToWordbookEditFormFragment(id, title);
  }

  /**
   * Takes no parameters because both arguments of the add form are optional; getArguments writes
   * null and false for any that were never set.
   */
  @NonNull
  @CheckResult
  public static ActionMyWordbookFragmentToWordbookAddFormFragment actionMyWordbookFragmentToWordbookAddFormFragment(
      ) {
    return new ActionMyWordbookFragmentToWordbookAddFormFragment();
  }

  /**
   * Direction to a wordbook's word list. The private constructor stores all four keys and no
   * method removes one, so every containsKey test in getArguments and equals is true for instances
   * of this class.
   */
  public static class ActionMyWordbookFragmentToWordbookWordListFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The int id is stored boxed and is unboxed again by the
     * (int) casts in getArguments and getId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyWordbookFragmentToWordbookWordListFragment(@NonNull WordbookUserAuthority authority, int id, @NonNull String title, @NonNull WordbookDictionaryType dictionaryType) {
      // A null is rejected before it is stored, and setAuthority checks the same way, so the map
      // never holds a null authority.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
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
    public ActionMyWordbookFragmentToWordbookWordListFragment setAuthority(@NonNull WordbookUserAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      // Returning this lets setters be chained, as in setId(7).setTitle(title); each call
      // overwrites the earlier entry for that name.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookWordListFragment setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookWordListFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookWordListFragment setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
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
      if (arguments.containsKey("authority")) {
        WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
        // The declared type decides the Bundle storage. A Parcelable type goes through
        // putParcelable, and otherwise a Serializable one goes through putSerializable. A null
        // value also takes the putParcelable branch, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
          __result.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
          __result.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          // Reached only when the type implements neither interface, and the failure shows when
          // getArguments is called, not when the direction is built.
          throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("id")) {
        // The stored Integer is unboxed and written with putInt under the same name.
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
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
      // This resource id names the action in the navigation graph. Navigation uses it together
      // with the Bundle from getArguments.
      return R.id.action_myWordbookFragment_to_wordbookWordListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookUserAuthority getAuthority() {
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      // The (int) cast unboxes the stored Integer. The constructor always stores id, so the lookup
      // never yields null here.
      return (int) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }

    @Override
    public boolean equals(Object object) {
      // The same reference short-circuits to true. A different class is never equal, even another
      // action with the same arguments.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyWordbookFragmentToWordbookWordListFragment that = (ActionMyWordbookFragmentToWordbookWordListFragment) object;
      // Key presence is compared before the value, so a missing entry and an entry holding null
      // still differ.
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // Null-tolerant comparison: the values match if both are null or the first equals the
      // second.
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
      // The action id is compared last, so directions to different actions with matching arguments
      // stay unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares with the 31 multiplier, so equal directions get
      // equal hash codes; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      result = 31 * result + getId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyWordbookFragmentToWordbookWordListFragment(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + ", id=" + getId()
          + ", title=" + getTitle()
          + ", dictionaryType=" + getDictionaryType()
          + "}";
    }
  }

  /**
   * Direction to the edit form. The constructor stores both id and title, so, like the word-list
   * action, it never lacks a key.
   */
  public static class ActionMyWordbookFragmentToWordbookEditFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyWordbookFragmentToWordbookEditFormFragment(int id, @NonNull String title) {
      this.arguments.put("id", id);
      // A null title throws before it is stored, and setTitle applies the same check.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookEditFormFragment setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookEditFormFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present here, so the Bundle always carries an int id and a non-null
      // title.
      if (arguments.containsKey("id")) {
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myWordbookFragment_to_wordbookEditFormFragment;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyWordbookFragmentToWordbookEditFormFragment that = (ActionMyWordbookFragmentToWordbookEditFormFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with id 5, title hash h and action id a, result goes 1, then 31 + 5 = 36,
      // then 36 * 31 + h = 1116 + h, then (1116 + h) * 31 + a.
      result = 31 * result + getId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyWordbookFragmentToWordbookEditFormFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Direction to the add form. Its constructor stores nothing, so each key exists only if its
   * setter was called, and getArguments supplies defaults for the rest.
   */
  public static class ActionMyWordbookFragmentToWordbookAddFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyWordbookFragmentToWordbookAddFormFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookAddFormFragment setSaveWordEvent(@Nullable SaveWordEvent saveWordEvent) {
      // A null is accepted and stored as an entry, and that entry still counts as present for
      // containsKey in getArguments and equals.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMyWordbookFragmentToWordbookAddFormFragment setIsFirstWordbook(boolean isFirstWordbook) {
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        // A stored null takes the putParcelable branch. A non-null event goes through the same
        // Parcelable-or-Serializable choice as the other object arguments.
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __result.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __result.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset event is written as an explicit null, so the Bundle always has the
        // saveWordEvent key.
        __result.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __result.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        // An unset flag is written as false. For example, a direction with only
        // setSaveWordEvent(e) yields a Bundle holding saveWordEvent=e and isFirstWordbook=false.
        __result.putBoolean("isFirstWordbook", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myWordbookFragment_to_wordbookAddFormFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SaveWordEvent getSaveWordEvent() {
      // Reads the map, not the defaults, so it returns null both when null was set and when
      // setSaveWordEvent was never called.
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
      ActionMyWordbookFragmentToWordbookAddFormFragment that = (ActionMyWordbookFragmentToWordbookAddFormFragment) object;
      // Because presence is compared, a direction with setSaveWordEvent(null) differs from one
      // whose setter was never called, even though both Bundles hold a null event.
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
      // The boolean counts as 1 or 0 in the hash.
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyWordbookFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }
  }
}
