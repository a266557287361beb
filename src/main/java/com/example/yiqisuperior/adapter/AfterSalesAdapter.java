/*
 * Shows a list of after-sales option labels in which one entry is drawn as selected. The caller
 * supplies the labels through setStrList and the selected index through setStatus, and the list
 * view then asks getCount and getView. Each row is inflated once and reused through a holder
 * stored in the view tag.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;

import java.util.List;

/*
* 售后申请
* */
public class AfterSalesAdapter extends BaseAdapter {

    //上下文
    public Context mContext;

    //适配器资源代预存
    private LayoutInflater inflater;

    private List<String> strList;
    /**
     * Index of the highlighted row; it starts at 0, so the first label is highlighted until
     * setStatus changes it.
     */
    private int status;

    public List<String> getStrList() {
        return strList;
    }

    public void setStrList(List<String> strList) {
        this.strList = strList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AfterSalesAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // setStrList must be called before the adapter is attached, because the count is read
        // straight from the list.
        return getStrList().size();
    }

    @Override
    public Object getItem(int i) {
        return getStrList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CourseHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.aftersales_adapter, null);
            holder = new CourseHolder(view);
            view.setTag(holder);
        } else {
            holder = (CourseHolder) view.getTag();
        }

        String strText = getStrList().get(i);
        holder.aftersales_Adapter_Title.setText(strText);
        // Every row is reset to the plain background first, so a reused row that was selected
        // earlier does not keep the highlight.
        holder.aftersales_Adapter_Linearlayout.setBackgroundResource(R.drawable.aftersales_adapter_select_on);
        // With status 1 and three labels, only the second row gets the selected background.
        if (i == getStatus()) {
            holder.aftersales_Adapter_Linearlayout.setBackgroundResource(R.drawable.aftersales_adapter_select_down);
        }

        return view;
    }

    class CourseHolder {
        // 售后文字
        @BindView(R.id.aftersales_adapter_title)
        TextView aftersales_Adapter_Title;
        @BindView(R.id.aftersales_adapter_linearlayout)
        LinearLayout aftersales_Adapter_Linearlayout;

        public CourseHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
