package net.daum.android.dictionary.screen.home.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.dictionary.R
import net.daum.android.dictionary.databinding.ListItemWordDataBinding
import net.daum.android.dictionary.databinding.ListItemWordFooterBinding
import net.daum.android.dictionary.databinding.ListItemWordHeaderBinding
import net.daum.android.dictionary.databinding.ListItemWordInfoBinding
import net.daum.android.dictionary.model.domain.WordData
import net.daum.android.dictionary.util.DaumLog

// 최근 검색어 리스트의 각 셀에 대한 뷰 타입 변수 상수값 (타입 식별자)
private const val ITEM_VIEW_TYPE_HEADER = 0
/**
 * RecyclerView reuses holders by these values, so each row kind needs a distinct constant.
 */
private const val ITEM_VIEW_TYPE_ITEM = 1
private const val ITEM_VIEW_TYPE_FOOTER = 2
private const val ITEM_VIEW_TYPE_INFO = 3

/**
 * 최근 검색어 리스트 데이터에 연결된 [RecyclerView] 어댑터
 * [ListAdapter] 를 사용하여 목록 화면에 변경 사항을 효율적으로 처리함
 * @property clickListener 단어 클릭시 수행될 리스너 레퍼런스
 * @property toggleListener 최근 검색어 기능 On/Off 토글 클릭시 수행될 리스너 레퍼런스
 * @property deleteListener 검색어 삭제 클릭시 수행될 리스너 레퍼런스
 * @property deleteAllListener 검색어 전체 삭제 클릭시 수행될 리스너 레퍼런스
 * ListAdapter의 제네릭에는 어댑터가 처리할 타입(RecentWordDataItem)을 지정하고
 * RecyclerView.ViewHolder를 상속받는 뷰홀더를 지정함
 */
class RecentWordDataListAdapter(
    private val clickListener: WordDataListener,
    private val toggleListener: ActionListener,
    private val deleteListener: WordDataListener,
    private val deleteAllListener: ActionListener
) : ListAdapter<RecentWordDataItem, RecyclerView.ViewHolder>(RecentWordDataDiffCallback()) {

    /**
     * 리스트 준비를 위한 코루틴 스코프 정의
     * [Dispatchers.Default] 는 CPU 사용량이 많은 작업을 Off-main 스레드에서 처리함
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    private var submitJob: Job? = null

    /**
     * 단어 리스트가 전달될 때같이 전달되는 최근 검색어 기능의 활성화 상태를 파라미터로 받아 처리해줌
     * 단어 리스트가 준비되었을 때 (전처리) 어댑터에 데이터를 전달함
     * Off-main 는 이 어댑터의 코루틴 스코프에 대응하여 submitList() 메소드를 호출할 때
     * Main 스레드로 전환해서 호출
     */
    fun submitRecentWordList(list: List<WordData>?, enabled: Boolean) {
        DaumLog.v("submitRecentWordList")
        // Each call launches its own coroutine on the Default dispatcher, and an earlier build
        // still running is cancelled first. Only submitList is moved back to Main.
        submitJob?.cancel()
        submitJob = adapterScope.launch {
            val latestRecentWordList = buildRecentWordList(enabled, list)
            withContext(Dispatchers.Main) {
                submitList(latestRecentWordList)
            }
        }
    }

    /**
     * 최근 검색어 리스트를 생성하는 메소드
     * 검색어 영역에서 사용될 컴포넌트들을 종류별(헤더/아이템/푸터/빈화면)로 가져온 후
     * 목록으로 재구성
     *
     * [1] 기능 ON 상태에서 검색어 항목이 있을 때
     * [2] 기능 ON 상태에서 검색어 항목이 없을 때
     * [3] 기능 OFF 상태일 때
     *
     * @param enabled 최근 검색어 기능 활성화 상태
     * @param recentWordList 단어 목록
     * @return [List] <[RecentWordDataItem]>
     */
    private fun buildRecentWordList(
        enabled: Boolean,
        recentWordList: List<WordData>?
    ): List<RecentWordDataItem> {
        // Null, empty and disabled all give the same two rows, header then info, and only the
        // header's flag differs; the footer appears only with at least one word and the feature
        // on. Three words enabled give five rows (header, three words, footer), while three words
        // disabled give two rows.
        return if (recentWordList.isNullOrEmpty() || !enabled) {
            listOf(RecentWordDataItem.RecentWordHeader(enabled))
                .plus(listOf(RecentWordDataItem.RecentWordInfo(enabled)))
        } else {
            val wordDataItems = mutableListOf<RecentWordDataItem>()
            wordDataItems.add(RecentWordDataItem.RecentWordHeader(enabled))
            wordDataItems.addAll(recentWordList.map { RecentWordDataItem.WordItem(it) })
            // The footer is always the last row and comes after every word row.
            wordDataItems.add(RecentWordDataItem.RecentWordFooter)
            wordDataItems.toList()
        }
    }

    /**
     * @return [Int] 뷰 타입 식별자 값
     */
    override fun getItemViewType(position: Int): Int {
        // This is an expression `when` with no else branch, so the compiler requires every
        // RecentWordDataItem subtype to be listed. A new subtype fails to compile here until it
        // gets a view type.
        return when (getItem(position)) {
            is RecentWordDataItem.RecentWordHeader -> ITEM_VIEW_TYPE_HEADER
            is RecentWordDataItem.WordItem -> ITEM_VIEW_TYPE_ITEM
            is RecentWordDataItem.RecentWordFooter -> ITEM_VIEW_TYPE_FOOTER
            is RecentWordDataItem.RecentWordInfo -> ITEM_VIEW_TYPE_INFO
        }
    }

    /**
     * [RecyclerView.ViewHolder]의 바인딩 함수
     *
     * 최근 검색어 영역에 보여지는 뷰와 이벤트 리스너를 연결
     * 뷰홀더의 타입에 따라 데이터를 바인딩한다.
     *
     * @param holder hold data binding
     * @param position 리스트 내에서 holder 의 위치(index 값)
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // This cast holds only while getItemViewType and onCreateViewHolder keep mapping
                // WordItem to ViewHolder; the holder at a position was created from that
                // position's view type.
                val recentWordItem = getItem(position) as RecentWordDataItem.WordItem
                holder.bind(recentWordItem, clickListener, deleteListener)
            }
            is HeaderViewHolder -> {
                val recentWordItem = getItem(position) as RecentWordDataItem.RecentWordHeader
                holder.bind(recentWordItem, toggleListener)
            }
            is FooterViewHolder -> {
                val recentWordItem = getItem(position) as RecentWordDataItem.RecentWordFooter
                holder.bind(recentWordItem, deleteAllListener)
            }
            is InfoViewHolder -> {
                val recentWordItem = getItem(position) as RecentWordDataItem.RecentWordInfo
                holder.bind(recentWordItem.enabled)
            }
        }
    }

    /**
     * [RecyclerView.ViewHolder]의 생성 함수
     *
     * 여러 타입의 뷰 타입이 연결될 때 [ViewHolder] 팩토리 메소드를 참조함
     * @param parent 뷰 그룹
     * @param viewType 뷰 타입
     * @return [RecyclerView.ViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                return HeaderViewHolder.from(parent)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                return ViewHolder.from(parent)
            }
            ITEM_VIEW_TYPE_FOOTER -> {
                return FooterViewHolder.from(parent)
            }
            ITEM_VIEW_TYPE_INFO -> {
                return InfoViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * 아이템 뷰를 'list_item_word_data.xml' 레이아웃에 연결함
     * 상기 레이아웃에 있는 텍스트뷰를 클릭하는 리스너 설정 및
     * 단어 데이터 객체와 각 뷰 간의 데이터 바인딩 설정
     *
     * @property binding 데이터 바인딩 객체
     */
    class ViewHolder private constructor(val binding: ListItemWordDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: RecentWordDataItem.WordItem,
            clickListener: WordDataListener,
            deleteListener: WordDataListener
        ) {
            binding.word = item.wordData
            binding.clickListener = clickListener
            // Visibility is set on every bind, so a recycled row always shows the delete button
            // whatever state it was inflated or left in.
            binding.deleteButton.visibility = View.VISIBLE
            binding.deleteListener = deleteListener
            // The bindings are applied now rather than on the next frame, so the row is measured
            // with this word instead of the recycled one's.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordDataBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * 검색어 섹션의 헤더 뷰를 'list_item_word_header.xml' 레이아웃에 연결함
     * 최근 검색어 기능 On/Off 토글 버튼 클릭시 수행할 함수 액션 설정
     * 최근 검색어 기능 On/Off 상태에 따라 토글 버튼의 체크 상태를 설정
     *
     * @property binding 데이터 바인딩 객체
     * @property bind 뷰 위에 있는 토글 버튼과 텍스트 뷰에 대해 바인딩
     */
    class HeaderViewHolder private constructor(val binding: ListItemWordHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: RecentWordDataItem.RecentWordHeader,
            toggleListener: ActionListener
        ) {
            binding.headerTitle.text = itemView.context.resources.getString(R.string.recent_word_text)
            // The switch is made visible on every bind, and its checked state follows the item's
            // enabled flag. This means a disabled header shows the switch off.
            binding.headerSwitch.visibility = View.VISIBLE
            binding.headerSwitch.isChecked = item.enabled
            binding.toggleListener = toggleListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    /**
     * 검색어가 없는 경우를 위한 InfoViewHolder 클래스
     *
     * @property binding 데이터 바인딩 객체
     * @property bind 뷰와 데이터 바인딩
     */
    class InfoViewHolder private constructor(val binding: ListItemWordInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(enabled: Boolean) {
            // When enabled is true, this row means the list was null or empty; when false, it
            // means saving is off, whatever words exist.
            binding.infoTitle.text =
                if (enabled) "최근 검색어가 없습니다." else "최근 검색어 저장 기능이 꺼져있습니다"
        }

        companion object {
            fun from(parent: ViewGroup): InfoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordInfoBinding.inflate(layoutInflater, parent, false)
                return InfoViewHolder(binding)
            }
        }
    }

    /**
     * 검색어 전체 삭제 버튼을 'list_item_word_footer.xml' 레이아웃에 연결함
     * 버튼 클릭시 수행될 액션을 설정
     *
     * @property binding 데이터 바인딩 객체
     * @property bind 뷰와 데이터 바인딩
     */
    class FooterViewHolder private constructor(val binding: ListItemWordFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecentWordDataItem.RecentWordFooter, deleteAllListener: ActionListener) {
            // The button label comes from the listener itself, not from a string resource.
            binding.footerActionButton.text = deleteAllListener.text
            binding.actionListener = deleteAllListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): FooterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemWordFooterBinding.inflate(layoutInflater, parent, false)
                return FooterViewHolder(binding)
            }
        }
    }
}
