package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by name: it merges the mappers of the
 * app module and of the modules it holds. Each module mapper brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alravia.edit03.DataBinderMapperImpl());
    addMapper(new com.braronor.edit0326.DataBinderMapperImpl());
    addMapper(new com.garmeto.board0326.DataBinderMapperImpl());
  }
}
