/*
 * Base fragment for a search screen that binds one data-bound layout to a SearchBarViewModel
 * supplied by subclasses, which decide what closing and searching do through doClose and doSearch.
 * Typed text goes into the view model through setSearchWord and comes back through the searchWord
 * LiveData into searchWordChanged, which rewrites the field only when it differs, switches
 * recent-word visibility and refreshes suggestions. Character-input and handwriting panels are
 * bound only when the current dictionary's input method supports them, and both add characters
 * through viewModel.appendCharacter. All setup happens in onCreateView, so binding and mSearchBar
 * exist before onViewCreated and onStart use them.
 */
package net.daum.android.dictionary.screen.home.search

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionInflater
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.daum.android.dictionary.R
import net.daum.android.dictionary.constant.HandwritingRecognizerType
import net.daum.android.dictionary.databinding.SearchBarFragmentBinding
import net.daum.android.dictionary.lifecycle.EventObserver
import net.daum.android.dictionary.util.CameraRequestableFragment
import net.daum.android.dictionary.util.DaumLog
import net.daum.android.dictionary.util.DictionaryGettable
import net.daum.android.dictionary.util.LogUtils
import net.daum.android.dictionary.util.TiaraPageTrackable
import net.daum.android.dictionary.util.hideKeyboard
import net.daum.android.dictionary.util.placeCursorToEnd
import net.daum.android.dictionary.util.showKeyboard
import net.daum.android.dictionary.util.trackCurrentPage
import net.daum.android.dictionary.widget.CanvasView
import net.daum.android.dictionary.widget.MiddleDividerItemDecoration

abstract class SearchBarBaseFragment : CameraRequestableFragment(), TiaraPageTrackable {
    /**
     * Provided by each subclass and read throughout onCreateView, so it must be usable by the time
     * the view is created.
     */
    protected abstract val viewModel: SearchBarViewModel
    protected lateinit var binding: SearchBarFragmentBinding
    /**
     * Assigned only in bindCharacterInputTool; its span count drives the padding and sub-character
     * row math in the character observers.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Scoped to this fragment by viewModels(), so this and the handwriting view model live as long
     * as the fragment, not just its view.
     */
    private val characterInputViewModel: CharacterInputToolViewModel by viewModels()
    private val handwritingRecognizerViewModel: HandwritingRecognizerViewModel by viewModels()

    /**
     * Points at binding.searchBar once onCreateView has run; onViewCreated, onStart and
     * searchWordChanged all depend on that assignment.
     */
    protected lateinit var mSearchBar: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the platform move transition with the short animation duration and ease-in-out
        // timing; if context is null the transition stays null.
        sharedElementEnterTransition = context?.let {
            TransitionInflater.from(it).inflateTransition(android.R.transition.move)?.apply {
                duration = resources.getInteger(R.integer.transition_shortAnimTime).toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        sharedElementReturnTransition = context?.let {
            TransitionInflater.from(it).inflateTransition(android.R.transition.move)?.apply {
                duration = resources.getInteger(R.integer.transition_shortAnimTime).toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        trackCurrentPage()
        // Setting viewLifecycleOwner lets LiveData bound in the layout update only while the view
        // exists.
        binding = SearchBarFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchBarBaseFragment.viewModel
            characterInputViewModel = this@SearchBarBaseFragment.characterInputViewModel
            handwritingViewModel = handwritingRecognizerViewModel
        }

        // A null inputMethod binds neither the character tool nor the handwriting panel.
        viewModel.currentDictionary.inputMethod?.let {
            if (it.supportCharacterInputTool) {
                bindCharacterInputTool(binding)
            }
        }

        viewModel.currentDictionary.inputMethod?.let {
            if (it.supportHandwritingRecognizer) {
                bindHandwritingRecognizer(binding)
            }
        }

        bindSuggestList(binding)
        bindTodayWordList(binding)
        bindRecentWordList(binding)

        // Any drag on the three lists hides the keyboard; returning false leaves the event
        // unconsumed so the lists still scroll and take clicks.
        registerTouchListenerOnViews(listOf(binding.suggestWordList, binding.todayWordList, binding.recentWordList)) { _, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                hideKeyboard()
            }
            false
        }

        binding.searchBar.apply {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // The search action is consumed even when searchWord is null; a blank word shows the
            // field's hint as a toast instead of searching.
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DaumLog.v("${textView.text} is searched.")
                    viewModel.searchWord.value?.let { searchWord ->
                        if (searchWord.isNotBlank()) {
                            doSearch(searchWord)
                        } else {
                            Toast.makeText(requireContext(), hint.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                    true
                } else {
                    false
                }
            }
            // Every edit is pushed to the view model, which echoes it back through searchWord;
            // searchWordChanged's equality check stops that echo from resetting the text and
            // cursor.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { s ->
                        viewModel.setSearchWord(s.toString())
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                DaumLog.v("SearchBar Focus Changed: $hasFocus")
                when (hasFocus) {
                    true -> {
                        // Nothing
                    }
                    false -> {
                        // Nothing
                    }
                }
            }

            mSearchBar = this
        }

        // Observers are registered before loadData so the first values it produces reach the
        // screen.
        viewModel.searchWord.observe(viewLifecycleOwner, ::searchWordChanged)
        viewModel.navigateToBack.observe(viewLifecycleOwner, EventObserver {
            doClose()
        })

        viewModel.navigateToCameraSearchEvent.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
            requestCameraPermission()
        })

        // Both checks use == false, so a null value leaves the handwriting state untouched.
        viewModel.isActiveInputMethodLiveData().observe(viewLifecycleOwner) {
            if (it == false) {
                handwritingRecognizerViewModel.clear()
            }
        }

        viewModel.isActiveHandwritingRecognition.observe(viewLifecycleOwner) {
            if (it == false) {
                handwritingRecognizerViewModel.clear()
            }
        }

        viewModel.loadData()

        return binding.root
    }

    private fun bindHandwritingRecognizer(binding: SearchBarFragmentBinding) {
        handwritingRecognizerViewModel.setDictionary(viewModel.currentDictionary)
        // The stroke counter tags each point with its stroke number: it starts at 1 and each
        // finished stroke runs recognition and then increments. After two strokes the points carry
        // 1 and 2 and the counter is 3; an undo drops it to 2, never below 1, and re-runs
        // recognition; clear resets it to 1.
        binding.handwritingRecognitionInclude.canvasView.onDrawListener = (object : CanvasView.OnDrawListener {
            private var stroke = 1
            override fun onDraw(x: Float, y: Float) {
                handwritingRecognizerViewModel.pushPoint(x, y, stroke)
            }

            override fun onEnd() {
                handwritingRecognizerViewModel.recognize()
                ++stroke
            }

            override fun onUndo() {
                if (stroke > 1) {
                    stroke--
                }
                handwritingRecognizerViewModel.recognize()
            }

            override fun onClear() {
                stroke = 1
            }
        })

        // Checked selects JAPANESE_HANJA recognition, unchecked selects JAPANESE_KANA.
        binding.handwritingRecognitionInclude.jaSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            val type = if (isChecked) HandwritingRecognizerType.JAPANESE_HANJA else HandwritingRecognizerType.JAPANESE_KANA
            handwritingRecognizerViewModel.setType(type)
        }

        // Clear and undo requests from the view model are applied to the canvas only while the
        // view lifecycle is active.
        handwritingRecognizerViewModel.clearEvent.observe(this@SearchBarBaseFragment.viewLifecycleOwner, EventObserver {
            binding.handwritingRecognitionInclude.canvasView.clear()
        })

        handwritingRecognizerViewModel.undoEvent.observe(this@SearchBarBaseFragment.viewLifecycleOwner, EventObserver {
            binding.handwritingRecognitionInclude.canvasView.undo()
        })

        // A tapped recognition result is appended to the search word like a character-tool tap.
        handwritingRecognizerViewModel.resultClickEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.appendCharacter(it)
        })
    }

    private fun bindCharacterInputTool(binding: SearchBarFragmentBinding) {
        characterInputViewModel.setDictionary(viewModel.currentDictionary)
        // Only the first data source for the dictionary is used, and only for the starting column
        // count of the grid.
        val characterInputToolDataSource = CharacterInputToolDataSource.findBy(viewModel.currentDictionary)[0]

        // Items with sub-characters act as toggles (checked selects, unchecked clears the
        // selection); items without them append their character directly.
        val adapter = CharacterInputToolListAdapter(CharacterInputToolListItemEventHandler {
            DaumLog.v("click = ${it.model.character}")
            if (it.model.subCharacters.isNotEmpty()) {
                when (it.isChecked) {
                    true -> {
                        characterInputViewModel.setSelectedCharacter(it.model)
                    }
                    false -> {
                        characterInputViewModel.clearSelectedCharacter()
                    }
                }
            } else {
                viewModel.appendCharacter(it.model.character)
            }
        })

        binding.characterInputInclude.characterList.adapter = adapter
        layoutManager = GridLayoutManager(context, characterInputToolDataSource.numberOfColumns)
        binding.characterInputInclude.characterList.layoutManager = layoutManager

        binding.characterInputInclude.characterList.addItemDecoration(CharacterInputToolItemDecoration(MiddleDividerItemDecoration(binding.characterInputInclude.characterList.context, MiddleDividerItemDecoration.ALL).apply {
            setDrawable(ResourcesCompat.getDrawable(binding.characterInputInclude.characterList.resources, R.drawable.divider_character_input_tool_item, null)!!)
        }))

        binding.characterInputInclude.caseButton.setOnCheckedChangeListener { _, checked ->
            characterInputViewModel.useUpperCase(checked)
        }

        // Pads the list to whole rows with blank items: 10 characters in 4 columns leave 10 % 4 =
        // 2, so 4 - 2 = 2 blanks are added for 12 cells.
        characterInputViewModel.characters.observe(viewLifecycleOwner) { originals ->
            val characterInputToolItemModels: MutableList<CharacterInputToolItemModelHolder> = originals.map {
                CharacterInputToolItemModelHolder(it)
            }.toMutableList()

            val numberOfColumns: Int = layoutManager.spanCount
            val padding: Int = when (characterInputToolItemModels.size % numberOfColumns > 0) {
                true -> numberOfColumns - (characterInputToolItemModels.size % numberOfColumns)
                false -> 0
            }
            val spacePadding = List(padding) { CharacterInputToolItemModel.of("") }
            characterInputToolItemModels.addAll(spacePadding.map(::CharacterInputToolItemModelHolder))

            adapter.submitList(characterInputToolItemModels)
        }

        // Rebuilds the list from the main items only, which removes any previously inserted
        // sub-character row, then marks just the selected item as checked.
        characterInputViewModel.selectedCharacter.observe(viewLifecycleOwner) { selected ->
            val models = adapter.currentList.filter { !it.isSubCharacter }

            models.forEach { it.isChecked = selected == it.model }

            val modelList = models.toMutableList()
            if (selected != null) {
                val numberOfColumns: Int = layoutManager.spanCount
                // Inserts at the start of the row after the selected item: with 4 columns and the
                // item at index 5, (5 / 4 + 1) * 4 = 8.
                val startPositionSubCharacters = ((modelList.map { it.model }.indexOf(selected) / numberOfColumns) + 1) * numberOfColumns
                // Sub-characters are joined and padded with spaces to one row; each space trims to
                // an empty blank cell. padEnd never truncates, so more sub-characters than columns
                // spill over several rows.
                modelList.addAll(
                    startPositionSubCharacters,
                    selected.subCharacters.joinToString("").padEnd(numberOfColumns, ' ')
                        .asSequence()
                        .map { CharacterInputToolItemModel.of(it.toString().trim()) }
                        .map { CharacterInputToolItemModelHolder(it, isSubCharacter = true) }
                        .toList()
                )
            }
            adapter.submitList(modelList)
            adapter.notifyDataSetChanged()
        }

        // Column count changes from the view model go straight to the grid, so later padding and
        // insertion math use the new span.
        characterInputViewModel.numberOfColumns.observe(viewLifecycleOwner) { numberOfColumns ->
            layoutManager.spanCount = numberOfColumns
        }

        // The initial case setting is passed back into useUpperCase so the character list starts
        // in that case.
        characterInputViewModel.initToUpperCase.observe(viewLifecycleOwner) {
            characterInputViewModel.useUpperCase(it)
        }
    }

    private fun searchWordChanged(word: String?) {
        DaumLog.v("onSearchWordChanged: $word")

        // Comparing first keeps setText from firing the TextWatcher again and from moving the
        // cursor while the user types.
        if (mSearchBar.text.toString() != word) {
            mSearchBar.setText(word)
            mSearchBar.placeCursorToEnd()
        }

        // Recent words show only when the word is null or blank; any text hides them.
        if (!word.isNullOrBlank()) {
            viewModel.setRecentWordVisible(false)
        } else {
            viewModel.setRecentWordVisible(true)
        }

        // Suggestions are refreshed in a coroutine tied to the fragment lifecycle.
        lifecycleScope.launch {
            async { viewModel.doSuggestListUpdate(word) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DaumLog.v("onViewCreated")

        // The keyboard opens on the search field as soon as the view exists.
        showKeyboard(mSearchBar)
    }

    override fun onStart() {
        super.onStart()
        // Focus is requested on every start, including returns from other screens.
        mSearchBar.requestFocus()
    }

    abstract fun doClose()
    abstract fun doSearch(word: String)

    /**
     * Every view gets the same listener instance.
     */
    private fun registerTouchListenerOnViews(views: List<View>, touchListener: View.OnTouchListener) {
        views.forEach { it.setOnTouchListener(touchListener) }
    }

    override val pageName: String
        get() = "서치바"

    /**
     * Reports the dictionary through the same view model used for searching.
     */
    override val dictionaryViewModel: DictionaryGettable
        get() = viewModel

    private fun bindRecentWordList(binding: SearchBarFragmentBinding) {
        // Callbacks in order: tapping a word searches its headword, one action toggles the list,
        // one deletes a single entry and the last deletes all entries.
        val recentWordDataListAdapter = RecentWordDataListAdapter(
            WordDataListener {
                doSearch(it.headword)
            },
            ActionListener {
                viewModel.toggleRecentWord()
            },
            WordDataListener {
                viewModel.deleteRecentWord(it)
            },
            ActionListener("전체삭제", {
                viewModel.deleteAllRecentWord()
            })
        )
        binding.recentWordList.adapter = recentWordDataListAdapter

        // Each of the two observers resubmits both values, reading the other from the view model,
        // so a change to either the list or the enabled flag refreshes the adapter.
        viewModel.recentWordList.observe(viewLifecycleOwner, Observer {
            DaumLog.v("recentWordList Observer: $it")
            recentWordDataListAdapter.submitRecentWordList(it, viewModel.recentWordEnabled.value!!)
        })
        viewModel.recentWordEnabled.observe(viewLifecycleOwner, Observer {
            DaumLog.v("recentWordEnabled Observer: $it")
            recentWordDataListAdapter.submitRecentWordList(viewModel.recentWordList.value, it)
        })
    }

    private fun bindTodayWordList(binding: SearchBarFragmentBinding) {
        // Tapping a today word searches its headword; the action toggles the section.
        val todayWordDataListAdapter = TodayWordDataListAdapter(
            WordDataListener { doSearch(it.headword) },
            ActionListener("") { viewModel.toggleTodayWord() })
        binding.todayWordList.adapter = todayWordDataListAdapter
        // Like the recent list, a change to either the words or the enabled flag resubmits both.
        viewModel.todayWordList.observe(viewLifecycleOwner, Observer {
            LogUtils.v("todayWordList Observer: ${it.toString()}, enabled: ${viewModel.todayWordEnabled.value}")
            todayWordDataListAdapter.submitTodayWordList(it, viewModel.todayWordEnabled.value!!)
        })
        viewModel.todayWordEnabled.observe(viewLifecycleOwner, Observer {
            LogUtils.v("todayWordEnabled Observer: $it, todayWordList: ${viewModel.todayWordList.value}")
            todayWordDataListAdapter.submitTodayWordList(viewModel.todayWordList.value, it)
        })
    }

    private fun bindSuggestList(binding: SearchBarFragmentBinding) {
        val suggestDataListAdapter = SuggestDataListAdapter(SuggestDataListener {
            doSearch(it.word)
        })
        // Animations are turned off and the list scrolls to the top after every update, so each
        // new set of suggestions appears at once from its first item.
        binding.suggestWordList.itemAnimator = null
        binding.suggestWordList.adapter = suggestDataListAdapter
        viewModel.suggestDataList.observe(viewLifecycleOwner, Observer {
            DaumLog.v("suggestDataList Observer: $it")
            // The current search word is handed to the adapter before the list is submitted, so
            // the new rows see the matching query.
            suggestDataListAdapter.searchWord = viewModel.searchWord.value
            suggestDataListAdapter.submitSuggestList(it)
            binding.suggestWordList.scrollToPosition(0)
        })
    }

}
