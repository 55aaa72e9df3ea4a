/*
 * Adapts a list of FrameModel objects to DlsAdapter by copying each model's thumbnail resource id
 * into an int array in list order, so grid position i shows frame i's thumbnail.
 */
package com.sydalin.naturedualphotoframe.Adapter;

import android.content.Context;

import com.sydalin.naturedualphotoframe.Model.FrameModel;

import java.util.ArrayList;

/**
 * One cell per frame, showing its thumbnail, in list order.
 */
public class FrameAdapter extends DlsAdapter {

    public FrameAdapter(Context context, ArrayList<FrameModel> frameList) {
        super(context, thumbIds(frameList));
    }

    private static int[] thumbIds(ArrayList<FrameModel> frameList) {
        // An empty list gives a zero-length array.
        int[] ids = new int[frameList.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = frameList.get(i).getThumbId();
        }
        return ids;
    }
}
