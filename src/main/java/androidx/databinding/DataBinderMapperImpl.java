package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. As the data-binding compiler writes it, it hands
 * every layout to the app's mapper and to the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new xyz.dravanix.likecounter.DataBinderMapperImpl());
    }
}
