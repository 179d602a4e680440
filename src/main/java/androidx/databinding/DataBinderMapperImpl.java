package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app module's mapper, which adds the
 * mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaldelix.mote.DataBinderMapperImpl());
    }
}
