package androidx.databinding;

/**
 * What DataBindingUtil loads; the data-binding compiler generates it into every app. The app's
 * mapper brings in the mappers of the libraries it depends on (its collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the mapper generated for this app's own package is added here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ralretia.vn.b1_project.DataBinderMapperImpl());
  }
}
