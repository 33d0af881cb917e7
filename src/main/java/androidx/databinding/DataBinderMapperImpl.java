package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it asks the app's own mapper, which pulls in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvarix.comics.DataBinderMapperImpl());
  }
}
