package androidx.databinding;

/**
 * The mapper that the binding compiler writes for an app and that DataBindingUtil creates on first use: it hands
 * layout ids to the app's own mapper (com.lorvibex.DataBinderMapperImpl) and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvibex.DataBinderMapperImpl());
    }
}
