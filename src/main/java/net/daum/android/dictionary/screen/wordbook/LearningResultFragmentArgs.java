/*
 * Carries the two arguments of the learning-result screen in one HashMap: a LearningParameter
 * under "parameter" and an array of LearningQuizWordItem under "words". fromBundle and
 * fromSavedStateHandle read and check both values, and throw IllegalArgumentException when either
 * is absent or null. toBundle and toSavedStateHandle write back whichever keys the map holds.
 * Builder either copies an existing instance's map or starts from both required values, and lets
 * either value be replaced with a non-null one. build() copies the Builder's map into a new
 * instance, so later Builder changes do not reach instances already built.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.LearningParameter;
import net.daum.android.dictionary.model.domain.LearningQuizWordItem;

public class LearningResultFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are stored untyped. The static readers and the
     * Builder fill this map, and every getter casts out of it, so a value of the wrong type fails
     * only at the getter's cast.
     */
    private final HashMap arguments = new HashMap();

    private LearningResultFragmentArgs() {
    }

    /**
     * Only Builder.build() calls this. putAll copies the entries into this instance's own map, so
     * the Builder and the built instance hold separate maps that point at the same parameter and
     * array objects.
     */
    private LearningResultFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static LearningResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LearningResultFragmentArgs args = new LearningResultFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes, such
        // as the parameter and the word items, when it unparcels them.
        bundle.setClassLoader(LearningResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("parameter")) {
            LearningParameter learningParameter = null;
            // The check looks at the declared class, so it gives the same answer on every call.
            // The value itself is read with the untyped get, and a stored value of another type
            // fails at the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(LearningParameter.class) || Serializable.class.isAssignableFrom(LearningParameter.class)) {
                learningParameter = (LearningParameter) bundle.get("parameter");
                if (learningParameter == null) {
                    throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            args.arguments.put("parameter", learningParameter);
            // Keys are checked in order, so a bundle that lacks both reports only the missing
            // "parameter".
            if (bundle.containsKey("words")) {
                LearningQuizWordItem[] learningQuizWordItemArr = null;
                // getParcelableArray returns a Parcelable[] that cannot be cast to
                // LearningQuizWordItem[], so the elements are copied into a new typed array.
                // System.arraycopy throws ArrayStoreException if any element is of another class.
                // An empty stored array gives an empty result, not an error.
                Parcelable[] parcelableArray = bundle.getParcelableArray("words");
                if (parcelableArray != null) {
                    learningQuizWordItemArr = new LearningQuizWordItem[parcelableArray.length];
                    System.arraycopy(parcelableArray, 0, learningQuizWordItemArr, 0, parcelableArray.length);
                }
                if (learningQuizWordItemArr != null) {
                    args.arguments.put("words", learningQuizWordItemArr);
                    return args;
                }
                throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }

    /**
     * Uses the same checks in the same order as fromBundle. The handle returns the stored objects,
     * so they are cast directly, with no class loader step and no array copy.
     */
    @NonNull
    public static LearningResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LearningResultFragmentArgs args = new LearningResultFragmentArgs();
        if (savedStateHandle.contains("parameter")) {
            LearningParameter learningParameter = (LearningParameter) savedStateHandle.get("parameter");
            if (learningParameter != null) {
                args.arguments.put("parameter", learningParameter);
                if (savedStateHandle.contains("words")) {
                    LearningQuizWordItem[] learningQuizWordItemArr = (LearningQuizWordItem[]) savedStateHandle.get("words");
                    if (learningQuizWordItemArr != null) {
                        args.arguments.put("words", learningQuizWordItemArr);
                        return args;
                    }
                    throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public LearningParameter getParameter() {
        return (LearningParameter) this.arguments.get("parameter");
    }

    @NonNull
    public LearningQuizWordItem[] getWords() {
        return (LearningQuizWordItem[]) this.arguments.get("words");
    }

    /**
     * Writes only the keys present in the map, and an instance from either reader or from the
     * Builder always holds both. The parameter goes in through putParcelable when
     * LearningParameter is a Parcelable type, and through putSerializable otherwise.
     */
    @NonNull
    public Bundle toBundle() {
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
            bundle.putParcelableArray("words", (LearningQuizWordItem[]) this.arguments.get("words"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle but stores the values in a new SavedStateHandle, which fromSavedStateHandle
     * can read back.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle handle = new SavedStateHandle();
        if (this.arguments.containsKey("parameter")) {
            LearningParameter learningParameter = (LearningParameter) this.arguments.get("parameter");
            if (Parcelable.class.isAssignableFrom(LearningParameter.class) || learningParameter == null) {
                handle.set("parameter", Parcelable.class.cast(learningParameter));
            } else if (Serializable.class.isAssignableFrom(LearningParameter.class)) {
                handle.set("parameter", Serializable.class.cast(learningParameter));
            } else {
                throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("words")) {
            handle.set("words", (LearningQuizWordItem[]) this.arguments.get("words"));
        }
        return handle;
    }

    /**
     * Key presence is compared before each value. This way an instance that lacks a key differs
     * from one that maps it to null, even though the getters return null in both cases.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LearningResultFragmentArgs args = (LearningResultFragmentArgs) obj;
        if (this.arguments.containsKey("parameter") != args.arguments.containsKey("parameter")) {
            return false;
        }
        if (getParameter() != null ? !getParameter().equals(args.getParameter()) : args.getParameter() != null) {
            return false;
        }
        if (this.arguments.containsKey("words") != args.arguments.containsKey("words")) {
            return false;
        }
        if (getWords() == null ? args.getWords() != null : !getWords().equals(args.getWords())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from 31 plus the parameter's hash and folds in the words with Arrays.hashCode,
        // which gives 0 for null and 1 for an empty array. For example, a parameter hash of 5 with
        // an empty array gives (5 + 31) * 31 + 1 = 1117.
        return (((getParameter() != null ? getParameter().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getWords());
    }

    public String toString() {
        return "LearningResultFragmentArgs{parameter=" + getParameter() + ", words=" + getWords() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries, so setters called on this Builder never change the
         * instance passed in.
         */
        public Builder(@NonNull LearningResultFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public LearningResultFragmentArgs build() {
            return new LearningResultFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setParameter(@NonNull LearningParameter learningParameter) {
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                return this;
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setWords(@NonNull LearningQuizWordItem[] learningQuizWordItemArr) {
            if (learningQuizWordItemArr != null) {
                this.arguments.put("words", learningQuizWordItemArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public LearningParameter getParameter() {
            return (LearningParameter) this.arguments.get("parameter");
        }

        @NonNull
        public LearningQuizWordItem[] getWords() {
            return (LearningQuizWordItem[]) this.arguments.get("words");
        }

        /**
         * Checks the parameter first, so when both arguments are null the exception names
         * "parameter".
         */
        public Builder(@NonNull LearningParameter learningParameter, @NonNull LearningQuizWordItem[] learningQuizWordItemArr) {
            this.arguments = new HashMap();
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                if (learningQuizWordItemArr != null) {
                    this.arguments.put("words", learningQuizWordItemArr);
                    return;
                }
                throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
    }
}
