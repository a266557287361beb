/*
 * Bottom sheet that lets the user pick one logistics option from a list and returns its code,
 * name, fee and position. The constructor builds the window, copies the options and wires a
 * RecyclerView adapter. A row click goes back through the mRefresh callback, which sets
 * chooseindex and rebinds every row. The confirm button reads the chosen Logistics by that index
 * and hands it to Result, while cancel only dismisses.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Logistics;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseExpressDialog extends BaseDialog {
    private RecyclerView recycler;
    private List<Logistics> list=new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Index into list of the selected row; -1 means nothing is chosen and blocks confirm. It
     * starts from the constructor's index, so an earlier choice shows as selected.
     */
    private int chooseindex=-1;
    private Result mResult;
    private TextView mCancelTv;
    private TextView mConfirmTv;

    public ChooseExpressDialog(Context mContext, List<Logistics> list, int index, Result result) {
        super(mContext);
        Window window = getWindow();
        // The content view is set in the constructor rather than in onCreate, so the findViewById
        // calls below already find the views.
        setContentView(R.layout.dialog_choose_express);
        mResult = result;
        this.chooseindex=index;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height,
        // anchored to the bottom.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.commonui_bottomanim);
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Copies the caller's entries into this dialog's own list, so later additions or removals
        // in the caller's list do not shift the indexes used on confirm.
        this.list.addAll(list);
        adapter=new MyAdapter(mContext,R.layout.item_express_radiobutton, this.list, new mRefresh() {
            @Override
            public void refresh(int position) {
                    // notifyDataSetChanged makes convert run again for the visible rows, so the
                    // previously chosen row loses its selected state and only the new one gains
                    // it.
                    chooseindex=position;
                    adapter.notifyDataSetChanged();
            }
        });
        recycler.setAdapter(adapter);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseindex==-1){
                    ToastUtils.show("请选择快递");
                    return;
                }else {
                   String express = ChooseExpressDialog.this.list.get(chooseindex).getName();
                    String shipping_code = ChooseExpressDialog.this.list.get(chooseindex).getShipping_code();
                    String shipping_fee = ChooseExpressDialog.this.list.get(chooseindex).getShipping_fee();
                    // The argument order follows Result.content: shipping code, name, fee, then
                    // index.
                    mResult.content(shipping_code,express,shipping_fee,chooseindex);
                    dismiss();
                }
            }
        });
    }

    /**
     * Inner class so that convert can read the outer chooseindex directly.
     */
    public class MyAdapter extends CommonAdapter {
        private mRefresh mRefresh;

        public MyAdapter(Context context,int layoutId, List datas, mRefresh mrefresh) {
            super(context, layoutId, datas);
            mRefresh = mrefresh;
        }

        @Override
        protected void convert(ViewHolder holder, Object o, int position) {
            Logistics item= (Logistics) o;
            final TextView index;
            index=(TextView) holder.getView(R.id.tv_index);
            // Shows the name, a full-width space, ¥ and the fee; for example, a fee of "12" ends
            // the text with ¥12.
            index.setText(item.getName()+"　¥"+item.getShipping_fee());
            if (chooseindex==position){
                index.setSelected(true);
            }else {
                index.setSelected(false);
            }
            index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row does not change its own state. It reports its position and waits for
                    // refresh to rebind it.
                    mRefresh.refresh(position);
                }
            });
        }
    }
    public interface mRefresh{
        public void refresh(int position);
    }

    public interface Result{
        public void content(String code, String express, String price, int index);
    }
}
