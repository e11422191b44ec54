package net.daum.android.dictionary.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.databinding.LayerDictionaryLayoutBinding
import net.daum.android.dictionary.screen.common.LayerDictionaryViewModel
import net.daum.android.dictionary.screen.common.SoundPlayerModel
import net.daum.android.dictionary.util.findSuitableParent

/**
 * Bottom bar whose inflated content view is also passed as the ContentViewCallback that drives its
 * show and hide animations.
 */
class LayerDictionarySnackbar(
    parent: ViewGroup,
    content: ConstraintSnackbarView
) : BaseTransientBottomBar<LayerDictionarySnackbar>(parent, content, content) {

    /**
     * Clears the base bar's own background and padding so only the inflated layout is visible.
     */
    init {
        val backgroundColor = ContextCompat.getColor(view.context, android.R.color.transparent)
        view.setBackgroundColor(backgroundColor)
        view.setPadding(0, 0, 0, 0)
    }

    /**
     * Set only by make(); calling a bind method on an instance built directly with the constructor
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var layerDictionaryLayoutBinding: LayerDictionaryLayoutBinding

    internal var viewModel: LayerDictionaryViewModel? = null

    suspend fun bindSearchWord(
        viewModel: LayerDictionaryViewModel,
        soundPlayerViewModel: SoundPlayerModel,
        word: String,
        dictionary: Dictionary,
        clickHeadwordListener: ClickHeadwordListener? = null,
        addWordbookListener: AddWordbookListener? = null,
        snackbarCallback: Callback? = null,
        logSearchedHistory: Boolean = false
    ): LayerDictionarySnackbar? {
        // Suspends until the search completes; the result is then read from word.value.
        viewModel.searchWord(dictionary, word)
        // A null word means no result, so nothing is bound and null is returned; callers should
        // only show the bar when this returns non-null.
        if (viewModel.word.value != null) {
            val binding = layerDictionaryLayoutBinding
            binding.viewModel = viewModel
            binding.soundViewModel = soundPlayerViewModel
            binding.headwordListener = clickHeadwordListener
            binding.wordbookListener = addWordbookListener
            binding.closeButton.setOnClickListener {
                // The close button reports DISMISS_EVENT_ACTION to callbacks.
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION)
            }

            if (snackbarCallback != null) {
                addCallback(snackbarCallback)
            }

            if (logSearchedHistory) {
                viewModel.word.value?.let {
                    // Logs the cleanwordId, falling back to docId when it is null.
                    viewModel.addSearchedWordLog(it.cleanwordId ?: it.docId)
                }
            }
        } else {
            return null
        }
        return this
    }

    suspend fun bindCleanWord(
        viewModel: LayerDictionaryViewModel,
        soundPlayerViewModel: SoundPlayerModel,
        cleanwordId: String,
        clickHeadwordListener: ClickHeadwordListener? = null,
        addWordbookListener: AddWordbookListener? = null,
        snackbarCallback: Callback? = null,
        logSearchedHistory: Boolean = false
    ): LayerDictionarySnackbar {
        // Unlike bindSearchWord, the result is not checked: the bar is always bound and returned,
        // and logging is skipped if word is still null.
        viewModel.searchWordByCleanwordId(cleanwordId)
        val binding = layerDictionaryLayoutBinding
        binding.viewModel = viewModel
        binding.soundViewModel = soundPlayerViewModel
        binding.headwordListener = clickHeadwordListener
        binding.wordbookListener = addWordbookListener
        binding.closeButton.setOnClickListener {
            dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION)
        }

        if (snackbarCallback != null) {
            addCallback(snackbarCallback)
        }
        if (logSearchedHistory) {
            viewModel.word.value?.let {
                viewModel.addSearchedWordLog(it.cleanwordId ?: it.docId)
            }
        }
        return this
    }

    companion object {
        fun make(
            view: View,
            viewLifeCycleOwner: LifecycleOwner
        ): LayerDictionarySnackbar {
            // Get the context from the given view
            val context = view.context

            // Find a suitable parent ViewGroup for the Snackbar
            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            // Inflate the custom layout for the Snackbar content using data binding
            val binding = LayerDictionaryLayoutBinding.inflate(LayoutInflater.from(context), parent, false)

            // Required so LiveData used in the layout's binding expressions updates the views.
            binding.lifecycleOwner = viewLifeCycleOwner

            // Extract the root view of the inflated layout, which will be used as the content view of the Snackbar
            val contentView = binding.root as ConstraintSnackbarView

            // Create a new instance of LayerDictionarySnackbar
            val snackbar = LayerDictionarySnackbar(parent, contentView)
            // Never times out; it stays until the close button, dismissByScroll or another
            // explicit dismissal.
            snackbar.duration = LENGTH_INDEFINITE
            snackbar.layerDictionaryLayoutBinding = binding

            return snackbar
        }
    }

    fun dismissByScroll() {
        // Reports DISMISS_EVENT_ACTION, so callbacks cannot tell a scroll dismissal from a
        // close-button tap.
        dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION)
    }

    /**
     * Both overrides do nothing, so subclasses override only the events they need.
     */
    open class Callback : BaseCallback<LayerDictionarySnackbar>() {
        companion object {
            const val DISMISS_EVENT_SWIPE = BaseCallback.DISMISS_EVENT_SWIPE
            const val DISMISS_EVENT_ACTION = BaseCallback.DISMISS_EVENT_ACTION
            const val DISMISS_EVENT_TIMEOUT = BaseCallback.DISMISS_EVENT_TIMEOUT
            const val DISMISS_EVENT_MANUAL = BaseCallback.DISMISS_EVENT_MANUAL
            const val DISMISS_EVENT_CONSECUTIVE = BaseCallback.DISMISS_EVENT_CONSECUTIVE
        }

        /**
         * Called when a {@link LayerDictionarySnackbar} has been dismissed for the given {@param event}.
         *
         * @param transientBottomBar The transient bottom bar which has been dismissed.
         * @param event The event which caused the dismissal. One of either {@link #DISMISS_EVENT_TIMEOUT},
         * {@link #DISMISS_EVENT_SWIPE}, {@link #DISMISS_EVENT_ACTION}, {@link #DISMISS_EVENT_CONSECUTIVE}, or
         * {@link #DISMISS_EVENT_MANUAL}.
         * @see LayerDictionarySnackbar .dismiss
         */
        override fun onDismissed(transientBottomBar: LayerDictionarySnackbar, event: Int) {
            // Do nothing
        }

        /**
         * Called when a {@link LayerDictionarySnackbar} is shown to the user.
         *
         * @param sb The transient bottom bar which is being shown.
         */
        override fun onShown(sb: LayerDictionarySnackbar) {
            // Do nothing
        }
    }
}
