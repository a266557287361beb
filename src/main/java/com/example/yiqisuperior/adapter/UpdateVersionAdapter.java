/*
 * Turns release-notes text into list rows. setMsg rebuilds mMsgList from the text, and getCount,
 * getItem and getView then serve one trimmed line per row. setMsg does not notify observers, so
 * the caller must call notifyDataSetChanged or set the adapter afterwards.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiqisuperior.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The change notes of a new version, one row per line of the notes text.
 */
public class UpdateVersionAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> mMsgList = new ArrayList<>();

    public UpdateVersionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Splits msg into lines (blank lines dropped); null or empty gives no rows.
     */
    public void setMsg(String msg) {
        // Cleared first, so even a null or empty msg leaves no rows from an earlier call.
        mMsgList.clear();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Splits on LF or CRLF. For example, "a\r\n\r\n b" gives "a", "" and " b", and the blank
        // check below keeps only "a" and "b".
        for (String line : msg.split("\\r?\\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                mMsgList.add(line.trim());
            }
        }
    }

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.indexlib_item_update_version, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.indexlib_update_version_msg)).setText(mMsgList.get(position));
        return convertView;
    }
}
