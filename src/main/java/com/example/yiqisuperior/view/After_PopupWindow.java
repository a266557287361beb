package com.example.yiqisuperior.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.OnItemClickCallback;
import com.example.yiqisuperior.mvp.model.Membership;

import java.util.ArrayList;

/**
 * 售后原因弹框: lists the after-sales reasons (each Membership's title) at the bottom of a dimmed screen.
 * Tapping one marks it as the chosen reason (selectStatu 1, the others 0), hands its title to the
 * callback and closes the window; tapping outside the list or "取消" just closes it.
 */
public class After_PopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final OnItemClickCallback mOnItemClickCallback;

    public After_PopupWindow(Activity activity, OnItemClickCallback callback) {
        mActivity = activity;
        mOnItemClickCallback = callback;
    }

    /**
     * Must run before the window is shown. It inflates the layout and fills the list from reasons.
     */
    public void initShowData_Window(final ArrayList<Membership> reasons) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.indexlib_popup_after_reason, null);
        ListView listView = contentView.findViewById(R.id.indexlib_after_list);
        listView.setAdapter(new ReasonAdapter(reasons));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < reasons.size(); i++) {
                reasons.get(i).setSelectStatu(i == position ? 1 : 0);
            }
            mOnItemClickCallback.ItemCallback(reasons.get(position).getTitle());
            dismiss();
        });
        contentView.findViewById(R.id.indexlib_after_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.indexlib_after_root).setOnClickListener(v -> dismiss());

        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    private class ReasonAdapter extends BaseAdapter {
        private final ArrayList<Membership> reasons;

        ReasonAdapter(ArrayList<Membership> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.indexlib_item_after_reason, parent, false);
            }
            Membership reason = reasons.get(position);
            TextView textView = convertView.findViewById(R.id.indexlib_after_reason);
            textView.setText(reason.getTitle());
            // The reason chosen last time is shown in the accent colour.
            textView.setTextColor(reason.getSelectStatu() == 1 ? Color.parseColor("#fe6600") : Color.parseColor("#333333"));
            return convertView;
        }
    }
}
