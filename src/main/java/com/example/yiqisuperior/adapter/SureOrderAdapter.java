/*
 * Builds each order-confirmation row: the store name, one inflated goods view per entry in the
 * row's goods list, and the chosen shipping option with its fee. The goods container is cleared
 * and refilled on every bind, so the row always mirrors its bean. Tapping the shipping name opens
 * a dialog over the row's shipping list. The picked index is written back into the bean with
 * setChooseInt and passed, with the row position, to the mMoney callback, which does any further
 * price work.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.ChooseExpressDialog;
import com.example.yiqisuperior.mvp.model.Goods;
import com.example.yiqisuperior.mvp.model.Logistics;
import com.example.yiqisuperior.mvp.model.SureOrderBean;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class SureOrderAdapter extends CommonAdapter {

    /**
     * Supplied through the constructor and called once for each selection made in the shipping
     * dialog.
     */
    mMoney mMoney;
    private int width;
    private int height;

    /**
     * Called when the user picks a shipping option. row is the adapter row and shippingIndex is the
     * chosen index in that row's shipping list.
     */
    public interface mMoney {
        void compute(int row, int shippingIndex);
    }

    public SureOrderAdapter(Context context, int layoutId, List datas, mMoney mMoney) {
        super(context, layoutId, datas);
        // Width and height both read the same dimension resource, so they always hold the same
        // pixel value.
        width = context.getResources().getDimensionPixelOffset(R.dimen.x115);
        height = context.getResources().getDimensionPixelOffset(R.dimen.x115);
        this.mMoney = mMoney;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, final int position) {
        // Items must be SureOrderBean; any other type throws ClassCastException here.
        SureOrderBean mList = (SureOrderBean) item;
        holder.setText(R.id.tv_shop_name, mList.getStore_name());

        LinearLayout mLin = holder.getView(R.id.ll_order);
        // Clearing first matters when a row view is bound again: without it, goods views from the
        // previous bind would stay and new ones would be appended after them.
        mLin.removeAllViews();

        for (int i = 0; i < mList.getGoods_list().size(); i++) {
            Goods goods = mList.getGoods_list().get(i);
            // Inflated with a null parent, so layout parameters declared on the layout's root are
            // not applied before addView.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_goods, null);
            ImageView ivGoodsPic = view1.findViewById(R.id.iv_goods_pic);

            TextView tvGoodsName = view1.findViewById(R.id.tv_goods_name);
            TextView tvGoodsPrice = view1.findViewById(R.id.tv_money);
            TextView tvGoodsNum = view1.findViewById(R.id.tv_number);
            TextView item_goods_coin_certificate = view1.findViewById(R.id.item_goods_coin_certificate);
            TextView tvGoodsType = view1.findViewById(R.id.tv_goods_style);

            Glide.with(mContext).load(goods.getOriginal_img()).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(ivGoodsPic);

            tvGoodsName.setText(goods.getGoods_name());
            tvGoodsType.setText(goods.getSpec_key_name());
            tvGoodsNum.setText("X " + goods.getGoods_num());
            String mCertificate=goods.getCoin_certificate();
            // is_bean 0 and 2 show the price with a ￥ sign. Case 1 also sets the certificate and
            // price values and toggles whether those views are visible.
            switch (goods.getIs_bean()) {
                case 0:
                    tvGoodsPrice.setText("￥" + goods.getGoods_price());
                    break;
                case 1:
                    if(!TextUtils.isEmpty(mCertificate)){
                        // certificate shown only when positive; price shown alongside only when positive too
                        int certificate =new BigDecimal(mCertificate).compareTo(BigDecimal.ZERO);
                        int  fittingOrderProductPrice = new BigDecimal(goods.getGoods_price()).compareTo(BigDecimal.ZERO);
                        // When the certificate is zero or negative, only the certificate view is
                        // hidden and the price view is not changed in this branch.
                        if(certificate<=0){
                            item_goods_coin_certificate.setVisibility(View.GONE);
                        }else{
                            item_goods_coin_certificate.setVisibility(View.VISIBLE);
                            item_goods_coin_certificate.setText(mCertificate);
                            tvGoodsPrice.setText("￥" + goods.getGoods_price());
                            // The price view is hidden first and shown again only for a positive
                            // price: price "0" stays hidden, while "12.5" shows "￥12.5" next to
                            // the certificate.
                            tvGoodsPrice.setVisibility(View.GONE);
                            if(fittingOrderProductPrice>0){
                                tvGoodsPrice.setVisibility(View.VISIBLE);
                            }


                        }

                    }


                    break;
                case 2:
                    item_goods_coin_certificate.setVisibility(View.GONE);
                    tvGoodsPrice.setText("￥" + goods.getGoods_price());
                    break;
                // Any other is_bean value leaves the price and certificate views as they were
                // inflated.
                default:
            }


            mLin.addView(view1);
        }


        // getChooseInt indexes this list, so it must lie within the list's bounds; an empty list
        // or an out-of-range index throws IndexOutOfBoundsException.
        final List<Logistics> list = mList.getShipping();
        final TextView mTextView_Name = holder.getView(R.id.tv_express);
        mTextView_Name.setText(list.get(mList.getChooseInt()).getName());
        // Flags the selected entry in the same list object that is handed to the dialog.
        list.get(mList.getChooseInt()).setChoose(true);
        // position is captured when the row is bound. The dialog result only updates the bean's
        // index and calls compute; the name and fee text set here are not rewritten inside the
        // callback.
        mTextView_Name.setOnClickListener(v -> new ChooseExpressDialog(mContext, list, mList.getChooseInt(), new ChooseExpressDialog.Result() {
            @Override
            public void content(String shippingCode, String expressName, String shippingFee, int index) {
                mList.setChooseInt(index);
                mMoney.compute(position, index);
            }
        }).show());
        // The fee shown comes from the same chosen index as the name above.
        holder.setText(R.id.tv_express_money, "￥" + list.get(mList.getChooseInt()).getShipping_fee());


    }
}
