/*
 * Supplies image rows for a list or spinner from an array of drawable resource ids, one row per
 * array entry. Each row decodes its drawable into a Bitmap first instead of setting the resource
 * on the view directly.
 */
package com.sydalin.naturedualphotoframe.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cad.naturedualphotoframe.R;

public class DlcAdepter extends BaseAdapter {


    Context context;
    int[] imageIds;


    public DlcAdepter(Context context, int[] imageIds) {

        this.context = context;
        this.imageIds = imageIds;
    }


    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {


        // The passed-in view is overwritten, so every call inflates a fresh row. The image is
        // decoded again on each call, so scrolling back to position 3 decodes imageIds[3] anew.
        view = LayoutInflater.from(context).inflate(R.layout.spinner2, viewGroup, false);

        ((ImageView) view.findViewById(R.id.imageview123)).setImageBitmap(BitmapFactory.decodeResource(context.getResources(),imageIds[position]));

        return view;
    }
}
