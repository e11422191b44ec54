package net.daum.android.dictionary.widget

/**
 * The bottom sheet the wordbook and learning setting screens open: a rotatable bottom sheet whose
 * callers only use what BottomSheetDialogFragment gives them.
 */
open class NonFlatBottomSheetDialogFragment : RotatableBottomSheetDialogFragment()
