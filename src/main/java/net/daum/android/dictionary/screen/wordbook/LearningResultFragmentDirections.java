/*
 * Builds the navigation actions that leave the learning-result screen for either a multiple-choice
 * quiz or a blank-letter quiz. Each static factory passes its values to a private constructor of
 * the matching action class. That constructor stores a non-null LearningParameter under
 * "parameter", a non-null word array under "words" and a nullable filter string under "filter",
 * all in the action's own HashMap. Through the NavDirections interface, getActionId gives a fixed
 * resource id and getArguments turns the map into a new Bundle. The two action classes differ only
 * in the word item type and the action id.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.model.domain.LearningParameter;

public class LearningResultFragmentDirections {
    /**
     * The private constructor leaves this class as a holder for the two static factories.
     */
    private LearningResultFragmentDirections() {
    }

    /**
     * The action's constructor throws IllegalArgumentException if the parameter or the array is
     * null. The filter may be null.
     */
    @NonNull
    public static ActionLearningResultFragmentToLearningMultipleChoiceFragment actionLearningResultFragmentToLearningMultipleChoiceFragment(@NonNull LearningParameter learningParameter, @NonNull LearningMultipleChoiceWordItem[] learningMultipleChoiceWordItemArr, String filter) {
        return new ActionLearningResultFragmentToLearningMultipleChoiceFragment(learningParameter, learningMultipleChoiceWordItemArr, filter);
    }

    /**
     * Works like the multiple-choice factory, but takes blank-letter word items and yields an
     * action with its own id.
     */
    @NonNull
    public static ActionLearningResultFragmentToLearningBlankLetterFragment actionLearningResultFragmentToLearningBlankLetterFragment(@NonNull LearningParameter learningParameter, @NonNull LearningBlankLetterWordItem[] learningBlankLetterWordItemArr, String filter) {
        return new ActionLearningResultFragmentToLearningBlankLetterFragment(learningParameter, learningBlankLetterWordItemArr, filter);
    }

    public static class ActionLearningResultFragmentToLearningMultipleChoiceFragment implements NavDirections {
        /**
         * Holds one entry per argument. After construction all three keys are present, even when
         * the filter is null.
         */
        private final HashMap arguments;

        /**
         * Checks the parameter before the words, so when both are null the message names
         * "parameter". A failed call never returns the object, so nothing half-filled escapes.
         */
        private ActionLearningResultFragmentToLearningMultipleChoiceFragment(@NonNull LearningParameter learningParameter, @NonNull LearningMultipleChoiceWordItem[] learningMultipleChoiceWordItemArr, String filter) {
            this.arguments = new HashMap();
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                if (learningMultipleChoiceWordItemArr != null) {
                    this.arguments.put("words", learningMultipleChoiceWordItemArr);
                    // The filter is stored even when null, so getArguments always writes a
                    // "filter" key. A reader of the Bundle then finds the key with a null string
                    // rather than no key at all.
                    this.arguments.put("filter", filter);
                    return;
                }
                throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns this for chaining. A null argument throws and leaves the earlier value in place.
         */
        @NonNull
        public ActionLearningResultFragmentToLearningMultipleChoiceFragment setParameter(@NonNull LearningParameter learningParameter) {
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                return this;
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionLearningResultFragmentToLearningMultipleChoiceFragment setWords(@NonNull LearningMultipleChoiceWordItem[] learningMultipleChoiceWordItemArr) {
            if (learningMultipleChoiceWordItemArr != null) {
                this.arguments.put("words", learningMultipleChoiceWordItemArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts null with no check, unlike the other setters, since the filter is the one
         * optional argument. A null value keeps the key present with no string.
         */
        @NonNull
        public ActionLearningResultFragmentToLearningMultipleChoiceFragment setFilter(String filter) {
            this.arguments.put("filter", filter);
            return this;
        }

        /**
         * Builds a new Bundle on each call. The parameter is written with putParcelable when
         * LearningParameter is a Parcelable type and with putSerializable otherwise;
         * UnsupportedOperationException fires only when it is neither. The word array goes through
         * putParcelableArray, which requires its element class to be Parcelable.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("parameter")) {
                LearningParameter learningParameter = (LearningParameter) this.arguments.get("parameter");
                if (Parcelable.class.isAssignableFrom(LearningParameter.class) || learningParameter == null) {
                    bundle.putParcelable("parameter", Parcelable.class.cast(learningParameter));
                } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
                    bundle.putSerializable("parameter", Serializable.class.cast(learningParameter));
                } else {
                    throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("words")) {
                bundle.putParcelableArray("words", (LearningMultipleChoiceWordItem[]) this.arguments.get("words"));
            }
            if (this.arguments.containsKey("filter")) {
                bundle.putString("filter", (String) this.arguments.get("filter"));
            }
            return bundle;
        }

        @NonNull
        public LearningParameter getParameter() {
            return (LearningParameter) this.arguments.get("parameter");
        }

        @NonNull
        public LearningMultipleChoiceWordItem[] getWords() {
            return (LearningMultipleChoiceWordItem[]) this.arguments.get("words");
        }

        /**
         * May return null, either because the factory got a null filter or after setFilter(null).
         */
        public String getFilter() {
            return (String) this.arguments.get("filter");
        }

        /**
         * Checks the three arguments in order and the action id last. getActionId returns a
         * constant for the class, so that last check passes for any two instances that reach it.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionLearningResultFragmentToLearningMultipleChoiceFragment actionLearningResultFragmentToLearningMultipleChoiceFragment = (ActionLearningResultFragmentToLearningMultipleChoiceFragment) obj;
            if (this.arguments.containsKey("parameter") != actionLearningResultFragmentToLearningMultipleChoiceFragment.arguments.containsKey("parameter")) {
                return false;
            }
            if (getParameter() != null ? !getParameter().equals(actionLearningResultFragmentToLearningMultipleChoiceFragment.getParameter()) : actionLearningResultFragmentToLearningMultipleChoiceFragment.getParameter() != null) {
                return false;
            }
            if (this.arguments.containsKey("words") != actionLearningResultFragmentToLearningMultipleChoiceFragment.arguments.containsKey("words")) {
                return false;
            }
            if (getWords() == null ? actionLearningResultFragmentToLearningMultipleChoiceFragment.getWords() != null : !getWords().equals(actionLearningResultFragmentToLearningMultipleChoiceFragment.getWords())) {
                return false;
            }
            if (this.arguments.containsKey("filter") != actionLearningResultFragmentToLearningMultipleChoiceFragment.arguments.containsKey("filter")) {
                return false;
            }
            if (getFilter() == null ? actionLearningResultFragmentToLearningMultipleChoiceFragment.getFilter() != null : !getFilter().equals(actionLearningResultFragmentToLearningMultipleChoiceFragment.getFilter())) {
                return false;
            }
            if (getActionId() == actionLearningResultFragmentToLearningMultipleChoiceFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds the parameter, words, filter and action id into a running value, multiplying
            // by 31 between steps. With a parameter hash of 5, an empty array (1), a null filter
            // (0) and action id A, the result is (((5 + 31) * 31 + 1) * 31 + 0) * 31 + A = 1073437
            // + A. Larger hashes wrap around in int arithmetic.
            return (((((((getParameter() != null ? getParameter().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getWords())) * 31) + (getFilter() != null ? getFilter().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionLearningResultFragmentToLearningMultipleChoiceFragment(actionId=" + getActionId() + "){parameter=" + getParameter() + ", words=" + getWords() + ", filter=" + getFilter() + "}";
        }

        /**
         * This resource id is reported through NavDirections for this transition and is mixed into
         * equals and hashCode.
         */
        public int getActionId() {
            return R.id.action_learningResultFragment_to_learningMultipleChoiceFragment;
        }
    }

    /**
     * Same layout and rules as the multiple-choice action class. It differs only in the word item
     * type, LearningBlankLetterWordItem, and in the action id.
     */
    public static class ActionLearningResultFragmentToLearningBlankLetterFragment implements NavDirections {
        private final HashMap arguments;

        private ActionLearningResultFragmentToLearningBlankLetterFragment(@NonNull LearningParameter learningParameter, @NonNull LearningBlankLetterWordItem[] learningBlankLetterWordItemArr, String filter) {
            this.arguments = new HashMap();
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                if (learningBlankLetterWordItemArr != null) {
                    this.arguments.put("words", learningBlankLetterWordItemArr);
                    // As in the multiple-choice action, the filter is stored even when null, so
                    // the key is always present.
                    this.arguments.put("filter", filter);
                    return;
                }
                throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionLearningResultFragmentToLearningBlankLetterFragment setParameter(@NonNull LearningParameter learningParameter) {
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                return this;
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionLearningResultFragmentToLearningBlankLetterFragment setWords(@NonNull LearningBlankLetterWordItem[] learningBlankLetterWordItemArr) {
            if (learningBlankLetterWordItemArr != null) {
                this.arguments.put("words", learningBlankLetterWordItemArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionLearningResultFragmentToLearningBlankLetterFragment setFilter(String filter) {
            this.arguments.put("filter", filter);
            return this;
        }

        /**
         * Performs the same conversion as the multiple-choice getArguments; only the array element
         * type differs.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("parameter")) {
                LearningParameter learningParameter = (LearningParameter) this.arguments.get("parameter");
                if (Parcelable.class.isAssignableFrom(LearningParameter.class) || learningParameter == null) {
                    bundle.putParcelable("parameter", Parcelable.class.cast(learningParameter));
                } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
                    bundle.putSerializable("parameter", Serializable.class.cast(learningParameter));
                } else {
                    throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("words")) {
                bundle.putParcelableArray("words", (LearningBlankLetterWordItem[]) this.arguments.get("words"));
            }
            if (this.arguments.containsKey("filter")) {
                bundle.putString("filter", (String) this.arguments.get("filter"));
            }
            return bundle;
        }

        @NonNull
        public LearningParameter getParameter() {
            return (LearningParameter) this.arguments.get("parameter");
        }

        @NonNull
        public LearningBlankLetterWordItem[] getWords() {
            return (LearningBlankLetterWordItem[]) this.arguments.get("words");
        }

        public String getFilter() {
            return (String) this.arguments.get("filter");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionLearningResultFragmentToLearningBlankLetterFragment actionLearningResultFragmentToLearningBlankLetterFragment = (ActionLearningResultFragmentToLearningBlankLetterFragment) obj;
            if (this.arguments.containsKey("parameter") != actionLearningResultFragmentToLearningBlankLetterFragment.arguments.containsKey("parameter")) {
                return false;
            }
            if (getParameter() != null ? !getParameter().equals(actionLearningResultFragmentToLearningBlankLetterFragment.getParameter()) : actionLearningResultFragmentToLearningBlankLetterFragment.getParameter() != null) {
                return false;
            }
            if (this.arguments.containsKey("words") != actionLearningResultFragmentToLearningBlankLetterFragment.arguments.containsKey("words")) {
                return false;
            }
            if (getWords() == null ? actionLearningResultFragmentToLearningBlankLetterFragment.getWords() != null : !getWords().equals(actionLearningResultFragmentToLearningBlankLetterFragment.getWords())) {
                return false;
            }
            if (this.arguments.containsKey("filter") != actionLearningResultFragmentToLearningBlankLetterFragment.arguments.containsKey("filter")) {
                return false;
            }
            if (getFilter() == null ? actionLearningResultFragmentToLearningBlankLetterFragment.getFilter() != null : !getFilter().equals(actionLearningResultFragmentToLearningBlankLetterFragment.getFilter())) {
                return false;
            }
            // Reached only after all three arguments match. Since the id is fixed for the class,
            // this check settles nothing beyond the getClass test above.
            if (getActionId() == actionLearningResultFragmentToLearningBlankLetterFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (((((((getParameter() != null ? getParameter().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getWords())) * 31) + (getFilter() != null ? getFilter().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionLearningResultFragmentToLearningBlankLetterFragment(actionId=" + getActionId() + "){parameter=" + getParameter() + ", words=" + getWords() + ", filter=" + getFilter() + "}";
        }

        /**
         * This fixed resource id identifies the blank-letter transition and feeds into equals and
         * hashCode.
         */
        public int getActionId() {
            return R.id.action_learningResultFragment_to_learningBlankLetterFragment;
        }
    }
}
