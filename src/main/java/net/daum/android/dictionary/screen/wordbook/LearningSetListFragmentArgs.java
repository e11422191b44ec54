/*
 * Carries the single required argument of the learning-set list screen: a LearningParameter stored
 * under "parameter" in a HashMap. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when it is missing or null. toBundle and toSavedStateHandle write it
 * back. Builder works on its own copy of the map, so edits made through it never reach an existing
 * instance.
 */
package net.daum.android.dictionary.screen.wordbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import net.daum.android.dictionary.model.domain.LearningParameter;

public class LearningSetListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private LearningSetListFragmentArgs() {
    }

    /**
     * Only Builder.build() calls this. It copies the entries so the built instance does not share
     * the Builder's map.
     */
    private LearningSetListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static LearningSetListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LearningSetListFragmentArgs learningSetListFragmentArgs = new LearningSetListFragmentArgs();
        // Lets the Bundle find the app's own classes when it unparcels the parameter.
        bundle.setClassLoader(LearningSetListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("parameter")) {
            LearningParameter learningParameter = null;
            // The check uses the declared class, not the stored value. A stored value of another
            // type fails at the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(LearningParameter.class) || Serializable.class.isAssignableFrom(LearningParameter.class)) {
                learningParameter = (LearningParameter) bundle.get("parameter");
                if (learningParameter == null) {
                    throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LearningParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            learningSetListFragmentArgs.arguments.put("parameter", learningParameter);
            return learningSetListFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }

    /**
     * Reads the same key from a SavedStateHandle with the same missing-key and null checks, with
     * no class loader step.
     */
    @NonNull
    public static LearningSetListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LearningSetListFragmentArgs learningSetListFragmentArgs = new LearningSetListFragmentArgs();
        if (savedStateHandle.contains("parameter")) {
            LearningParameter learningParameter = (LearningParameter) savedStateHandle.get("parameter");
            if (learningParameter != null) {
                learningSetListFragmentArgs.arguments.put("parameter", learningParameter);
                return learningSetListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public LearningParameter getParameter() {
        return (LearningParameter) this.arguments.get("parameter");
    }

    /**
     * Adds the key only when the map holds it. It uses putParcelable if LearningParameter is a
     * Parcelable type and putSerializable otherwise. The null test in the condition sends a null
     * value down the Parcelable branch.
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
        return bundle;
    }

    /**
     * Takes the same branches as toBundle, but stores the value in a new SavedStateHandle that
     * fromSavedStateHandle can read.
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
        return handle;
    }

    /**
     * Key presence is compared before the value, so an instance with no "parameter" key differs
     * from one that maps it to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LearningSetListFragmentArgs learningSetListFragmentArgs = (LearningSetListFragmentArgs) obj;
        if (this.arguments.containsKey("parameter") != learningSetListFragmentArgs.arguments.containsKey("parameter")) {
            return false;
        }
        if (getParameter() != null ? !getParameter().equals(learningSetListFragmentArgs.getParameter()) : learningSetListFragmentArgs.getParameter() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns 31 plus the parameter's hash, or 31 alone when the parameter is null; a
        // parameter hash of 5 gives 36.
        return 31 + (getParameter() != null ? getParameter().hashCode() : 0);
    }

    public String toString() {
        return "LearningSetListFragmentArgs{parameter=" + getParameter() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of the given instance's entries, leaving that instance unchanged.
         */
        public Builder(@NonNull LearningSetListFragmentArgs learningSetListFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(learningSetListFragmentArgs.arguments);
        }

        @NonNull
        public LearningSetListFragmentArgs build() {
            return new LearningSetListFragmentArgs(this.arguments);
        }

        /**
         * Rejects null at run time as well as through the annotation. Since setParameter does the
         * same, build() on a Builder made this way always yields an instance holding a parameter.
         */
        public Builder(@NonNull LearningParameter learningParameter) {
            this.arguments = new HashMap();
            if (learningParameter != null) {
                this.arguments.put("parameter", learningParameter);
                return;
            }
            throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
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
        public LearningParameter getParameter() {
            return (LearningParameter) this.arguments.get("parameter");
        }
    }
}
