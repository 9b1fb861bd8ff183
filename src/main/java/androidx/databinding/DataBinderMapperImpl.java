/*
 * When the data-binding library constructs this class, it adds the app module's generated mapper
 * to the merged mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it joins the mappers of the app's
 * modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.lorvonix.handwrite.DataBinderMapperImpl());
    }
}
