/*
 * Turns an array of drawable resource ids into image rows for a list or spinner widget. Each row
 * inflates the spinner2 layout and shows the id at its position, so the row count equals the array
 * length.
 */
package com.sydalin.naturedualphotoframe.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cad.naturedualphotoframe.R;

public class DlsAdapter extends BaseAdapter {


    Context context;
    int[] imageIds;


    public DlsAdapter(Context context, int[] imageIds) {

        this.context = context;
        this.imageIds = imageIds;
    }


    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        // No backing object is exposed. Callers only get the position, which getItemId returns
        // unchanged.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {


        view = LayoutInflater.from(context).inflate(R.layout.spinner2, viewGroup, false);

        ((ImageView) view.findViewById(R.id.imageview123)).setImageResource(imageIds[position]);

        return view;
    }
}
