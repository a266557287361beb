/*
 * A cart adapter in which each row is one shop. convert sets the shop checkbox and inflates one
 * child view per item into a LinearLayout. Checkbox, delete and quantity actions update the
 * ShoppingCartModel objects in place and report through mOrderOperation with cart ids, a selected
 * flag, and shop and item indices. onBindViewHolder raises onBind around the base bind, so
 * checkbox state set while filling a row does not trigger the change listeners.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.CommodityEditTextDialog;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.mvp.model.ShoppingCartModel;
import com.example.yiqisuperior.ui.GoodsDetailActivity;
import com.example.yiqisuperior.ui.IntegralCourseInfoActivity;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 购物车适配器
 */
public class ShoppingCartAdapter extends CommonAdapter {

    /**
     * True only while super.onBindViewHolder runs. Both checkbox listeners return at once while it
     * is set.
     */
    private boolean onBind;
    /**
     * Shared by all rows. Each quantity click replaces it with a new dialog, so only the latest
     * dialog is referenced.
     */
    private CommodityEditTextDialog dialog;//修改商品数量dialog
    private mOrderOperation mOrderOperation;
    private PromptDialog dialog_tip;
    private int with = 0;
    private int height = 0;


    //初始化接口的对象
    public ShoppingCartAdapter(Context context, int layoutId, List datas, mOrderOperation mOrderOperation, int with, int height) {
        super(context, layoutId, datas);
        this.mOrderOperation = mOrderOperation;
        this.with = with;
        this.height = height;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In convert, cb_all.setChecked runs before the new listener is attached, so it would fire
        // the listener left on a recycled checkbox from another shop. This flag makes that
        // listener return without touching any model.
        onBind = true;
        super.onBindViewHolder((ViewHolder) holder, position);
        onBind = false;
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        final ShoppingCartModel mShopCartModel = (ShoppingCartModel) data;
        //商家
        CheckBox cb_all = holder.getView(R.id.cb_all);
        //选择全部文字
        cb_all.setText(MyApplication.getContext().getString(R.string.check_all_hint));

        cb_all.setChecked(mShopCartModel.isBusiness_cb());
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onBind) {
                return;
            }
            // Ticking the shop box sets every item's selected flag to 1 (or 0 when cleared) and
            // sends all of the shop's cart ids in a single refresh.
            mShopCartModel.setBusiness_cb(isChecked);
            int goodsCount = mShopCartModel.getGoods_list().size();
            // Collects every cart item id of this shop, joined by commas. For example, ids 5, 8 and 9
            // give "5,8,9"; an empty goods list gives "".
            String cartIds = "";
            for (int i = 0; i < goodsCount; i++) {
                mShopCartModel.getGoods_list().get(i).setSelected(isChecked ? 1 : 0);
                if (cartIds.equals("")) {
                    cartIds += mShopCartModel.getGoods_list().get(i).getId();
                } else {
                    cartIds += "," + mShopCartModel.getGoods_list().get(i).getId();
                }
            }
            mOrderOperation.refresh(cartIds, isChecked ? 1 : 0);
        });

        //商品
        LinearLayout ll_shopping_cart_commodity = holder.getView(R.id.ll_shopping_cart_commodity);
        // Clears the item views left from an earlier bind of this holder. Without it, a recycled
        // row would also show another shop's items.
        ll_shopping_cart_commodity.removeAllViews();
        int size = mShopCartModel.getGoods_list().size();
        for (int i = 0; i < size; i++) {
            //商品模型
            final ShoppingCartModel.Goods mGoods = mShopCartModel.getGoods_list().get(i);

            // Inflated with a null parent, so the layout_ attributes on the item's root are not
            // applied before addView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_commodity, null);
            //item 点击
            view.setOnClickListener(view12 -> {
                Intent    intent;
                // is_virtual 0 opens GoodsDetailActivity, and any other value opens
                // IntegralCourseInfoActivity. Both receive goods_id as an extra.
                if (mGoods.getIs_virtual() == 0) {
                    intent = new Intent(mContext, GoodsDetailActivity.class);
                } else {
                    intent = new Intent(mContext, IntegralCourseInfoActivity.class);
                }
                intent.putExtra("goods_id", mGoods.getGoods_id());
                mContext.startActivity(intent);
            });
            ImageView iv = (ImageView) view.findViewById(R.id.iv_commodity);
            Glide.with(mContext).load(mGoods.getOriginal_img()).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv);
            CheckBox cb_goods = view.findViewById(R.id.cb_goods);

            TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            TextView tv_goods_number = (TextView) view.findViewById(R.id.tv_goods_number);

            //正在修改的数量
            TextView tv_change_num = (TextView) view.findViewById(R.id.tv_change_num);
            //删除商品
            TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            // A copy of i for the lambdas below, because the loop variable is not effectively
            // final.
            int goodsIndex = i;
            tv_delete.setOnClickListener(view13 -> {
                dialog_tip = new PromptDialog(mContext, "确定删除该商品?", view1 -> {
                    // The shop index is the adapter position minus one, so the third item in the
                    // row at position 2 reports (cartId, 1, 2).
                    mOrderOperation.deleteGoods(mGoods.getId(), position - 1, goodsIndex);
                    dialog_tip.dismiss();
                }, view1 -> dialog_tip.dismiss());
                dialog_tip.show();

            });
            //商品 checkbox
            cb_goods.setChecked(mGoods.getSelected() == 1 ? true : false);
            String goods_cps = mGoods.getCoin_certificate();
            tv_goods_name.setText(mGoods.getGoods_name());
            tv_goods_number.setText("X" + mGoods.getGoods_num());
            tv_change_num.setText(mGoods.getGoods_num() + "");

            // is_bean 0 and 2 show goods_price, and 1 shows coin_certificate. Any other value
            // leaves the price text as inflated.
            switch (mGoods.getIs_bean()) {
                case 0:
                case 2:
                    tv_goods_price.setText("￥" + mGoods.getGoods_price());
                    break;
                case 1:
                    tv_goods_price.setText("￥" + goods_cps);
                    break;
                default:
                    break;
            }

            cb_goods.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (onBind) {
                    return;
                }
                mGoods.setSelected(isChecked ? 1 : 0);
                // The shop box counts as ticked only if no item has selected 0, so flags 1, 1, 0
                // leave it unticked. Only the model is updated here, not the shop checkbox view.
                boolean isSelect = true;
                for (int j = 0; j < size; j++) {
                    if (mShopCartModel.getGoods_list().get(j).getSelected() == 0) {
                        isSelect = false;
                        break;
                    }
                }
                mShopCartModel.setBusiness_cb(isSelect);
                // Unlike the shop checkbox, this passes only the one cart item id.
                mOrderOperation.refresh(mGoods.getId() + "", isChecked ? 1 : 0);
            });

            //商品状态 --> 完成&编辑
            RelativeLayout ll_shopping_cart_state_complete = view.findViewById(R.id.ll_shopping_cart_state_complete); //完成
            RelativeLayout ll_shopping_cart_state_edit = view.findViewById(R.id.ll_shopping_cart_state_edit); //编辑
            // State 0 shows the finished layout. State 1 shows the edit layout and attaches the
            // quantity handlers. Other values leave both layouts as inflated.
            if (mGoods.getState() == 0) {
                ll_shopping_cart_state_complete.setVisibility(View.VISIBLE);
                ll_shopping_cart_state_edit.setVisibility(View.GONE);
            } else if (mGoods.getState() == 1) {
                ll_shopping_cart_state_complete.setVisibility(View.GONE);
                ll_shopping_cart_state_edit.setVisibility(View.VISIBLE);
                LinearLayout ll_change_num = view.findViewById(R.id.ll_change_num);
                // Both quantity views open the same dialog. The chosen number is forwarded with
                // the cart id, the shop index (position minus one) and the item index.
                ll_change_num.setOnClickListener(view14 -> {
                    dialog = new CommodityEditTextDialog(mContext, mGoods.getGoods_num(), newNum -> mOrderOperation.changeNumber(newNum, mGoods.getId(), position - 1, goodsIndex), mGoods.getIs_upgrade());
                    dialog.show();
                });
                tv_change_num.setOnClickListener(view15 -> {
                    dialog = new CommodityEditTextDialog(mContext, mGoods.getGoods_num(), newNum -> mOrderOperation.changeNumber(newNum, mGoods.getId(), position - 1, goodsIndex), mGoods.getIs_upgrade());
                    dialog.show();
                });
            }
            ll_shopping_cart_commodity.addView(view);
        }
    }

    /**
     * Implemented by the cart's owner. refresh gets comma-joined cart ids plus 1 or 0 for the
     * selection. changeNumber and deleteGoods get one cart id plus the shop and item indices of
     * that entry.
     */
    public interface mOrderOperation {
        void refresh(String cartIds, int selected);

        void changeNumber(int goodsNum, int cartId, int shopPosition, int goodsPosition);

        void deleteGoods(int cartId, int shopPosition, int goodsPosition);
    }
}
