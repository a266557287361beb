/*
 * Bottom-anchored dialog where a shopper picks one option from each spec group, sets a quantity
 * and confirms, either adding to cart or buying now through the Interaction callbacks. Each
 * group's option states live in selectList, one list per group, and each list is the same object
 * that group's SpecsGroupAdapter reads. changeSpecsGroupList holds each group's chosen item id, or
 * "未选" for a group with no choice. When every group has a choice, the ids are sorted numerically
 * and joined with "_" into specTag, which is the key into priceList for that combination's price,
 * stock and image. The quantity watcher, the plus and minus buttons and option clicks all write
 * counts and recompute the price text, so they share counts, specTag, specPrice, specCount and
 * totalPrice.
 */
package com.example.yiqisuperior.view.specdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.SpecBean;
import com.example.yiqisuperior.utils.Arith;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements OnClickListener itself, so the close, minus, plus and confirm views all route to
 * onClick.
 */
public class SelectMoreDialog extends Dialog implements View.OnClickListener {

    private TextView repertory, tv_goods_price, tv_goods_coin_certificate;
    private TextView coin_certificate_add;
    private EditText tv_counts;
    /**
     * Quantity to order; reset to 1 on dismiss and on every option click, and left at 0 when the
     * quantity field is cleared.
     */
    private int counts = 1;
    /**
     * Stock of the product as a whole, used as the plus-button limit while no combination with its
     * own stock is chosen.
     */
    private int repertory_counts;
    private TextView tv_sure;
    private ImageView iv_dismiss_dialog, iv_goods_pic, iv_minus_counts, iv_plus_counts;
    private LinearLayout ln_add_view;
    /**
     * Window size applied in onCreate: the full screen width, and a height scaled from the screen
     * height.
     */
    private int weight;
    private int height;
    /**
     * "addCar" makes confirm add to cart; any other value, including null, makes confirm buy now.
     */
    private String type;
    private Interaction interaction;
    private List<String> changeSpecsGroupList = new ArrayList<>();  //保存对应规格组最新的被选中的规格id

    /**
     * One list per spec group with a state per option: 0 unselected, 1 selected, 2 unavailable.
     */
    private ArrayList<List<Integer>> selectList = new ArrayList<>();
    private List<SpecBean> specKeyList = new ArrayList<>();
    private Context context;
    private ArrayList<SpecsGroupAdapter> adapterList;
    /**商品名称，商品图片*/
    private String goodsName, imgUrl;
    private double coinCertificate;
    private double unitPrice;
    /**商品规格列表*/
    private JSONObject priceList;
    /**
     * Gates every update of the coin-certificate text and of totalCoinf.
     */
    private boolean flag;
    /**是否支持方呗名额*/
    private int isBean;
    /**
     * Scratch copy of changeSpecsGroupList that is sorted to build the combination key, so the
     * per-group order is kept.
     */
    private List<String> changeList = new ArrayList<>();
    private String specImgUrl;
    /**
     * Price, stock and key of the current full combination; specTag is empty and the others are 0
     * whenever any group is unselected or the lookup fails.
     */
    private double specPrice;
    private int specCount;
    private String specTag;
    /**
     * Last computed total as text from Arith.mul; MinusCounts displays it after the watcher
     * refreshes it.
     */
    private String totalPrice;
    private String totalCoinf;


    public SelectMoreDialog(Context context, List<SpecBean> specKeyList, int store_count, double goods_price, String pic_url,
                            String goods_name, double coin_certificate, JSONObject spec_pic_list, int is_bean) {
        super(context, R.style.SizeDialog);
        // requestWindowFeature has to run before setContentView in onCreate, which is why it sits
        // in the constructor.
        this.context = context;
        //去掉顶部的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        repertory_counts = store_count;
        unitPrice = goods_price;
        imgUrl = pic_url;
        goodsName = goods_name;
        coinCertificate = coin_certificate;
        // Keyed by specTag, for example "5_12"; each entry is read for price, store_count and src.
        priceList = spec_pic_list;
        isBean = is_bean;


        this.specKeyList = specKeyList;
        getWindow().setGravity(Gravity.BOTTOM);  //dialog显示在底部
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // Integer math, multiplied before dividing: a 1920-pixel-tall screen gives 1920 * 900 /
        // 1280 = 1350 pixels.
        height = heightPixels * 900 / 1280;
        weight = widthPixels;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_more);
        initView();
        initEvent();
        // Set after setContentView, so the window takes the size computed in the constructor
        // instead of the layout's.
        getWindow().setLayout(weight, height);
    }

    @Override
    public void dismiss() {
        counts = 1;
        tv_goods_price.setText("￥" + unitPrice);
        tv_counts.setText(counts + "");
        super.dismiss();
    }

    /**
     * Sets the confirm label and the mode that onClick uses. tv_sure is bound in onCreate, so this
     * applies only once the dialog has been shown.
     */
    public void reFreshUiByType(String type) {
        this.type = type;
        if ("addCar".equals(type)) {
            tv_sure.setText("加入购物车");
        } else {
            tv_sure.setText("立即购买");
        }
    }

    //添加事件监听
    public void setAdd2carInterfac(Interaction add2car) {
        // Must be set before the confirm button is tapped, because onClick calls it directly.
        this.interaction = add2car;
    }

    /**
     * Orders item-id strings by numeric value, so "5" comes before "12". It parses with
     * Integer.valueOf, so it is used only once no group holds "未选".
     */
    class SortByItemId implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return Integer.valueOf(o1.toString()) > Integer.valueOf(o2.toString()) ? 1 : -1;
        }
    }


    /**
     * Binds the views, shows the starting price and image, attaches the quantity watcher and
     * builds the spec rows.
     */
    private void initView() {
        ln_add_view = (LinearLayout) findViewById(R.id.ln_add_view);
        iv_dismiss_dialog = (ImageView) findViewById(R.id.iv_dismiss_dialog);
        iv_goods_pic = (ImageView) findViewById(R.id.iv_goods_pic);
        tv_goods_price = (TextView) findViewById(R.id.tv_goods_price);
        tv_goods_coin_certificate = (TextView) findViewById(R.id.tv_goods_coin_certificate);
        coin_certificate_add = (TextView) findViewById(R.id.tv_goods_coin_certificate_add);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        iv_minus_counts = (ImageView) findViewById(R.id.iv_minus_counts);
        tv_counts = (EditText) findViewById(R.id.tv_counts);
        repertory = (TextView) findViewById(R.id.repertory_counts);
        iv_plus_counts = (ImageView) findViewById(R.id.iv_plus_counts);
        // The starting quantity comes from the layout's text in the quantity field, which must
        // parse as an integer.
        counts = Integer.parseInt(tv_counts.getText().toString());

        // isBean 1 shows the coin-certificate amount as the price, and 0 and 2 show the unit
        // price; any other value keeps the layout's text.
        switch (isBean) {
            case 1:
                tv_goods_price.setText("￥" + coinCertificate);
                break;
            case 0:
            case 2:
                tv_goods_price.setText("￥" + unitPrice);
                break;
        }


        // Recomputes counts and the price whenever the quantity text changes, including the
        // changes made by setText elsewhere in this class.
        tv_counts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A non-empty value must parse as an integer. A value below 1 is replaced by "1",
                // which re-enters this watcher with a valid count.
                if (!TextUtils.isEmpty(charSequence + "")) {
                    int num = Integer.parseInt(charSequence + "");
                    // Branch for a chosen combination that has stock: the price follows specPrice,
                    // and stays unchanged when the lookup gave 0.
                    if (!TextUtils.isEmpty(specTag) && specCount != 0) {
                        if (num < 1) {
                            Toast.makeText(context, "不能低于一个", Toast.LENGTH_SHORT).show();
                            counts = 1;
                            tv_counts.setText(counts + "");
                            iv_plus_counts.setImageResource(R.mipmap.add);
                            iv_minus_counts.setImageResource(R.mipmap.low_g);
                        } else {
                            iv_plus_counts.setImageResource(R.mipmap.add);
                            iv_minus_counts.setImageResource(R.mipmap.low);
                            counts = num;
                        }
                        if (specPrice != 0) {
                            totalPrice = Arith.mul(specPrice, counts);
                            if (flag) {
                                totalCoinf = Arith.mul(coinCertificate, counts);
                                tv_goods_coin_certificate.setText("￥" + totalCoinf);
                            }
                            tv_goods_price.setText("￥" + totalPrice);
                        }
                    } else {
                        // No usable combination: the price follows the unit price or the coin
                        // amount.
                        if (num < 1) {
                            Toast.makeText(context, "不能低于一个", Toast.LENGTH_SHORT).show();
                            counts = 1;
                            tv_counts.setText(counts + "");
                            iv_plus_counts.setImageResource(R.mipmap.add);
                            iv_minus_counts.setImageResource(R.mipmap.low_g);
                        } else {
                            iv_plus_counts.setImageResource(R.mipmap.add);
                            iv_minus_counts.setImageResource(R.mipmap.low);
                            counts = num;
                        }
                        // The three checks run in turn and the last match wins. With unitPrice 10,
                        // coinCertificate 5 and counts 3, the text shows 10×3, then 5×3, then 10×3
                        // again, so when both are positive the unit-price total is shown.
                        if (unitPrice > 0) {
                            totalPrice = Arith.mul(unitPrice, counts);
                            tv_goods_price.setText("￥" + totalPrice);
                        }
                        if (coinCertificate > 0) {
                            totalPrice = Arith.mul(coinCertificate, counts);
                            if (flag) {
                                totalCoinf = Arith.mul(unitPrice, counts);
                            }
                            tv_goods_price.setText("￥" + totalPrice);
                        }
                        if (unitPrice > 0 && coinCertificate > 0) {
                            if (flag) {
                                totalCoinf = Arith.mul(unitPrice, counts);
                            }
                            tv_goods_price.setText("￥" + Arith.mul(unitPrice, counts));
                        }
                    }
                } else {
                    // Empty field: shows the unit price and sets counts to 1, but afterTextChanged
                    // runs next and sets counts to 0.
                    tv_goods_price.setText("￥" + unitPrice);
                    if (flag) {
                        tv_goods_coin_certificate.setText("￥" + coinCertificate);
                    }
                    counts = 1;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged, so a cleared field leaves counts at 0. Confirm then
                // rejects buy-now, while add-to-cart sends "0".
                if (TextUtils.isEmpty(editable + "")) {
                    tv_goods_price.setText("￥" + unitPrice);
                    if (flag) {
                        tv_goods_coin_certificate.setText("￥" + coinCertificate);
                    }
                    counts = 0;
                }
            }
        });
        if (!TextUtils.isEmpty(goodsName)) {
            repertory.setText(goodsName);
        }
        // Loads the product image with the shared disk-cache options; option clicks may swap it
        // for a spec image.
        Glide.with(context).load(imgUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv_goods_pic);
        // With no spec groups nothing is built and changeSpecsGroupList stays empty, so confirm
        // needs no selection.
        if (specKeyList.size() != 0) {
            addView();
        }
    }

    /**
     * Builds one row per spec group, each with a list view and its adapter, and wires option
     * clicks to the selection, price and image logic.
     */
    private void addView() {
        adapterList = new ArrayList<>();
        selectList = new ArrayList<>();
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> list = new ArrayList<>();
            List<SpecBean.ListBean> itemList = specKeyList.get(i).getList();
            // Every option starts unselected (0), and every group starts as "未选".
            for (int j = 0; j < itemList.size(); j++) {
                list.add(j, 0);
            }
            changeSpecsGroupList.add("未选");
            selectList.add(i, list);
        }
        for (int l = 0; l < specKeyList.size(); l++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_specs_key, null);
            TextView tv_spec_key = view.findViewById(R.id.tv_spec_key);
            CustomListView custom_list_view = view.findViewById(R.id.custom_list_view);
            custom_list_view.setDividerHeight(CommonUtil.dip2px(context, 5));
            SpecBean specBean = specKeyList.get(l);
            tv_spec_key.setText(specBean.getName());
            // The adapter stores selectList.get(l) itself, so state changes made in the click
            // handler show after notifyDataSetChanged.
            SpecsGroupAdapter adapter = new SpecsGroupAdapter(context, specBean.getList(), selectList.get(l));
            adapterList.add(adapter);
            custom_list_view.setAdapter(adapter);
            // Copied into a final local so the lambda can use this row's group index.
            final int finalL = l;
            adapter.setOnItemClickListener((parent, view1, position, id) -> {
                // Every option click resets the quantity to 1. Setting the text fires the watcher
                // while the previous combination's state is still in place.
                counts = 1;
                tv_counts.setText("1");
                SpecBean specKeyBaen = specKeyList.get(finalL);
                int keyValue = selectList.get(finalL).get(position);   //被点击ItemView的状态
                // States 0 and 1 run the same loop: the clicked unselected option becomes 1, and
                // any option at 1 becomes 0. For example, from [0,1,0], clicking position 2 gives
                // [0,0,1] and clicking position 1 gives [0,0,0]. State 2 changes nothing.
                switch (keyValue) {
                    case 0:    //①未被任何规格组选中，此时将此条目置为激活状态。 当其余规格组操作时，如果已有条目被激活，需将其置为灰。
                    case 1: //②此规格组中被选中的条目取消选中
                        for (int i = 0; i < selectList.get(finalL).size(); i++) {
                            int keyValue1 = selectList.get(finalL).get(i);
                            switch (keyValue1) {
                                case 0:
                                    if (i == position) {
                                        selectList.get(finalL).set(i, 1);
                                    }
                                    break;
                                case 1:
                                    selectList.get(finalL).set(i, 0);
                                    break;
                            }
                        }
                        break;
                    case 2: //③此条目已被其余规格组选中
                        break;
                }
                List<SpecBean.ListBean> list = specKeyBaen.getList();
                // Records the chosen option's item_id for this group, or "未选" if the click cleared
                // it.
                if (selectList.get(finalL).contains(1)) {
                    for (int i = 0; i < selectList.get(finalL).size(); i++) {
                        if (selectList.get(finalL).get(i) == 1) {
                            changeSpecsGroupList.set(finalL, list.get(i).getItem_id() + "");//改变当前规格组下最新被选中的结果
                        }
                    }
                } else
                    changeSpecsGroupList.set(finalL, "未选");//改变当前规格组下最新被选中的结果
                // The joined string is used only to check for "未选"; its length is also used below.
                String s = "";
                for (int i = 0; i < changeSpecsGroupList.size(); i++) {
                    s += changeSpecsGroupList.get(i) + "_";
                }
                // Any group unselected: clears specTag, specCount and specPrice, and restores the
                // base price and image.
                if (s.contains("未选")) {
                    tv_goods_price.setText("￥" + unitPrice);
                    if (flag) {
                        tv_goods_coin_certificate.setText(coinCertificate + "");
                    }
                    specTag = "";
                    specCount = 0;
                    specPrice = 0;
                    //图片设为最初的图片
                    Glide.with(context).load(imgUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv_goods_pic);
                } else {
                    // Sorting a copy makes the key independent of group order: chosen ids "12" and
                    // "5" become "5_12".
                    changeList.clear();
                    changeList.addAll(changeSpecsGroupList);
                    Collections.sort(changeList, new SortByItemId());
                    String str = "";
                    for (int i = 0; i < changeList.size(); i++) {
                        str += changeList.get(i) + "_";
                    }
                    // str and s hold the same ids in a different order, so their lengths are equal
                    // and the cut drops only the trailing "_".
                    specTag = str.substring(0, s.length() - 1);
                    // If the key is absent or the entry is malformed, specPrice, specCount and
                    // specImgUrl are cleared and the product's own price and image are shown.
                    try {
                        JSONObject map = priceList.getJSONObject(specTag);
                        specPrice = Double.valueOf(map.getString("price"));
                        specCount = map.getIntValue("store_count");
                        specImgUrl = map.getString("src");
                    } catch (Exception e) {
                        e.printStackTrace();
                        specPrice = 0;
                        specCount = 0;
                        specImgUrl = null;
                    }
                    // counts is 1 here after the reset above, so this shows one unit at the
                    // combination price, or at the unit price when the lookup gave 0.
                    totalPrice = Arith.mul(specPrice != 0 ? specPrice : unitPrice, counts);
                    if (flag) {
                        totalCoinf = Arith.mul(coinCertificate, counts);
                        tv_goods_coin_certificate.setText("￥" + totalCoinf);
                    }
                    tv_goods_price.setText("￥" + totalPrice);
                    if (!TextUtils.isEmpty(specImgUrl)) {
                        Glide.with(context).load(specImgUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv_goods_pic);
                    } else
                        Glide.with(context).load(imgUrl).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(iv_goods_pic);
                }

                // Passes every group through getSetting, which turns any state 2 into 0, then
                // redraws all rows.
                for (int groupIndex = 0; groupIndex < specKeyList.size(); groupIndex++) {
                    getSetting(groupIndex, specKeyList.get(groupIndex));
                    adapterList.get(groupIndex).notifyDataSetChanged();
                }

            });
            ln_add_view.addView(view);
        }
    }


    /**
     * Rewrites each option state of one group: 0 and 1 stay as they are, and 2 becomes 0. The
     * SpecBean argument only sets how many options are visited.
     */
    private void getSetting(int groupIndex, SpecBean specBean) {
        List<SpecBean.ListBean> list = specBean.getList();
        for (int i = 0; i < list.size(); i++) {
            int keyValue = selectList.get(groupIndex).get(i);   //被点击ItemView的状态
            switch (keyValue) {
                case 0:    //①未被任何规格组选中，此时将此条目置为激活状态。 当其余规格组操作时，如果已有条目被激活，需将其置为灰。
                    selectList.get(groupIndex).set(i, 0);
                    break;
                case 1: //②此规格组中被选中的条目取消选中
                    selectList.get(groupIndex).set(i, 1);
                    break;
                case 2: //③此条目已被其余规格组选中
                    selectList.get(groupIndex).set(i, 0);
                    break;
            }
        }
    }

    private void initEvent() {
        iv_dismiss_dialog.setOnClickListener(this);
        iv_minus_counts.setOnClickListener(this);
        iv_plus_counts.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss_dialog:
                dismiss();
                break;
            case R.id.iv_minus_counts:
                // Minus re-enables plus, which PlusCounts disables at the stock limit.
                iv_plus_counts.setEnabled(true);
                iv_plus_counts.setImageResource(R.mipmap.add);
                MinusCounts();
                break;
            case R.id.iv_plus_counts:
                // Once a full spec combination is chosen, plus does nothing if it has no stock.
                if (!TextUtils.isEmpty(specTag) && specCount == 0) {
                    return;
                }
                iv_minus_counts.setImageResource(R.mipmap.low);
                PlusCounts();
                break;
            case R.id.tv_sure:
                // Confirm requires a choice in every group; with no groups the list is empty and
                // this check passes.
                if (changeSpecsGroupList.contains("未选")) {
                    Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sorts a copy into the same ascending-id key format as specTag.
                changeList.clear();
                changeList.addAll(changeSpecsGroupList);
                Collections.sort(changeList, new SortByItemId());
                String str = "";
                for (int i = 0, size = changeList.size(); i < size; i++) {
                    str += changeList.get(i) + "_";
                }
                String s;
                // Empty only when there are no spec groups, and then the callbacks receive "".
                if (str.length() == 0) {
                    s = "";
                } else {
                    s = str.substring(0, str.length() - 1);
                }
                // add2car gets the key and the quantity as they are, including "0". buyNow also
                // needs counts of at least 1 and a true login flag, which defaults to false.
                if ("addCar".equals(type)) {
                    interaction.add2car(s, counts + "");
                } else {
                    if (counts < 1) {
                        ToastUtils.show("购买数量不能为0");
                        return;
                    }
                    boolean isLogin = (Boolean) SharePUtils.getInstance(context, 1).get("login", false);
                    if (isLogin) {
                        interaction.buyNow(s, counts + "");
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
                break;
            default:
                break;
        }
    }

    //加数量
    private void PlusCounts() {
        counts++;
        // counts is 1 after the increment only when the field had been cleared to 0, so minus is
        // shown greyed.
        if (counts == 1) {
            iv_minus_counts.setImageResource(R.mipmap.low_g);
        } else {
            iv_minus_counts.setImageResource(R.mipmap.low);
        }
        // Setting the text fires the watcher first, which recomputes the price; the lines below
        // then overwrite the price text.
        tv_counts.setText(counts + "");
        // The plus limit is the combination's stock when a combination with stock is chosen, and
        // the product stock otherwise. Plus is disabled only when counts lands exactly on that
        // limit.
        if (specCount != 0) {
            if (counts == specCount) {
                iv_plus_counts.setEnabled(false);
                iv_plus_counts.setImageResource(R.mipmap.add);
            }
        } else {
            if (counts == repertory_counts) {
                iv_plus_counts.setEnabled(false);
                iv_plus_counts.setImageResource(R.mipmap.add);
            }
        }

        // A combination price is used only while unitPrice is positive; with unitPrice 0,
        // totalPrice keeps its last value.
        if (unitPrice > 0 && specPrice != 0) {
            totalPrice = Arith.mul(specPrice, counts);
            if (flag) {
                totalCoinf = Arith.mul(coinCertificate, counts);
            }
        } else {
            if (unitPrice > 0) {
                totalPrice = Arith.mul(unitPrice, counts);
                if (flag) {
                    totalCoinf = Arith.mul(coinCertificate, counts);
                }
            }
        }
        // Same last-match-wins order as the watcher: with both prices positive, the unit-price
        // total is shown.
        if (unitPrice > 0) {
            tv_goods_price.setText("￥" + totalPrice);
        }
        if (coinCertificate > 0) {
            tv_goods_price.setText("￥" + totalPrice);
        }
        if (unitPrice > 0 && coinCertificate > 0) {
            tv_goods_price.setText("￥" + Arith.mul(unitPrice, counts));
        }
    }

    //减数量
    private void MinusCounts() {
        // At 1 the quantity does not drop. Otherwise it decreases, and the text update runs the
        // watcher, which refreshes totalPrice before isBean 1 or 2 displays it.
        if (counts == 1) {
            iv_plus_counts.setImageResource(R.mipmap.add);
        } else {
            counts--;
            tv_counts.setText(counts + "");
            if (counts == 1) {
                iv_minus_counts.setImageResource(R.mipmap.low_g);
            }

            switch (isBean) {
                case 0:
                    tv_goods_price.setText("￥" + Arith.mul(unitPrice, counts));
                    break;
                case 1:
                case 2:
                    tv_goods_price.setText("￥" + totalPrice);
                    break;
            }
        }
    }

    /**
     * Receives the underscore-joined key of sorted item ids ("" when there are no spec groups) and
     * the quantity as text.
     */
    public interface Interaction {
        public void add2car(String content, String counts);

        public void buyNow(String content, String counts);
    }

}
