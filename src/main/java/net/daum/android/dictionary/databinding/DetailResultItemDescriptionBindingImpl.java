/*
 * Keeps the pronunciation button icon in step with which item is currently playing.
 * executeBindings reads the sound model's playingId LiveData and registers it in observable slot
 * 0, so changes reported for it reach onFieldChange and set dirty bit 0x1. The selected speaker
 * icon shows only when the current value equals mIndex. setIndex and setSoundModel each set their
 * own bit and request a rebind, and invalidateAll in the constructor forces the first pass.
 */
package net.daum.android.dictionary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import net.daum.android.dictionary.R;
import net.daum.android.dictionary.screen.common.SoundPlayerModel;

public class DetailResultItemDescriptionBindingImpl extends DetailResultItemDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title and description are found by id into slots 2 and 3. The root and button come from
        // tag slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailResultItemDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots: root, button, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailResultItemDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, which is used for playingId.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and button, then records this binding on the root.
        this.mboundView0.setTag(null);
        this.pronunciationButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and falls inside the 0xf mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 goes to setIndex and 36 goes to setSoundModel. Any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setSoundModel((net.daum.android.dictionary.screen.common.SoundPlayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 marks the index as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSoundModel(@Nullable SoundPlayerModel SoundModel) {
        this.mSoundModel = SoundModel;
        synchronized(this) {
            // Bit 0x4 marks the model as changed. The new model's playingId is registered on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the playingId LiveData registered in executeBindings, and no other slot is
        // used.
        switch (localFieldId) {
            case 0 :
                return onChangeSoundModelPlayingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoundModelPlayingId(androidx.lifecycle.LiveData<java.lang.String> SoundModelPlayingId, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        net.daum.android.dictionary.screen.common.SoundPlayerModel soundModel = mSoundModel;
        java.lang.String soundModelPlayingIdJavaLangObjectNull = null;
        boolean indexEqualsSoundModelPlayingIdJavaLangObjectNull = false;
        int caseWhenSoundModelPlayingIdValueEqualsIndexIndexEqualsSoundModelPlayingIdSoundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27 = 0;
        android.graphics.drawable.Drawable soundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27MboundView0GetContextR_drawable_ic_speaker_27 = null;
        androidx.lifecycle.LiveData<java.lang.String> soundModelPlayingId = null;

        // Any of the four bits reruns the whole pass, because the icon depends on the index, the
        // model and the LiveData value together.
        if ((dirtyFlags & 0xfL) != 0) {


                if (soundModel != null) {
                    // read soundModel.playingId
                    soundModelPlayingId = soundModel.getPlayingId();
                }
                // Registering a null LiveData drops any earlier registration in slot 0, so setting
                // a null model stops watching the old playingId.
                updateLiveDataRegistration(0, soundModelPlayingId);


                if (soundModelPlayingId != null) {
                    // read soundModel.playingId.value
                    soundModelPlayingIdJavaLangObjectNull = soundModelPlayingId.getValue();
                }


                // A null playing value keeps the match false. For example, a value of "3" with
                // mIndex "3" shows the selected icon, while mIndex "4" or null shows the plain
                // speaker.
                if (soundModelPlayingIdJavaLangObjectNull != null) {
                    // read soundModel.playingId.value.equals(index)
                    indexEqualsSoundModelPlayingIdJavaLangObjectNull = soundModelPlayingIdJavaLangObjectNull.equals(index);
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(indexEqualsSoundModelPlayingIdJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read indexEqualsSoundModelPlayingIdJavaLangObjectNull ? R.drawable.ic_speaker_selected_27 : R.drawable.ic_speaker_27
                caseWhenSoundModelPlayingIdValueEqualsIndexIndexEqualsSoundModelPlayingIdSoundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27 = ((indexEqualsSoundModelPlayingIdJavaLangObjectNull) ? (R.drawable.ic_speaker_selected_27) : (R.drawable.ic_speaker_27));

                // The drawable is resolved from the button's own context.
                soundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27MboundView0GetContextR_drawable_ic_speaker_27 = (AppCompatResources.getDrawable(this.pronunciationButton.getContext(), caseWhenSoundModelPlayingIdValueEqualsIndexIndexEqualsSoundModelPlayingIdSoundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Applied on every pass, even when the chosen drawable id is unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pronunciationButton, soundModelMboundView0GetContextR_drawable_ic_speaker_selected_27R_drawable_ic_speaker_27MboundView0GetContextR_drawable_ic_speaker_27);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
