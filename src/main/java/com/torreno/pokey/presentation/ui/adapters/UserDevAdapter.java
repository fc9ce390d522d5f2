/*
 * Feeds an Android list widget from the UserDev list held since construction; getCount, getItem
 * and getView all read that one list, so a position past its end throws from List.get.
 */
package com.torreno.pokey.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torreno.pokey.presentation.model.debug.UserDev;

import java.util.List;

/**
 * Lists the test users of the debug login picker: the user name above its email address.
 */
public class UserDevAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserDev> usersDevList;

    public UserDevAdapter(Context context, List<UserDev> usersDevList) {
        this.context = context;
        this.usersDevList = usersDevList;
    }

    @Override
    public int getCount() {
        return usersDevList.size();
    }

    @Override
    public UserDev getItem(int position) {
        return usersDevList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change whenever entries are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in, and otherwise inflates the platform
        // two-line layout without attaching it, leaving attachment to the parent list.
        View view = convertView != null ? convertView : LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_2, parent, false);
        UserDev userDev = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(userDev.getUserName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(userDev.getMail());
        return view;
    }
}
