/*
 * Data-binding mapper that has no layouts of its own. Its id table is empty, so both getDataBinder
 * overloads return null, and getDependencies hands back three library mappers.
 */
package com.lorletro.android.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DataBindingComponent;
import o.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing ever puts into this table, so get returns SparseIntArray's default 0 for any id.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // o.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unmapped id already returns null at the first test; the tag check only matters for a
        // mapped id.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // o.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // o.DataBinderMapper
    public List<DataBinderMapper> getDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.paypal.android.platform.core.auth.DataBinderMapperImpl());
        arrayList.add(new com.paypal.android.platform.core.auth.paypal.DataBinderMapperImpl());
        return arrayList;
    }
}
