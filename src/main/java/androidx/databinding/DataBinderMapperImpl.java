package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; it adds the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelmenia.addonsstar.DataBinderMapperImpl());
  }
}
