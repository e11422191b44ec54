/*
 * Builds the navigation directions that lead away from the wordbook word list screen. Each static
 * factory returns either an ActionOnlyNavDirections that carries only an action id, or an instance
 * of a nested action class that keeps its arguments in a HashMap keyed by argument name. Callers
 * can replace values through chained setters before the object is passed to androidx navigation,
 * which reads getActionId and getArguments through the NavDirections interface. getArguments
 * copies the map into a fresh Bundle. It picks putParcelable or putSerializable for object
 * arguments by checking at runtime which interface the declared type implements. equals and
 * hashCode cover the argument values and the action id, so two directions built from equal values
 * compare equal.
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
import net.daum.android.dictionary.constant.WordbookUserAuthority;
import net.daum.android.dictionary.model.api.WordbookWordClassification;
import net.daum.android.dictionary.model.domain.DictionarySearchUri;
import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.screen.common.ModifyWordEvent;

/**
 * Serves only as a holder of static factories. The private constructor below stops anyone from
 * creating an instance, so every direction has to come from one of the methods that follow.
 */
public class WordbookWordListFragmentDirections {
  private WordbookWordListFragmentDirections() {
  }

  /**
   * The null check is not done here but in the constructor. A null dictionarySearchUri therefore
   * throws IllegalArgumentException at this call, before any navigation takes place.
   */
  @NonNull
  public static ActionWordbookWordListFragmentToSearchResultFragment actionWordbookWordListFragmentToSearchResultFragment(
      @NonNull DictionarySearchUri dictionarySearchUri) {
    return new ActionWordbookWordListFragmentToSearchResultFragment(dictionarySearchUri);
  }

  /**
   * Takes no arguments. ActionOnlyNavDirections pairs the action id with an empty argument Bundle,
   * so the destination receives nothing beyond the navigation itself.
   */
  @NonNull
  public static NavDirections actionWordbookWordListFragmentToWordbookWordListViewSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wordbookWordListFragment_to_wordbookWordListViewSettingFragment);
  }

  /**
   * Has the same shape as the view-setting factory above: only the action id is carried, with no
   * arguments.
   */
  @NonNull
  public static NavDirections actionWordbookWordListFragmentToWordbookWordListPlayerSettingFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wordbookWordListFragment_to_wordbookWordListPlayerSettingFragment);
  }

  /**
   * The nested class wraps the LearningParameter. Passing null fails with IllegalArgumentException
   * when the constructor runs.
   */
  @NonNull
  public static ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment actionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment(
      @NonNull LearningParameter parameter) {
    return new ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment(parameter);
  }

  /**
   * wordbookId is a primitive int, so it cannot be null and is not checked. The constructor checks
   * wordId, then classification, then summary. When several of them are null, the first null in
   * that order decides the error message.
   */
  @NonNull
  public static ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment actionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment(
      int wordbookId, @NonNull String wordId, @NonNull WordbookWordClassification classification,
      @NonNull String summary) {
    return new ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment(wordbookId, wordId, classification, summary);
  }

  /**
   * Only modifyWordEvent is required. A null wordbookIds is accepted and stored as a null value,
   * so the key is still present in the arguments.
   */
  @NonNull
  public static ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment actionWordbookWordListFragmentToWordbookSavedWordModifyFragment(
      @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
    return new ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment(modifyWordEvent, wordbookIds);
  }

  /**
   * The constructor rejects a null authority with IllegalArgumentException.
   */
  @NonNull
  public static ActionWordbookWordListFragmentToMyWordbookFragment actionWordbookWordListFragmentToMyWordbookFragment(
      @NonNull WordbookUserAuthority authority) {
    return new ActionWordbookWordListFragmentToMyWordbookFragment(authority);
  }

  /**
   * Carries a single required argument. The constructor stores it and the setter can only replace
   * it with another non-null value, so the key is always present and the getter never returns
   * null.
   */
  public static class ActionWordbookWordListFragmentToSearchResultFragment implements NavDirections {
    /**
     * Raw map from argument name to value; values are cast back to their types on read. The same
     * names are reused as the Bundle keys in getArguments, so a rename must be made in every place
     * at once.
     */
    private final HashMap arguments = new HashMap();

    private ActionWordbookWordListFragmentToSearchResultFragment(
        @NonNull DictionarySearchUri dictionarySearchUri) {
      // Rejects null at construction time, because the map is the only store and the getter is
      // declared non-null.
      if (dictionarySearchUri == null) {
        throw new IllegalArgumentException("Argument \"dictionarySearchUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dictionarySearchUri", dictionarySearchUri);
    }

    /**
     * Overwrites the stored value and returns this so that calls can be chained. The action id
     * stays the same.
     */
    @NonNull
    public ActionWordbookWordListFragmentToSearchResultFragment setDictionarySearchUri(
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
      // Builds a new Bundle on every call. Changing the returned Bundle does not affect this
      // object or later calls.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dictionarySearchUri")) {
        DictionarySearchUri dictionarySearchUri = (DictionarySearchUri) arguments.get("dictionarySearchUri");
        // isAssignableFrom tests the declared class, not the runtime instance. If
        // DictionarySearchUri implements Parcelable, the first branch runs. If it implements only
        // Serializable, the second branch runs. The null test also sends a null value to
        // putParcelable, although the constructor and setter never let null in.
        if (Parcelable.class.isAssignableFrom(DictionarySearchUri.class) || dictionarySearchUri == null) {
          __outBundle.putParcelable("dictionarySearchUri", Parcelable.class.cast(dictionarySearchUri));
        } else if (Serializable.class.isAssignableFrom(DictionarySearchUri.class)) {
          __outBundle.putSerializable("dictionarySearchUri", Serializable.class.cast(dictionarySearchUri));
        } else {
          // This exception is raised when the arguments are read, not when the directions object
          // is built. A type that can be stored in neither form therefore fails at navigation
          // time.
          throw new UnsupportedOperationException(DictionarySearchUri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DictionarySearchUri getDictionarySearchUri() {
      // Returns the stored reference from the map. The cast cannot fail, because only
      // DictionarySearchUri values are ever put under this key.
      return (DictionarySearchUri) arguments.get("dictionarySearchUri");
    }

    /**
     * Equality is checked in three steps: whether the key is present, then the value via its own
     * equals, then the action id. For example, two instances holding equal URIs compare equal even
     * when they are different objects.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookWordListFragmentToSearchResultFragment that = (ActionWordbookWordListFragmentToSearchResultFragment) object;
      if (arguments.containsKey("dictionarySearchUri") != that.arguments.containsKey("dictionarySearchUri")) {
        return false;
      }
      // This is a null-safe comparison: two nulls match, and a null on only one side does not.
      // Given the constructor check, in practice both sides always hold a value.
      if (getDictionarySearchUri() != null ? !getDictionarySearchUri().equals(that.getDictionarySearchUri()) : that.getDictionarySearchUri() != null) {
        return false;
      }
      // Both sides are of the same class, which was checked above, and the action id is a
      // constant. So this test never fails here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The value is combined as 31 * (31 * 1 + valueHash) + actionId. With a value hash of 5 and an
     * action id of 100, this gives 31 * 36 + 100 = 1216. Objects that are equal therefore produce
     * equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDictionarySearchUri() != null ? getDictionarySearchUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The text includes the action id and the value's own toString output.
     */
    @Override
    public String toString() {
      return "ActionWordbookWordListFragmentToSearchResultFragment(actionId=" + getActionId() + "){"
          + "dictionarySearchUri=" + getDictionarySearchUri()
          + "}";
    }

    /**
     * Returns a fixed resource id, shared by every instance of this class. It is the id that
     * navigation looks up in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_wordbookWordListFragment_to_searchResultFragment;
    }
  }

  /**
   * Has the same structure as the search-result action, but wraps a LearningParameter under the
   * key "parameter". The value is required and is always present after construction.
   */
  public static class ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment(
        @NonNull LearningParameter parameter) {
      // Guards the non-null contract of getParameter, because the setter is the only other way to
      // write the value and it performs the same check.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment setParameter(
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("parameter")) {
        LearningParameter parameter = (LearningParameter) arguments.get("parameter");
        // This branch is chosen by the declared LearningParameter type. Parcelable takes priority
        // over Serializable when the type implements both.
        if (Parcelable.class.isAssignableFrom(LearningParameter.class) || parameter == null) {
          __outBundle.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
          __outBundle.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          // Raised only when getArguments is called, and only when LearningParameter implements
          // neither interface.
          throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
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
      ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment that = (ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment) object;
      // First compares whether the key is present on each side, then compares the values with a
      // null-safe equals.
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
      // Gives the same two-step hash as the other actions. A parameter hash of 0 with action id 7
      // would yield 31 * 31 + 7 = 968.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordbookWordListFragmentToWordbookWordListLearningSelectorFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wordbookWordListFragment_to_wordbookWordListLearningSelectorFragment;
    }
  }

  /**
   * Holds four arguments, all set in the constructor. wordbookId is stored boxed, and the other
   * three are objects that must be non-null.
   */
  public static class ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment(int wordbookId,
        @NonNull String wordId, @NonNull WordbookWordClassification classification,
        @NonNull String summary) {
      // The int is autoboxed to Integer when put into the map. It is stored before the object
      // checks run, but if a check throws, the instance is never returned.
      this.arguments.put("wordbookId", wordbookId);
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wordId", wordId);
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary", summary);
    }

    /**
     * Performs no check because an int can never be null. Any value, including zero or a negative
     * number, is stored as given.
     */
    @NonNull
    public ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment setWordbookId(
        int wordbookId) {
      this.arguments.put("wordbookId", wordbookId);
      return this;
    }

    /**
     * Applies the same non-null rule as the constructor, so getWordId keeps its non-null guarantee
     * after edits.
     */
    @NonNull
    public ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment setWordId(
        @NonNull String wordId) {
      if (wordId == null) {
        throw new IllegalArgumentException("Argument \"wordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wordId", wordId);
      return this;
    }

    /**
     * Rejects null, which keeps both the classification branch in getArguments and
     * getClassification working on a real value.
     */
    @NonNull
    public ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment setClassification(
        @NonNull WordbookWordClassification classification) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    /**
     * An empty string is accepted. Only null is refused.
     */
    @NonNull
    public ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment setSummary(
        @NonNull String summary) {
      if (summary == null) {
        throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary", summary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("wordbookId")) {
        // The unboxing cast depends on the value always being an Integer, which holds because
        // every write to this key passes an int.
        int wordbookId = (int) arguments.get("wordbookId");
        __outBundle.putInt("wordbookId", wordbookId);
      }
      if (arguments.containsKey("wordId")) {
        String wordId = (String) arguments.get("wordId");
        // Strings go into the Bundle directly, without the Parcelable or Serializable check used
        // for object types.
        __outBundle.putString("wordId", wordId);
      }
      if (arguments.containsKey("classification")) {
        WordbookWordClassification classification = (WordbookWordClassification) arguments.get("classification");
        // As in the other actions, the declared WordbookWordClassification type decides the
        // branch. Enums are Serializable, so an enum type without Parcelable would take the second
        // branch.
        if (Parcelable.class.isAssignableFrom(WordbookWordClassification.class) || classification == null) {
          __outBundle.putParcelable("classification", Parcelable.class.cast(classification));
        } else if (Serializable.class.isAssignableFrom(WordbookWordClassification.class)) {
          __outBundle.putSerializable("classification", Serializable.class.cast(classification));
        } else {
          throw new UnsupportedOperationException(WordbookWordClassification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("summary")) {
        String summary = (String) arguments.get("summary");
        __outBundle.putString("summary", summary);
      }
      return __outBundle;
    }

    /**
     * Unboxes the stored Integer. This depends on the constructor having put the key; a missing
     * key would make the unboxing throw NullPointerException.
     */
    public int getWordbookId() {
      return (int) arguments.get("wordbookId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWordId() {
      return (String) arguments.get("wordId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookWordClassification getClassification() {
      return (WordbookWordClassification) arguments.get("classification");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSummary() {
      return (String) arguments.get("summary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment that = (ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment) object;
      // Each argument is compared in declaration order: first whether its key is present, then its
      // value. The first difference ends the check.
      if (arguments.containsKey("wordbookId") != that.arguments.containsKey("wordbookId")) {
        return false;
      }
      // Compares plain ints with !=, so two equal wordbook ids match without needing equals.
      if (getWordbookId() != that.getWordbookId()) {
        return false;
      }
      if (arguments.containsKey("wordId") != that.arguments.containsKey("wordId")) {
        return false;
      }
      // This is a null-safe string comparison. Because of the constructor checks, both sides
      // normally hold non-null strings.
      if (getWordId() != null ? !getWordId().equals(that.getWordId()) : that.getWordId() != null) {
        return false;
      }
      if (arguments.containsKey("classification") != that.arguments.containsKey("classification")) {
        return false;
      }
      if (getClassification() != null ? !getClassification().equals(that.getClassification()) : that.getClassification() != null) {
        return false;
      }
      if (arguments.containsKey("summary") != that.arguments.containsKey("summary")) {
        return false;
      }
      if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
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
      // The int is added to the hash directly. For example, wordbookId 3 gives 31 * 1 + 3 = 34 as
      // the first partial result, before the string and classification hashes are folded in.
      result = 31 * result + getWordbookId();
      result = 31 * result + (getWordId() != null ? getWordId().hashCode() : 0);
      result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
      result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all four arguments after the action id, in the same order the constructor takes
      // them.
      return "ActionWordbookWordListFragmentToWordbookWordSummaryEditFormFragment(actionId=" + getActionId() + "){"
          + "wordbookId=" + getWordbookId()
          + ", wordId=" + getWordId()
          + ", classification=" + getClassification()
          + ", summary=" + getSummary()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wordbookWordListFragment_to_wordbookWordSummaryEditFormFragment;
    }
  }

  /**
   * modifyWordEvent is required, while wordbookIds may be null. Both keys are present from
   * construction onward.
   */
  public static class ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment(
        @NonNull ModifyWordEvent modifyWordEvent, @Nullable int[] wordbookIds) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      // Stores the array reference itself, including null. Later changes made to the caller's
      // array are visible through getWordbookIds and in the Bundle.
      this.arguments.put("wordbookIds", wordbookIds);
    }

    @NonNull
    public ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment setModifyWordEvent(
        @NonNull ModifyWordEvent modifyWordEvent) {
      if (modifyWordEvent == null) {
        throw new IllegalArgumentException("Argument \"modifyWordEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifyWordEvent", modifyWordEvent);
      return this;
    }

    @NonNull
    public ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment setWordbookIds(
        @Nullable int[] wordbookIds) {
      // Accepts null and replaces the previous array reference. The key stays present, so
      // getArguments still writes the key with a null value.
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
        // Whether the value is written as a Parcelable or a Serializable depends on the declared
        // ModifyWordEvent type.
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
        // putIntArray stores the array as it is. A null array gives the receiver the key with a
        // null value.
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
      // Returns the same array instance held in the map, or null when none was given.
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
      ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment that = (ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment) object;
      if (arguments.containsKey("modifyWordEvent") != that.arguments.containsKey("modifyWordEvent")) {
        return false;
      }
      if (getModifyWordEvent() != null ? !getModifyWordEvent().equals(that.getModifyWordEvent()) : that.getModifyWordEvent() != null) {
        return false;
      }
      if (arguments.containsKey("wordbookIds") != that.arguments.containsKey("wordbookIds")) {
        return false;
      }
      // Arrays.equals compares contents element by element. Two nulls match, but a null and an
      // empty array do not. For example, {1, 2} matches another {1, 2}.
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
      // Arrays.hashCode depends on contents and returns 0 for null, so it stays consistent with
      // the Arrays.equals test above.
      result = 31 * result + (Arrays.hashCode(getWordbookIds()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordbookWordListFragmentToWordbookSavedWordModifyFragment(actionId=" + getActionId() + "){"
          + "modifyWordEvent=" + getModifyWordEvent()
          + ", wordbookIds=" + getWordbookIds()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wordbookWordListFragment_to_wordbookSavedWordModifyFragment;
    }
  }

  /**
   * Wraps one required WordbookUserAuthority value under the key "authority", following the same
   * rules as the other single-argument actions.
   */
  public static class ActionWordbookWordListFragmentToMyWordbookFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWordbookWordListFragmentToMyWordbookFragment(
        @NonNull WordbookUserAuthority authority) {
      // Rejects null here, so getAuthority can be declared non-null.
      if (authority == null) {
        throw new IllegalArgumentException("Argument \"authority\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authority", authority);
    }

    @NonNull
    public ActionWordbookWordListFragmentToMyWordbookFragment setAuthority(
        @NonNull WordbookUserAuthority authority) {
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
        // Enum types are Serializable. So if WordbookUserAuthority is an enum that does not
        // implement Parcelable, this check fails and the Serializable branch stores it.
        if (Parcelable.class.isAssignableFrom(WordbookUserAuthority.class) || authority == null) {
          __outBundle.putParcelable("authority", Parcelable.class.cast(authority));
        } else if (Serializable.class.isAssignableFrom(WordbookUserAuthority.class)) {
          __outBundle.putSerializable("authority", Serializable.class.cast(authority));
        } else {
          throw new UnsupportedOperationException(WordbookUserAuthority.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WordbookUserAuthority getAuthority() {
      return (WordbookUserAuthority) arguments.get("authority");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWordbookWordListFragmentToMyWordbookFragment that = (ActionWordbookWordListFragmentToMyWordbookFragment) object;
      if (arguments.containsKey("authority") != that.arguments.containsKey("authority")) {
        return false;
      }
      // The authority values are compared with equals, which for an enum is the same as an
      // identity comparison.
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
      // Uses the same 31-based hash as the other actions, combining the authority's hash with the
      // action id.
      result = 31 * result + (getAuthority() != null ? getAuthority().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordbookWordListFragmentToMyWordbookFragment(actionId=" + getActionId() + "){"
          + "authority=" + getAuthority()
          + "}";
    }

    @Override
    public int getActionId() {
      // This fixed id identifies the navigation action to the my-wordbook screen. It is shared by
      // every instance of this class.
      return R.id.action_wordbookWordListFragment_to_myWordbookFragment;
    }
  }
}
