/*
 * Shows a list of HashMap rows in a ListView: getView reuses or inflates a row view, writes four
 * map values into its text views and sets its background by position.
 */
package com.example.mobile_client;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An adapter over listview_row rows that fills the four columns from the Constant keys and
 * alternates two background colours by position.
 */
public class ListViewAdapter extends ArrayAdapter<HashMap> {
    private int[] colors = new int[] { Color.parseColor("#F0F0F0"), Color.parseColor("#D2E4FC") };
         
    public ListViewAdapter(Context context, ArrayList<HashMap> users) {
      super(context, R.layout.listview_row, users);
    }
         
    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
      // A recycled row is reused as it is; inflating without attaching leaves the ListView to add
      // the row itself.
      View view = convertView != null ? convertView
          : LayoutInflater.from(getContext()).inflate(R.layout.listview_row, parent, false);
      // A key missing from the map is shown as the text null.
      HashMap row = getItem(position);
      ((TextView) view.findViewById(R.id.FirstText)).setText(String.valueOf(row.get(Constant.FIRST_COLUMN)));
      ((TextView) view.findViewById(R.id.SecondText)).setText(String.valueOf(row.get(Constant.SECOND_COLUMN)));
      ((TextView) view.findViewById(R.id.ThirdText)).setText(String.valueOf(row.get(Constant.THIRD_COLUMN)));
      ((TextView) view.findViewById(R.id.FourthText)).setText(String.valueOf(row.get(Constant.FOURTH_COLUMN)));
      // The two colours alternate, so position 5 gives 5 % 2 = 1, the second colour; setting it on
      // every call replaces the colour a recycled row kept.
      int colorPos = position % colors.length;
      view.setBackgroundColor(colors[colorPos]);
      return view;
    }
}
