/*
 * A BaseAdapter that shows BankCardInfo entries by name, one TextView per row. The list comes from
 * setmBankCardInfo and must be set before use, since getCount, getItem and getView read it without
 * a null check. Rows reuse convertView, with a VersionHolder kept in the view tag.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.BankCardInfo;

import java.util.List;

/** 兑换账号名称适配器
*
*/
public class ShowBankNameAdapter extends BaseAdapter {

    private List<BankCardInfo>      mBankCardInfo;       // 列表
    private LayoutInflater          inflater;            // 布局填充器
    public ShowBankNameAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<BankCardInfo> getmBankCardInfo() {
        return mBankCardInfo;
    }

    public void setmBankCardInfo(List<BankCardInfo> mBankCardInfo) {
        this.mBankCardInfo = mBankCardInfo;
    }

    @Override
    public int getCount() {
        return getmBankCardInfo().size();
    }

    @Override
    public Object getItem(int position) {
        return getmBankCardInfo().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VersionHolder mVersionHolder;
        // Only a new row inflates and binds. Recycled views return their holder through the tag,
        // so setTag is what lets reuse work.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.showbankname_adapter, null);
            mVersionHolder = new VersionHolder(convertView);
            convertView.setTag(mVersionHolder);
        } else {
            mVersionHolder = (VersionHolder) convertView.getTag();
        }

        // Only the name is written, and it is overwritten on every call, so recycled rows need no
        // reset.
        BankCardInfo mBankCardInfo = getmBankCardInfo().get(position);
        mVersionHolder.showBankName_Adapter_Name.setText(mBankCardInfo.getName());

        return convertView;
    }

    class VersionHolder {
        @BindView(R.id.showbankname_adapter_name)
        TextView showBankName_Adapter_Name;         // 名称

        public VersionHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
