/*
 * Builds the navigation action from an expert's wordbook list to the word list of one wordbook. It
 * carries authority, the wordbook id, title and dictionaryType. The static factory null-checks the
 * three reference values and stores all four in a map, and setters may replace them before
 * navigation. A NavController reads getActionId to find the graph action and getArguments for the
 * Bundle it passes to the word list screen.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.constant.WordbookDictionaryType;
import net.daum.android.dictionary.constant.WordbookUserAuthority;

/**
 * The one action leaving an expert's wordbook list opens the word list of the tapped wordbook.
 */
public class ExpertWordbookListFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory.
   */
  private ExpertWordbookListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionExpertWordbookListFragmentToWordbookWordListFragment actionExpertWordbookListFragmentToWordbookWordListFragment(
      @NonNull WordbookUserAuthority authority, int id, @NonNull String title, @NonNull WordbookDictionaryType dictionaryType) {
    return new ActionExpertWordbookListFragmentToWordbookWordListFragment(authority, id, title, dictionaryType);
  }

  public static class ActionExpertWordbookListFragmentToWordbookWordListFragment implements NavDirections {
    /**
     * Holds each argument under its name. id is stored boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpertWordbookListFragmentToWordbookWordListFragment(@NonNull WordbookUserAuthority authority, int id, @NonNull String title, @NonNull WordbookDictionaryType dictionaryType) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      // id is a primitive int, so there is nothing to null-check. Any value, including 0 or a
      // negative number, is accepted as given.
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
    public ActionExpertWordbookListFragmentToWordbookWordListFragment setAuthority(@NonNull WordbookUserAuthority authority) {
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertWordbookListFragmentToWordbookWordListFragment setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertWordbookListFragmentToWordbookWordListFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertWordbookListFragmentToWordbookWordListFragment setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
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
        // Authority is written by its declared class: Parcelable first, then Serializable, where
        // every Java enum qualifies. If it is neither, the exception below is thrown on each call.
        if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
          __result.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
          __result.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("id")) {
        // The (int) cast unboxes the stored Integer. This is safe because the constructor always
        // puts id.
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // Stored with putString under "title"; the word list screen is expected to read it under
        // the same key.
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
      // This resource id names the action in the navigation graph, and the NavController finds the
      // word list destination from it.
      return R.id.action_expertWordbookListFragment_to_wordbookWordListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookUserAuthority getAuthority() {
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      // Unboxes the Integer that the constructor always stores, so this never returns a default
      // value.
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
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExpertWordbookListFragmentToWordbookWordListFragment that = (ActionExpertWordbookListFragmentToWordbookWordListFragment) object;
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // Reference arguments are compared with equals and treated as null-safe, while id below is
      // compared directly as an int.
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
      // The action id is compared too, so actions with equal arguments but different ids stay
      // unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the order equals checks them, using multiplier 31. If authority hashes
      // to h and id is 5, the value after id is 31 × (31 + h) + 5, and title, dictionaryType and
      // the action id follow.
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
      // Shows the action id and every argument, which helps tell actions apart in logs.
      return "ActionExpertWordbookListFragmentToWordbookWordListFragment(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + ", id=" + getId()
          + ", title=" + getTitle()
          + ", dictionaryType=" + getDictionaryType()
          + "}";
    }
  }
}
