package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new net.daum.android.dictionary.DataBinderMapperImpl());
    }
}
