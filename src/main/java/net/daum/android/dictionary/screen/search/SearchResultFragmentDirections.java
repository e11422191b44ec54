/*
 * Builds the navigation requests that the search result screen issues for its outgoing actions.
 * Each static factory returns a NavDirections object that pairs a fixed action resource id with a
 * map of named arguments. Arguments marked non-null are passed to the factory and checked in the
 * constructor. Optional arguments are added afterwards through chaining setters on the returned
 * object. When navigation asks for getArguments, the map becomes a Bundle: some absent optional
 * keys get default values, and each custom type is stored as Parcelable or Serializable depending
 * on what its class implements.
 */
package net.daum.android.dictionary.screen.search;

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
import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.model.domain.DictionarySearchUri;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;
import net.daum.android.dictionary.screen.common.SaveWordEvent;

public class SearchResultFragmentDirections {
  /**
   * Private so that the class is used only through its static factories and nested action types.
   */
  private SearchResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchResultFragmentToDictionarySelectFragment() {
    // This action takes no arguments, so the library's ActionOnlyNavDirections carries just the
    // action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_searchResultFragment_to_dictionarySelectFragment);
  }

  @NonNull
  public static ActionSearchResultFragmentToSearchBarModalFragment actionSearchResultFragmentToSearchBarModalFragment(
      @NonNull Dictionary dictionary) {
    // A null dictionary fails right here with IllegalArgumentException. activeInputMethod stays
    // unset and later falls back to false in getArguments.
    return new ActionSearchResultFragmentToSearchBarModalFragment(dictionary);
  }

  @NonNull
  public static ActionSearchResultFragmentToWordbookAddFormFragment actionSearchResultFragmentToWordbookAddFormFragment(
      ) {
    // No argument is required, so both optional keys start absent and getArguments fills in their
    // defaults.
    return new ActionSearchResultFragmentToWordbookAddFormFragment();
  }

  @NonNull
  public static ActionSearchResultFragmentToWordbookSavedWordModifyFragment actionSearchResultFragmentToWordbookSavedWordModifyFragment(
      @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    // wordbookIds may be null and is stored under its key anyway, so the resulting bundle always
    // contains that key.
    return new ActionSearchResultFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  @NonNull
  public static ActionSearchResultFragmentToFeedbackFragment actionSearchResultFragmentToFeedbackFragment(
      String referer) {
    // referer is not null-checked, so a null value is kept and passed on as a null string.
    return new ActionSearchResultFragmentToFeedbackFragment(referer);
  }

  @NonNull
  public static ActionSearchResultFragmentToMyWordbookFragment actionSearchResultFragmentToMyWordbookFragment(
      @NonNull WordbookUserAuthority authority) {
    // A null authority throws IllegalArgumentException before any object is returned.
    return new ActionSearchResultFragmentToMyWordbookFragment(authority);
  }

  @NonNull
  public static ActionSearchResultFragmentToMyExampleListFragment actionSearchResultFragmentToMyExampleListFragment(
      @NonNull WordbookDictionaryType dictionaryType) {
    // A null dictionaryType throws IllegalArgumentException before any object is returned.
    return new ActionSearchResultFragmentToMyExampleListFragment(dictionaryType);
  }

  @NonNull
  public static ActionSearchResultFragmentSelf actionSearchResultFragmentSelf(
      @NonNull DictionarySearchUri dictionarySearchUri) {
    // This action targets the search result screen itself, so it reopens the same destination for
    // a new search URI, which must be non-null.
    return new ActionSearchResultFragmentSelf(dictionarySearchUri);
  }

  public static class ActionSearchResultFragmentToSearchBarModalFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, shared by the constructor, setters, getters and
     * getArguments. Whether a key is present tells "never set" apart from "set", and equals relies
     * on that difference.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentToSearchBarModalFragment(@NonNull Dictionary dictionary) {
      // The annotation is not enforced at runtime, so this explicit check is what keeps the
      // dictionary key from ever holding null.
      if (dictionary == null) {
        throw new IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dictionary", dictionary);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToSearchBarModalFragment setActiveInputMethod(
        boolean activeInputMethod) {
      // The boolean is autoboxed into the map, and the method returns this so calls can be chained
      // after the factory.
      this.arguments.put("activeInputMethod", activeInputMethod);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToSearchBarModalFragment setDictionary(
        @NonNull Dictionary dictionary) {
      // The setter repeats the constructor's check so the non-null rule still holds after
      // replacement.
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
      Bundle __outBundle = new Bundle();
      // If the flag was never set, false is written anyway, so the destination always finds an
      // activeInputMethod entry.
      if (arguments.containsKey("activeInputMethod")) {
        boolean activeInputMethod = (boolean) arguments.get("activeInputMethod");
        __outBundle.putBoolean("activeInputMethod", activeInputMethod);
      } else {
        __outBundle.putBoolean("activeInputMethod", false);
      }
      // Always true here, because the constructor stores the dictionary.
      if (arguments.containsKey("dictionary")) {
        Dictionary dictionary = (Dictionary) arguments.get("dictionary");
        // Parcelable is tested first and wins if the class implements both interfaces. A null
        // value also takes this branch, because the || short-circuits and casting null succeeds.
        if (Parcelable.class.isAssignableFrom(Dictionary.class) || dictionary == null) {
          __outBundle.putParcelable("dictionary", Parcelable.class.cast(dictionary));
        } else if (Serializable.class.isAssignableFrom(Dictionary.class)) {
          __outBundle.putSerializable("dictionary", Serializable.class.cast(dictionary));
        } else {
          // The check happens at call time, so a type that implements neither interface only fails
          // when the bundle is built.
          throw new UnsupportedOperationException(Dictionary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getActiveInputMethod() {
      // The && short-circuit returns false for an absent key, which keeps a null from being
      // unboxed. This also matches the default that getArguments writes.
      return arguments.containsKey("activeInputMethod") && (boolean) arguments.get("activeInputMethod");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Dictionary getDictionary() {
      // Non-null because the constructor and setter reject null.
      return (Dictionary) arguments.get("dictionary");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_searchBarModalFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToSearchBarModalFragment that = (ActionSearchResultFragmentToSearchBarModalFragment) object;
      // Presence is compared before value, so a request with the flag explicitly set to false is
      // not equal to one where it was never set, even though both produce the same bundle.
      if (arguments.containsKey("activeInputMethod") != that.arguments.containsKey("activeInputMethod")) {
        return false;
      }
      if (getActiveInputMethod() != that.getActiveInputMethod()) {
        return false;
      }
      if (arguments.containsKey("dictionary") != that.arguments.containsKey("dictionary")) {
        return false;
      }
      // Null-safe comparison. It uses Dictionary.equals when this side is non-null and otherwise
      // requires the other side to be null as well.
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
      // Fields are folded in a fixed order with multiplier 31. For example, with the flag true, a
      // dictionary hash h and action id a, the result is 1 → 32 → 992+h → 30752+31h+a, wrapping on
      // int overflow.
      result = 31 * result + (getActiveInputMethod() ? 1 : 0);
      // Equal objects have equal getter values, so hashing the getters keeps hashCode consistent
      // with equals even though key presence is not hashed.
      result = 31 * result + (getDictionary() != null ? getDictionary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so an unset flag prints as false.
      return "ActionSearchResultFragmentToSearchBarModalFragment(actionId=" + getActionId() + "){"
          + "activeInputMethod=" + getActiveInputMethod()
          + ", dictionary=" + getDictionary()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentToWordbookAddFormFragment implements NavDirections {
    /**
     * Both keys are optional and absent until their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchResultFragmentToWordbookAddFormFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToWordbookAddFormFragment setSaveWordEvent(
        @Nullable SaveWordEvent saveWordEvent) {
      // Null is accepted and stored, which makes the key present even though its value is null.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToWordbookAddFormFragment setIsFirstWordbook(
        boolean isFirstWordbook) {
      // Boxed into the map. It returns this so setSaveWordEvent and this setter can be chained in
      // any order.
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An explicit null passes the presence test and goes down the Parcelable branch because of
      // the null check, so it still ends up as a null entry.
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __outBundle.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __outBundle.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, a null entry is written, so the destination always finds a saveWordEvent
        // key.
        __outBundle.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __outBundle.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        // The default false mirrors getIsFirstWordbook for an absent key.
        __outBundle.putBoolean("isFirstWordbook", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SaveWordEvent getSaveWordEvent() {
      // Returns null both when the key is absent and when it was set to null.
      return (SaveWordEvent) arguments.get("saveWordEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstWordbook() {
      // Short-circuits to false when absent, so no null is unboxed.
      return arguments.containsKey("isFirstWordbook") && (boolean) arguments.get("isFirstWordbook");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_wordbookAddFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToWordbookAddFormFragment that = (ActionSearchResultFragmentToWordbookAddFormFragment) object;
      // A request with setSaveWordEvent(null) and one with no call at all differ here, even though
      // both getters return null.
      if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
        return false;
      }
      // Null-safe equality that delegates to SaveWordEvent.equals.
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
      // A null saveWordEvent adds 0. For example, with null and isFirstWordbook true, the result
      // is 31*31 + 1 = 962 before the action id step.
      result = 31 * result + (getSaveWordEvent() != null ? getSaveWordEvent().hashCode() : 0);
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentToWordbookSavedWordModifyFragment(
        @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      // Only modifyWordEvent is checked; wordbookIds is allowed to be null.
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      arguments.put("modifyWordEvent", modifyWordEvent);
      // Stored without a presence check, so the wordbookIds key exists from construction onward,
      // even when null.
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(
        @NonNull ModifyWordEvent modifyWordEvent) {
      // Same check as the constructor, so the stored event stays non-null.
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToWordbookSavedWordModifyFragment setWordbookIds(
        @Nullable int[] wordbookIds) {
      // Stores the array reference passed in, and null is accepted.
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true here, because the constructor stores the event.
      if (arguments.containsKey("modifyWordEvent")) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
        // Parcelable takes priority over Serializable, and a null value would also go through this
        // branch.
        if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
          __outBundle.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
        } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
          __outBundle.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
        } else {
          throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always puts this key, so an int array entry is always written, possibly
      // null.
      if (arguments.containsKey("wordbookIds")) {
        int[] wordbookIds = (int[]) arguments.get("wordbookIds");
        __outBundle.putIntArray("wordbookIds", wordbookIds);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ModifyWordEvent getModifyWordEvent() {
      // Non-null because the constructor and setter reject null.
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int[] getWordbookIds() {
      // Returns the same array object that was stored, or null.
      return (int[]) arguments.get("wordbookIds");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_wordbookSavedWordModifyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToWordbookSavedWordModifyFragment that = (ActionSearchResultFragmentToWordbookSavedWordModifyFragment) object;
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      // Null-safe equality that delegates to ModifyWordEvent.equals.
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares element by element, so two separate arrays {1, 2} are equal, and
      // two nulls are equal.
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
      // Content-based hash that is 0 for null, which keeps it consistent with the Arrays.equals
      // check in equals.
      result = 31 * result + Arrays.hashCode(getWordbookIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation renders the int array as its type and identity hash, not its
      // elements, so this text cannot show which ids are held.
      return "ActionSearchResultFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentToFeedbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentToFeedbackFragment(String referer) {
      // Stored even when null, so the referer key is always present.
      this.arguments.put("referer", referer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToFeedbackFragment setReferer(String referer) {
      // No null check; passing null keeps the key present with a null value.
      this.arguments.put("referer", referer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key always exists after construction, so a string entry is always written, possibly
      // null.
      if (arguments.containsKey("referer")) {
        String referer = (String) arguments.get("referer");
        __outBundle.putString("referer", referer);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getReferer() {
      // Has no nullness annotation and can return null when null was passed.
      return (String) arguments.get("referer");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_feedbackFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToFeedbackFragment that = (ActionSearchResultFragmentToFeedbackFragment) object;
      // Both sides always contain the key, so in practice the value comparison below decides
      // equality.
      if (arguments.containsKey("referer") != that.arguments.containsKey("referer")) {
        return false;
      }
      // Null-safe string comparison.
      if (getReferer() != null ? !getReferer().equals(that.getReferer()) : that.getReferer() != null) {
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
      // A null referer adds 0, so the result is 31*31 + actionId.
      result = 31 * result + (getReferer() != null ? getReferer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultFragmentToFeedbackFragment(actionId=" + getActionId() + "){"
          + "referer=" + getReferer()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentToMyWordbookFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentToMyWordbookFragment(
        @NonNull WordbookUserAuthority authority) {
      // The annotation alone does not stop null, so this check guarantees a non-null stored
      // authority.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      arguments.put("authority", authority);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToMyWordbookFragment setAuthority(
        @NonNull WordbookUserAuthority authority) {
      // Repeats the check so replacing the authority cannot store null.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("authority")) {
        WordbookUserAuthority authority = (WordbookUserAuthority) arguments.get("authority");
        // Parcelable is tried first. If WordbookUserAuthority is only Serializable, as enums are,
        // the next branch stores it.
        if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
          __outBundle.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
          __outBundle.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          // Fails only when the bundle is built, if the type implements neither interface.
          throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookUserAuthority getAuthority() {
      // Non-null because the constructor and setter reject null.
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_myWordbookFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToMyWordbookFragment that = (ActionSearchResultFragmentToMyWordbookFragment) object;
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // Null-safe equality that delegates to WordbookUserAuthority.equals.
      if (getAuthority() != null ? !getAuthority().equals(that.getAuthority()) : that.getAuthority() != null) {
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
      // Combines the authority hash and the action id in the same fixed order used throughout this
      // class.
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultFragmentToMyWordbookFragment(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentToMyExampleListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentToMyExampleListFragment(
        @NonNull WordbookDictionaryType dictionaryType) {
      // Rejects null at construction, because the map would otherwise accept it silently.
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dictionaryType", dictionaryType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentToMyExampleListFragment setDictionaryType(
        @NonNull WordbookDictionaryType dictionaryType) {
      // Repeats the check so the stored dictionaryType stays non-null after replacement.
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
        // The Parcelable branch takes priority, and the Serializable branch is the fallback.
        if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
          __outBundle.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
        } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
          __outBundle.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
        } else {
          // Thrown only when getArguments runs, if the type implements neither interface.
          throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookDictionaryType getDictionaryType() {
      // Non-null because the constructor and setter reject null.
      return (WordbookDictionaryType) arguments.get("dictionaryType");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchResultFragment_to_myExampleListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentToMyExampleListFragment that = (ActionSearchResultFragmentToMyExampleListFragment) object;
      if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
        return false;
      }
      // Null-safe equality that delegates to WordbookDictionaryType.equals.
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
      // A dictionaryType hash d and action id a give 31*(31 + d) + a, with int overflow wrapping.
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultFragmentToMyExampleListFragment(actionId=" + getActionId() + "){"
          + "dictionaryType=" + getDictionaryType()
          + "}";
    }
  }

  public static class ActionSearchResultFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchResultFragmentSelf(
        @NonNull DictionarySearchUri dictionarySearchUri) {
      // The search URI is the only argument of the self action, and null is refused here.
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchResultFragmentSelf setDictionarySearchUri(
        @NonNull DictionarySearchUri dictionarySearchUri) {
      // Same check as the constructor, so the stored search URI stays non-null.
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dictionarySearchUri")) {
        DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
        // Parcelable is tested first, then Serializable. Types with neither interface reach the
        // exception below.
        if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
          __outBundle.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
        } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
          __outBundle.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
        } else {
          throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DictionarySearchUri getDictionarySearchUri() {
      // Non-null because the constructor and setter reject null.
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }

    @Override
    public int getActionId() {
      // This action id loops back to the search result destination itself.
      return R.id.action_searchResultFragment_self;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultFragmentSelf that = (ActionSearchResultFragmentSelf) object;
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
      // Null-safe equality that delegates to DictionarySearchUri.equals, so two requests for equal
      // URIs compare equal.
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
      // Hashes the search URI and then the action id, matching the fields compared in equals.
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultFragmentSelf(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }
  }
}
