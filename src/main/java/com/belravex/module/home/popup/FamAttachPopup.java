/*
 * Attached popup that lists FamilyInfoRes entries and reports which one the user picks. The
 * constructors keep their own copy of the entries and a container width. onCreate builds the
 * popup: it gives the container a white background with 16dp rounded corners, creates a
 * FamChooseAdapter, passes the width on and fills the adapter from the copy. The setters return
 * this, so they can be chained before the popup is shown.
 */
package com.belravex.module.home.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.belravex.cosco.common.provider.bean.FamilyInfoRes;
import com.belravex.module.home.R;
import com.belravex.module.home.adapter.FamChooseAdapter;
import com.belravex.module.home.inter_face.ISelectLisnter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class FamAttachPopup extends AttachPopupView {
    private ISelectLisnter<FamilyInfoRes> iSelectLisnter;
    private List<FamilyInfoRes> familyInfoResList;
    private float mContainerWidth;
    FamChooseAdapter chooseAdapter;

    public FamAttachPopup( Context context) {
        super(context);
        familyInfoResList = new ArrayList<>();
        mContainerWidth = 0;
    }
    public FamAttachPopup( Context context,List<FamilyInfoRes> list) {
        super(context);
        familyInfoResList = new ArrayList<>();
        mContainerWidth = 0;
        init(context,list);
    }

    private void init(Context context,List<FamilyInfoRes> list) {

        // Clearing the popup's own list and refilling it means later changes to the caller's list
        // do not reach the popup.
        familyInfoResList.clear();
        familyInfoResList.addAll(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_custom_room_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCurtain = findViewById(R.id.recycler_curtain);
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(Color.WHITE, XPopupUtils.dp2px(getContext(), 16)));
        chooseAdapter = new FamChooseAdapter();
        // Zero means no width was set, so the adapter keeps its own default.
        if (mContainerWidth != 0) {
            chooseAdapter.setContainerWidth(mContainerWidth);
        }
        chooseAdapter.setOnSelectListner((position, item) -> {
            // The popup is closed before the listener runs.
            dismiss();
            if (iSelectLisnter != null) {
                iSelectLisnter.onSelect(position, item);
            }
        });
        rvCurtain.setAdapter(chooseAdapter);
        chooseAdapter.setNewInstance(familyInfoResList);
    }

    /**
     * The width is only read in onCreate, so a width set after the popup was created does not
     * reach the adapter.
     */
    public FamAttachPopup setContainerWidth(float mContainerWidth) {
        this.mContainerWidth = mContainerWidth;
        return this;
    }

    /**
     * Null until onCreate has run.
     */
    public FamChooseAdapter getChooseAdapter() {
        return chooseAdapter;
    }

    public FamAttachPopup setChooseAdapterListner(ISelectLisnter<FamilyInfoRes> iSelectLisnter) {
        this.iSelectLisnter = iSelectLisnter;
        return this;
    }

}
