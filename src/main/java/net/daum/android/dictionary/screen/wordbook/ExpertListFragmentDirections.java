/*
 * Builds the navigation action from the expert list to one expert's wordbook list. The static
 * factory null-checks userId, name and dictionaryType and stores them in a map under those key
 * names, and setters can replace them before navigating. A NavController uses getActionId to
 * choose the graph action and getArguments to build the Bundle that
 * ExpertWordbookListFragmentArgs.fromBundle reads back under the same keys. equals and hashCode
 * cover the three arguments and the action id.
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

/**
 * The one action leaving the expert list opens the tapped expert's wordbooks of one dictionary type.
 */
public class ExpertListFragmentDirections {
  /**
   * Private so the class is only a holder for the static factory method.
   */
  private ExpertListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionExpertListFragmentToExpertWordbookListFragment actionExpertListFragmentToExpertWordbookListFragment(
      @NonNull String userId, @NonNull String name, @NonNull WordbookDictionaryType dictionaryType) {
    // Every argument is required here, so an action always starts with all three keys present.
    return new ActionExpertListFragmentToExpertWordbookListFragment(userId, name, dictionaryType);
  }

  public static class ActionExpertListFragmentToExpertWordbookListFragment implements NavDirections {
    /**
     * Maps argument names to values. The keys must match the ones the destination's args reader
     * looks for, or it throws for a missing required argument.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExpertListFragmentToExpertWordbookListFragment(@NonNull String userId, @NonNull String name, @NonNull WordbookDictionaryType dictionaryType) {
      // @NonNull is not enforced at runtime in Java, so each value is checked here. A null from
      // Java or from a Kotlin platform type fails at this point rather than at the destination.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (dictionaryType == null) {
        throw new IllegalArgumentException("Argument \"dictionaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionaryType", dictionaryType);
    }

    /**
     * Setters return this for chaining and apply the same null check, so every key keeps a
     * non-null value for the life of the action.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertListFragmentToExpertWordbookListFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertListFragmentToExpertWordbookListFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionExpertListFragmentToExpertWordbookListFragment setDictionaryType(@NonNull WordbookDictionaryType dictionaryType) {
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
      // A new Bundle is built on each call, so changing it does not affect the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        // Strings go in with putString, which fromBundle reads with getString under the same key.
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("dictionaryType")) {
        WordbookDictionaryType dictionaryType = (WordbookDictionaryType) arguments.get("dictionaryType");
        // The branch depends on the declared class, not on the value. A Parcelable type is stored
        // with putParcelable, otherwise a Serializable type with putSerializable, and every Java
        // enum counts as Serializable. The null test cannot match because the constructor and
        // setter reject null.
        if (Parcelable.class.isAssignableFrom(WordbookDictionaryType.class) || dictionaryType == null) {
          __result.putParcelable("dictionaryType", Parcelable.class.cast(dictionaryType));
        } else if (Serializable.class.isAssignableFrom(WordbookDictionaryType.class)) {
          __result.putSerializable("dictionaryType", Serializable.class.cast(dictionaryType));
        } else {
          // Thrown on each call if the type is neither Parcelable nor Serializable, because a
          // Bundle cannot carry it.
          throw new UnsupportedOperationException(WordbookDictionaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id names the action in the navigation graph, and the NavController looks up
      // the destination from it.
      return R.id.action_expertListFragment_to_expertWordbookListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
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
      // Comparing getClass rather than using instanceof keeps equals symmetric if a subclass ever
      // exists.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExpertListFragmentToExpertWordbookListFragment that = (ActionExpertListFragmentToExpertWordbookListFragment) object;
      // A key present on one side and absent on the other makes the two unequal, even though both
      // getters would return null.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("dictionaryType") != that.arguments.containsKey("dictionaryType")) {
        return false;
      }
      if (getDictionaryType() != null ? !getDictionaryType().equals(that.getDictionaryType()) : that.getDictionaryType() != null) {
        return false;
      }
      // The action id is compared as well, so two actions with the same arguments but different
      // ids never count as equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields are folded in the same order equals checks them, using multiplier 31. With userId
      // "a" (hash 97) the value goes from 1 to 31 + 97 = 128, and with name "b" (hash 98) it
      // becomes 31 × 128 + 98 = 4066.
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDictionaryType() != null ? getDictionaryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and every argument, which helps tell actions apart in logs.
      return "ActionExpertListFragmentToExpertWordbookListFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", name=" + getName()
          + ", dictionaryType=" + getDictionaryType()
          + "}";
    }
  }
}
