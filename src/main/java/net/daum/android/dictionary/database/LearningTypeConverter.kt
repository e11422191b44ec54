/*
 * Stores LearningType by ordinal, so reordering constants changes what stored rows mean;
 * out-of-range integers throw.
 */
package net.daum.android.dictionary.database

import androidx.room.TypeConverter
import net.daum.android.dictionary.model.entity.LearningType

class LearningTypeConverter {
    @TypeConverter
    fun learningTypeToInt(value: LearningType) =
        value.ordinal

    @TypeConverter
    fun IntToLearningType(value: Int) = LearningType.entries[value]
}
