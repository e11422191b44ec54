/*
 * Turns search API containers into a list of card items and shows them with one of four view
 * holders. submitSearchResultContainer chooses the item kind per word, getItemViewType maps each
 * kind to a constant, onCreateViewHolder inflates the matching data binding, and onBindViewHolder
 * fills it with the word, the shared SoundPlayerModel and the five listeners. The lifecycle owner
 * and listeners are fixed at construction and shared by every card.
 */
package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.databinding.SimpleViewItemEnglishBinding
import net.daum.android.dictionary.databinding.SimpleViewItemHanjaBinding
import net.daum.android.dictionary.databinding.SimpleViewItemLoadingBinding
import net.daum.android.dictionary.databinding.SimpleViewItemShortBinding
import net.daum.android.dictionary.model.api.SearchWordApiDataContainer
import net.daum.android.dictionary.screen.common.SoundPlayerModel

/**
 * View type constants; each matches one SimpleViewItem kind and one view holder class.
 */
private const val ITEM_VIEW_TYPE_SHORT = 0
private const val ITEM_VIEW_TYPE_ENGLISH = 1
private const val ITEM_VIEW_TYPE_HANJA = 2
private const val ITEM_VIEW_TYPE_LOADING = 3

/**
 * The cards of the simple card search, one per word of the result. Every card reports its
 * pronunciation, headword, save, more and share clicks to the listeners given here.
 */
class SimpleViewListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val soundPlayerModel: SoundPlayerModel,
    private val playListener: SimpleSearchListener,
    private val headerListener: SimpleSearchListener,
    private val wordbookListener: SimpleSearchListener,
    private val moreListener: SimpleSearchListener,
    private val shareListener: SimpleSearchListener
) : ListAdapter<SimpleViewItem, RecyclerView.ViewHolder>(SimpleViewDiffCallback()) {

    /**
     * The first container holds the result. A second one, the English-English result of a
     * correct English answer, is shown inside that answer's card. A null array shows the loading
     * card.
     */
    fun submitSearchResultContainer(containers: Array<SearchWordApiDataContainer?>?) {
        // A null array replaces the list with the single loading card; an empty array or a first
        // container without words gives an empty list instead.
        if (containers == null) {
            submitList(listOf(SimpleViewItem.SimpleViewLoadingItem))
            return
        }
        // Only the first word of the second container is kept, and the same value goes to every
        // English correct-answer card.
        val additional = containers.getOrNull(1)?.words?.firstOrNull()
        val items = containers.getOrNull(0)?.words?.map { word ->
            when {
                // The checks run in order: an English correct answer becomes an English card, a
                // Hanja word with a stroke count becomes a Hanja card, and anything else,
                // including a Hanja word whose strokeCount is null, becomes a short card. For
                // example words [English correct, Hanja with 12 strokes, English not correct] give
                // [English, Hanja, Short].
                word.dictionaryType.dictionary == Dictionary.ENGLISH && word.isCorrectAnswer ->
                    SimpleViewItem.SimpleViewEnglishItem(word, additional)
                word.dictionaryType.dictionary == Dictionary.HANJA && word.strokeCount != null ->
                    SimpleViewItem.SimpleViewHanjaItem(word)
                else -> SimpleViewItem.SimpleViewShortItem(word)
            }
        } ?: emptyList()
        // ListAdapter diffs off the main thread, so the list changes after submitList returns.
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every SimpleViewItem kind.
        return when (getItem(position)) {
            is SimpleViewItem.SimpleViewShortItem -> ITEM_VIEW_TYPE_SHORT
            is SimpleViewItem.SimpleViewEnglishItem -> ITEM_VIEW_TYPE_ENGLISH
            is SimpleViewItem.SimpleViewHanjaItem -> ITEM_VIEW_TYPE_HANJA
            is SimpleViewItem.SimpleViewLoadingItem -> ITEM_VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch throws only for a view type that getItemViewType never returns.
        return when (viewType) {
            ITEM_VIEW_TYPE_SHORT -> ShortViewHolder(SimpleViewItemShortBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_ENGLISH -> EnglishViewHolder(SimpleViewItemEnglishBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_HANJA -> HanjaViewHolder(SimpleViewItemHanjaBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_LOADING -> LoadingViewHolder(SimpleViewItemLoadingBinding.inflate(inflater, parent, false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ShortViewHolder -> holder.binding.apply {
                // The lifecycle owner lets LiveData used in the layout update the card.
                lifecycleOwner = this@SimpleViewListAdapter.lifecycleOwner
                soundModel = soundPlayerModel
                searchWord = item.searchWordApiData
                headerListener = this@SimpleViewListAdapter.headerListener
                wordbookListener = this@SimpleViewListAdapter.wordbookListener
                playListener = this@SimpleViewListAdapter.playListener
                shareListener = this@SimpleViewListAdapter.shareListener
                moreListener = this@SimpleViewListAdapter.moreListener
                // Binds at once rather than on the next frame, so a recycled card shows this
                // word's data before it is measured and drawn.
                executePendingBindings()
            }
            is EnglishViewHolder -> holder.binding.apply {
                lifecycleOwner = this@SimpleViewListAdapter.lifecycleOwner
                soundModel = soundPlayerModel
                searchWord = item.searchWordApiData
                // The cast holds because only SimpleViewEnglishItem maps to ITEM_VIEW_TYPE_ENGLISH
                // and so to EnglishViewHolder.
                additionalSearchWord = (item as SimpleViewItem.SimpleViewEnglishItem).additionalSearchWordApiData
                headerListener = this@SimpleViewListAdapter.headerListener
                wordbookListener = this@SimpleViewListAdapter.wordbookListener
                playListener = this@SimpleViewListAdapter.playListener
                shareListener = this@SimpleViewListAdapter.shareListener
                moreListener = this@SimpleViewListAdapter.moreListener
                executePendingBindings()
            }
            is HanjaViewHolder -> holder.binding.apply {
                lifecycleOwner = this@SimpleViewListAdapter.lifecycleOwner
                soundModel = soundPlayerModel
                searchWord = item.searchWordApiData
                headerListener = this@SimpleViewListAdapter.headerListener
                wordbookListener = this@SimpleViewListAdapter.wordbookListener
                playListener = this@SimpleViewListAdapter.playListener
                shareListener = this@SimpleViewListAdapter.shareListener
                moreListener = this@SimpleViewListAdapter.moreListener
                executePendingBindings()
            }
            is LoadingViewHolder -> Unit
        }
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder can set the layout variables.
     */
    class ShortViewHolder(val binding: SimpleViewItemShortBinding) : RecyclerView.ViewHolder(binding.root)

    class EnglishViewHolder(val binding: SimpleViewItemEnglishBinding) : RecyclerView.ViewHolder(binding.root)

    class HanjaViewHolder(val binding: SimpleViewItemHanjaBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: SimpleViewItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
