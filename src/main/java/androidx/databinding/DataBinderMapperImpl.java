package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates at class load (the data-binding build step writes it in
 * this package): it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weltatra.videoeditor.screenrecorder.DataBinderMapperImpl());
  }
}
