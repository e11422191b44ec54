/*
 * Converts OCR API results into domain objects. Entries with no recognized words are dropped. Each
 * remaining entry becomes a KakaoOcrData holding its original polygon, an enlarged polygon and its
 * first recognized word.
 */
@file:JvmName("KakaoOcrApiDataKt")

package net.daum.android.dictionary.model.api

import net.daum.android.dictionary.model.domain.KakaoOcrData
import net.daum.android.dictionary.model.domain.KakaoOcrDataContainer

import org.opencv.core.MatOfPoint
import org.opencv.core.Point

private const val BOX_OFFSET = 10

fun KakaoOcrApiDataContainer.asDomainModel(): KakaoOcrDataContainer {
    val data = this.data.filter { it.recognitionWords.isNotEmpty() }
            .map { data ->
                val polyMat = MatOfPoint(*data.poly.toTypedArray())
                // Grows the first four corners outward by BOX_OFFSET; any further points become null
                val polyOffset = data.poly.mapIndexed { index, point ->
                    when (index) {
                        // The signs push corner 0 up-left, 1 up-right, 2 down-right and 3
                        // down-left; for example, a corner 0 at (50, 20) becomes (40, 10).
                        0 -> Point(point.x - BOX_OFFSET, point.y - BOX_OFFSET)
                        1 -> Point(point.x + BOX_OFFSET, point.y - BOX_OFFSET)
                        2 -> Point(point.x + BOX_OFFSET, point.y + BOX_OFFSET)
                        3 -> Point(point.x - BOX_OFFSET, point.y + BOX_OFFSET)
                        else -> null
                    }
                }.toTypedArray()
                val polyOffsetMat = MatOfPoint(*polyOffset)
                // recognitionWords[0] cannot fail because empty lists were filtered out above; any
                // later words are discarded.
                KakaoOcrData(polyMat, polyOffsetMat, data.recognitionWords[0])
            }

    return KakaoOcrDataContainer(data)
}
