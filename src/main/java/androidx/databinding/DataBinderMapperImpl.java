package androidx.databinding;

/** The app's binding mappers, as the data-binding compiler joins them: DataBindingUtil loads this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evveza.mobile.DataBinderMapperImpl());
  }
}
