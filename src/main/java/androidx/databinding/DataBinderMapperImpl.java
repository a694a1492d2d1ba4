package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it adds the app's own DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil, in the same package, creates this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.draleto.smartschoolinformationsystem.DataBinderMapperImpl());
  }
}
