package android.databinding;

import android.view.View;

/** Reaches the package-private DataBinderMapper from the tests. */
public class DataBinderMapperAccess {
    private final DataBinderMapper mapper = new DataBinderMapper();

    public int layoutId(String tag) {
        return mapper.getLayoutId(tag);
    }

    public ViewDataBinding bind(View view, int layoutId) {
        return mapper.getDataBinder(null, view, layoutId);
    }
}
