/*
 * Builds the navigation requests that leave the web translator browser: to site search with an
 * optional query, to the site add form with title, URL and language, to a search result for a
 * dictionary search URI, to the wordbook add form with optional values, and to the saved-word
 * editor with a modify event and optional wordbook ids. Each request class keeps its argument
 * values in a private map keyed by the Bundle names, checks its non-null arguments in the
 * constructor and setters, and copies the map into a Bundle in getArguments next to a fixed action
 * id from getActionId. Callers get a request from a static factory, may refine it through
 * chainable setters that return the same instance, and hand it to navigation. Object-valued
 * arguments go into the Bundle as Parcelable or Serializable depending on what their class
 * implements, and equals and hashCode compare argument presence, argument values and the action
 * id.
 */
package net.daum.android.dictionary.screen.webtranslator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WebTranslatorLanguage;
import net.daum.android.dictionary.model.domain.DictionarySearchUri;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;
import net.daum.android.dictionary.screen.common.SaveWordEvent;

/**
 * Navigation actions that leave the web translator browser. Each factory returns directions that
 * carry the action id and the arguments of the target screen.
 */
public class WebTranslatorBrowserFragmentDirections {
  /**
   * Only the static factories are meant to be called, so this holder class is never instantiated.
   */
  private WebTranslatorBrowserFragmentDirections() {
  }

  /**
   * A null query is accepted and stored, so the request always carries the query key.
   */
  @NonNull
  public static ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment actionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment(@Nullable String query) {
    return new ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment(query);
  }

  @NonNull
  public static ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment actionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment(@NonNull String title, @NonNull String url, @NonNull WebTranslatorLanguage language) {
    return new ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment(title, url, language);
  }

  /**
   * The factory rejects a null search URI through the constructor's IllegalArgumentException.
   */
  @NonNull
  public static ActionWebTranslatorBrowserFragmentToSearchResultFragment actionWebTranslatorBrowserFragmentToSearchResultFragment(@NonNull DictionarySearchUri dictionarySearchUri) {
    return new ActionWebTranslatorBrowserFragmentToSearchResultFragment(dictionarySearchUri);
  }

  /**
   * Unlike the other factories, this one takes nothing. The wordbook form's two arguments stay
   * unset until their setters are called, and getArguments then fills in defaults.
   */
  @NonNull
  public static ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment actionWebTranslatorBrowserFragmentToWordbookAddFormFragment() {
    return new ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment();
  }

  /**
   * The modify event must be non-null, while wordbookIds may be null; both are stored as given.
   */
  @NonNull
  public static ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment actionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment(@NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    return new ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  public static class ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment implements NavDirections {
    /**
     * Holds the query under the key "query". The constructor stores it whether or not it is null,
     * so getArguments always writes it as a string entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment(@Nullable String query) {
      this.arguments.put("query", query);
    }

    /**
     * Returns this same instance, so several setters can be chained in one expression before
     * navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment setQuery(@Nullable String query) {
      this.arguments.put("query", query);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      return (String) arguments.get("query");
    }

    /**
     * Identifies the navigation graph action. Together with getArguments, it is what NavController
     * reads when navigating with this request.
     */
    @Override
    public int getActionId() {
      return R.id.action_webTranslatorBrowserFragment_to_webTranslatorSiteSearchFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment that = (ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment) object;
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      // Two null queries count as equal; otherwise String.equals decides, so the same text held in
      // different String objects matches.
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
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
      // A null query gives 31 after the first step and then 31*31 plus the action id. A non-null
      // query adds its String hash to 31 first.
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the query, and a null query prints as "null".
      return "ActionWebTranslatorBrowserFragmentToWebTranslatorSiteSearchFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + "}";
    }
  }

  public static class ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment(@NonNull String title, @NonNull String url, @NonNull WebTranslatorLanguage language) {
      // Arguments are checked and stored one by one, in the order title, URL, language. The first
      // null raises IllegalArgumentException, and the instance is dropped with the exception.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
    }

    /**
     * Each setter repeats its constructor check, so once construction has succeeded the three
     * getters below never return null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment setLanguage(@NonNull WebTranslatorLanguage language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Title and URL are always present after construction and go into the Bundle as plain
      // strings.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (arguments.containsKey("language")) {
        WebTranslatorLanguage language = (WebTranslatorLanguage) arguments.get("language");
        // The Bundle writer depends on WebTranslatorLanguage's declared type: putParcelable if it
        // implements Parcelable, else putSerializable if it is Serializable (which every enum is),
        // else an UnsupportedOperationException naming the class. A null value would take the
        // first branch, because casting null never fails.
        if (Parcelable.class.isAssignableFrom(WebTranslatorLanguage.class) || language == null) {
          __outBundle.putParcelable("language", Parcelable.class.cast(language));
        } else if (Serializable.class.isAssignableFrom(WebTranslatorLanguage.class)) {
          __outBundle.putSerializable("language", Serializable.class.cast(language));
        } else {
          throw new UnsupportedOperationException(WebTranslatorLanguage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebTranslatorLanguage getLanguage() {
      return (WebTranslatorLanguage) arguments.get("language");
    }

    @Override
    public int getActionId() {
      return R.id.action_webTranslatorBrowserFragment_to_webTranslatorSiteAddFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment that = (ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment) object;
      // For each of the three arguments, presence is compared before the value. Since the
      // constructor fills all three keys, in practice the values and the action id decide
      // equality.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
        return false;
      }
      if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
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
      // Built in argument order with multiplier 31. For hashes t, u, g and action id a, the result
      // is 31*(31*(31*(31+t)+u)+g)+a, wrapping on int overflow.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebTranslatorBrowserFragmentToWebTranslatorSiteAddFormFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", language=" + getLanguage()
          + "}";
    }
  }

  public static class ActionWebTranslatorBrowserFragmentToSearchResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorBrowserFragmentToSearchResultFragment(@NonNull DictionarySearchUri dictionarySearchUri) {
      // Validation happens before the map is touched, so a rejected null leaves nothing stored.
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    /**
     * Replaces the URI under the same non-null rule as the constructor, so getDictionarySearchUri
     * never returns null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToSearchResultFragment setDictionarySearchUri(@NonNull DictionarySearchUri dictionarySearchUri) {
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
        // The search URI goes into the Bundle as a Parcelable when its class implements
        // Parcelable, otherwise as Serializable, otherwise an UnsupportedOperationException is
        // thrown. The choice depends on the class, not on the value held.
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
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }

    @Override
    public int getActionId() {
      return R.id.action_webTranslatorBrowserFragment_to_searchResultFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorBrowserFragmentToSearchResultFragment that = (ActionWebTranslatorBrowserFragmentToSearchResultFragment) object;
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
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
      // The search URI's own hashCode is folded in first, then the action id. For hash s and
      // action id a, the result is 31*(31+s)+a.
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebTranslatorBrowserFragmentToSearchResultFragment(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }
  }

  public static class ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment implements NavDirections {
    /**
     * The map starts empty because the constructor stores nothing. saveWordEvent and
     * isFirstWordbook enter it only through their setters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment setSaveWordEvent(@Nullable SaveWordEvent saveWordEvent) {
      // Storing null still adds the key, so getArguments takes the set branch for it instead of
      // the default one, although both write a null entry.
      this.arguments.put("saveWordEvent", saveWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment setIsFirstWordbook(boolean isFirstWordbook) {
      // The boolean is stored boxed, which is why getIsFirstWordbook unboxes it with a cast.
      this.arguments.put("isFirstWordbook", isFirstWordbook);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("saveWordEvent")) {
        SaveWordEvent saveWordEvent = (SaveWordEvent) arguments.get("saveWordEvent");
        // A set event is written as Parcelable or Serializable according to SaveWordEvent's
        // declared interfaces. A null event that was set explicitly goes through putParcelable
        // with a null value.
        if (Parcelable.class.isAssignableFrom(SaveWordEvent.class) || saveWordEvent == null) {
          __outBundle.putParcelable("saveWordEvent", Parcelable.class.cast(saveWordEvent));
        } else if (Serializable.class.isAssignableFrom(SaveWordEvent.class)) {
          __outBundle.putSerializable("saveWordEvent", Serializable.class.cast(saveWordEvent));
        } else {
          throw new UnsupportedOperationException(SaveWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called, the key is still written holding null, so the Bundle
        // always contains a saveWordEvent key.
        __outBundle.putSerializable("saveWordEvent", null);
      }
      if (arguments.containsKey("isFirstWordbook")) {
        boolean isFirstWordbook = (boolean) arguments.get("isFirstWordbook");
        __outBundle.putBoolean("isFirstWordbook", isFirstWordbook);
      } else {
        // An unset flag defaults to false, matching what getIsFirstWordbook reports for a missing
        // key.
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
      // The containsKey check short-circuits before the unboxing cast, so a never-set flag yields
      // false instead of a NullPointerException from unboxing null.
      return arguments.containsKey("isFirstWordbook") && (boolean) arguments.get("isFirstWordbook");
    }

    @Override
    public int getActionId() {
      return R.id.action_webTranslatorBrowserFragment_to_wordbookAddFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment that = (ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment) object;
      // An explicitly stored null event and a never-set one differ here, because presence is
      // compared before the value check that treats two nulls as equal.
      if (arguments.containsKey("saveWordEvent") != that.arguments.containsKey("saveWordEvent")) {
        return false;
      }
      if (getSaveWordEvent() != null ? !getSaveWordEvent().equals(that.getSaveWordEvent()) : that.getSaveWordEvent() != null) {
        return false;
      }
      // Presence counts here too. A request where setIsFirstWordbook(false) was called differs
      // from a fresh one, although both report false and build the same Bundle.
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
      // The flag contributes 1 or 0. For example, with no event, the flag true and action id a,
      // the value is 31*(31*31+1)+a = 31*962+a = 29822+a.
      result = 31 * result + (getIsFirstWordbook() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the flag through its getter, so an unset flag prints as false.
      return "ActionWebTranslatorBrowserFragmentToWordbookAddFormFragment(actionId=" + getActionId() + "){"
          + "saveWordEvent=" + getSaveWordEvent()
          + ", isFirstWordbook=" + getIsFirstWordbook()
          + "}";
    }
  }

  public static class ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment(@NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      // Only the modify event is checked. wordbookIds is stored whether null or not, so its key is
      // present from construction on.
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(@NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment setWordbookIds(@Nullable int[] wordbookIds) {
      // Replaces the stored array. Null is allowed and still keeps the key present.
      this.arguments.put("wordbookIds", wordbookIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("modifyWordEvent")) {
        ModifyWordEvent modifyWordEvent = (ModifyWordEvent) arguments.get("modifyWordEvent");
        // Follows the same rule as the other object arguments: ModifyWordEvent's declared class
        // selects putParcelable or putSerializable, and implementing neither interface raises
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ModifyWordEvent.class) || modifyWordEvent == null) {
          __outBundle.putParcelable("modifyWordEvent", Parcelable.class.cast(modifyWordEvent));
        } else if (Serializable.class.isAssignableFrom(ModifyWordEvent.class)) {
          __outBundle.putSerializable("modifyWordEvent", Serializable.class.cast(modifyWordEvent));
        } else {
          throw new UnsupportedOperationException(ModifyWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wordbookIds")) {
        // The array is written with putIntArray, and a null array is written as a null entry under
        // the key.
        int[] wordbookIds = (int[]) arguments.get("wordbookIds");
        __outBundle.putIntArray("wordbookIds", wordbookIds);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ModifyWordEvent getModifyWordEvent() {
      return (ModifyWordEvent) arguments.get("modifyWordEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int[] getWordbookIds() {
      return (int[]) arguments.get("wordbookIds");
    }

    @Override
    public int getActionId() {
      return R.id.action_webTranslatorBrowserFragment_to_wordbookSavedWordModifyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment that = (ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment) object;
      // Both instances hold both keys from construction on, so these presence checks never decide
      // the outcome here; the values and the action id do.
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares element by element, so two distinct arrays with the same ids in the
      // same order match, and two null arrays match too.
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
      // Arrays.hashCode follows the contents, in line with equals. A null array gives 0, and an
      // array holding only 3 gives 31+3 = 34.
      result = 31 * result + Arrays.hashCode(getWordbookIds());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebTranslatorBrowserFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }
  }
}
