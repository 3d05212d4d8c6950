package com.example.mobile_client;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An adapter over listview_row rows that alternates two background colours by position.
 */
public class CustomView extends ArrayAdapter<HashMap> {
    private int[] colors = new int[] { Color.parseColor("#F0F0F0"), Color.parseColor("#D2E4FC") };
         
    public CustomView(Context context, ArrayList<HashMap> users) {
      super(context, R.layout.listview_row, users);
    }
         
    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      // Position modulo 2 means rows 0, 2, 4 get #F0F0F0 and rows 1, 3, 5 get #D2E4FC. Setting the
      // colour on every call also overwrites the old colour on a recycled view.
      int colorPos = position % colors.length;
      view.setBackgroundColor(colors[colorPos]);
      return view;
    }
}
