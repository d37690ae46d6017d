package com.ys.resemble.androidupnp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.fourthline.cling.model.meta.Device;

/**
 * The list of cast devices found so far, one row per device showing its name.
 */
public class ClingDeviceAdapter extends ArrayAdapter<Device<?, ?, ?>> {

    public ClingDeviceAdapter(Context context, int orientation) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).OooOOO0().OooO0Oo());
        return view;
    }
}
