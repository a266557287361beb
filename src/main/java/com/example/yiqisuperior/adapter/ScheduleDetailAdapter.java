/*
 * Draws the fixed list of steps from CodeUtils.getGoodsStatu() as a checklist, marking every step
 * whose select status is at or below the current status. Callers set the current status with
 * setStatus. getView builds rows that reuse a CourseHolder kept in the view tag, and ButterKnife
 * fills the holder's fields through the generated binding class.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Membership;
import com.example.yiqisuperior.utils.CodeUtils;

import java.util.List;

public class ScheduleDetailAdapter extends BaseAdapter {

    //全局上下文
    public Context mContext;
    private LayoutInflater inflater;
    /**
     * The step list is fetched once when the adapter is created. getCount, getItem and getView all
     * read it directly.
     */
    private List<Membership> MembershipList = CodeUtils.getGoodsStatu();

    //判断选中了第几个状态
    private int status;



    public ScheduleDetailAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public int getStatus() {
        return status;
    }

    /**
     * No refresh is triggered here, so rows already drawn keep their old marks until the list is
     * redrawn.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        return MembershipList.size();
    }

    @Override
    public Object getItem(int position) {
        return MembershipList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CourseHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.scheduledetail_adapter, null);
            holder = new CourseHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CourseHolder) convertView.getTag();
        }
        Membership Membership = MembershipList.get(position);
        holder.scheduleDetail_Adapter_Select_Title.setText(Membership.getTitle());
        // This view is made visible on every bind because the last row hides it and a recycled
        // view may come from that row.
        holder.scheduleDetail_Adapter_Select_Txt.setVisibility(View.VISIBLE);
        // With status 2, steps whose select status is 0, 1 or 2 get red and the checked icon,
        // while a step with 3 is drawn grey and unchecked.
        if (status >= Membership.getSelectStatu()) {
            holder.scheduleDetail_Adapter_Select_Txt.setBackgroundResource(R.color.red);
            holder.horizontialCourse_Adapter_Image.setBackgroundResource(R.mipmap.btn_check_on);
            holder.scheduleDetail_Adapter_Select_Title.setTextColor(mContext.getResources().getColor(R.color.black_3));
        } else {
            holder.horizontialCourse_Adapter_Image.setBackgroundResource(R.mipmap.btn_check_off);
            holder.scheduleDetail_Adapter_Select_Txt.setBackgroundResource(R.color.hint_color);
            holder.scheduleDetail_Adapter_Select_Title.setTextColor(mContext.getResources().getColor(R.color.hint_color));
        }
        // Only the final row hides the select text view. INVISIBLE keeps the row's layout space
        // unchanged.
        if (position == MembershipList.size()-1) {
           holder.scheduleDetail_Adapter_Select_Txt.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    //视图缓存对象
    class CourseHolder {
        @BindView(R.id.scheduledetail_adapter_select_image)
        ImageView horizontialCourse_Adapter_Image;
        @BindView(R.id.scheduledetail_adapter_select_txt)
        TextView scheduleDetail_Adapter_Select_Txt;
        @BindView(R.id.scheduledetail_adapter_select_title)
        TextView scheduleDetail_Adapter_Select_Title;

        /**
         * ButterKnife.bind looks up the generated ScheduleDetailAdapter$CourseHolder_ViewBinding
         * and fills the three annotated fields from the row view.
         */
        public CourseHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
