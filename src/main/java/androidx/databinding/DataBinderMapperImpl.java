package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, in the form the data binding compiler generates it: it merges the
 * app's mapper, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brirolix.hoksguide.DataBinderMapperImpl());
    }
}
