/*
 * ButterKnife binder for IndirecInvitationFragment. The constructor finds the recycler view by id
 * and stores it in the fragment, and unbind clears it.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

/**
 * {@link IndirecInvitationFragment}的视图绑定。
 */
public class IndirecInvitationFragment_ViewBinding implements Unbinder {

    private IndirecInvitationFragment target;

    public IndirecInvitationFragment_ViewBinding(IndirecInvitationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type.
        target.progressQuery_Fragment_Recyclerview = Utils.findRequiredViewAsType(source, R.id.progressquery_fragment_recyclerview, "field 'progressQuery_Fragment_Recyclerview'", MyXRecyclerView.class);
    }

    @Override
    public void unbind() {
        IndirecInvitationFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressQuery_Fragment_Recyclerview = null;
    }
}
